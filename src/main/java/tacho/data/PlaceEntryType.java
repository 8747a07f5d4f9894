/*
 * Marks whether a place record begins or ends a daily work period.
 */
package tacho.data;

public enum PlaceEntryType {
    BEGIN, END, UNKNOWN
}
