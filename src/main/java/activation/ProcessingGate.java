/*
 * Names two things that can block processing; ReaderDismissAction clears a held value back to
 * null.
 */
package activation;

// Co blokuje przetwarzanie pliku.
public enum ProcessingGate {
    LICENSE,
    QUEUE
}
