/*
 * The driver activity that a card activity change records, UNKNOWN for a status outside 0-3.
 */
package tacho.data;

public enum ActivityType {
    REST, AVAILABILITY, WORK, DRIVING, UNKNOWN
}
