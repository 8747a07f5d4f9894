/*
 * A parsed download: a driver card's DriverCardDocument or a vehicle unit's TachographDocument.
 */
package tacho.data;

public interface TachoDocument {
}
