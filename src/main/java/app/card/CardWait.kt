/*
 * Read states of a card read that waits for its card: WaitingForCard until the reader reports a
 * card, then CardInserted.
 */
package app.card

object WaitingForCard : ExportProgress

object CardInserted : ExportProgress
