/*
 * Five reply outcomes; their declaration order fixes each constant's ordinal.
 */
package license;

public enum ReplyCode {
    DONE,
    RETRY,
    REJECTED,
    NO_LICENSE,
    GONE
}
