/*
 * Marks the export result of a finished read as NONE, OK or FAILED.
 */
package app.card;

public enum ExportState {
	NONE, OK, FAILED;
}
