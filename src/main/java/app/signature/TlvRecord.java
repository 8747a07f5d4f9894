/*
 * Pairs one record's tag with the value bytes that ReportParser read for it.
 */
package app.signature;

public final class TlvRecord {
    public final int tag;
    public final byte[] value;

    public TlvRecord(byte[] value, int tag) {
        this.tag = tag;
        this.value = value;
    }
}
