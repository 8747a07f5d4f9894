/*
 * What the reader panel shows of the USB reader: none found (ReaderIdle), access to it not
 * granted (ReaderPermissionDenied), a reader that failed to start (ReaderError), or a working
 * reader with or without a card (ReaderConnected).
 */
package app.card

interface ReaderState

object ReaderIdle : ReaderState

object ReaderPermissionDenied : ReaderState

object ReaderError : ReaderState
