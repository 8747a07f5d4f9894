/*
 * The state of a card read: idle, reading (ExportReading), done (ExportDone) or failed
 * (ExportFailed).
 */
package app.card;

public interface ExportProgress {
}
