/*
 * Card categories a DriverCardDocument records in its cardType field.
 */
package tacho.data;

public enum CardType {
    DRIVER,
    WORKSHOP,
    CONTROL,
    COMPANY,
    UNKNOWN
}
