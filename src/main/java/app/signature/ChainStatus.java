/*
 * Outcome of checking a certificate chain against the embedded root: OK, BROKEN when a signature
 * or reference does not match, UNKNOWN_ROOT when the chain does not lead to the root.
 */
package app.signature;

public enum ChainStatus {
    OK, BROKEN, UNKNOWN_ROOT
}
