/*
 * One BER-TLV element found by app.support.Asn1Parser in data: its tag, where the element starts
 * and where its value starts and ends.
 */
package app.signature;

public final class Asn1Node {
    public final int tag;
    public final int start;
    public final int contentStart;
    public final int contentEnd;
    public final byte[] data;

    public Asn1Node(int tag, int start, int contentStart, int contentEnd, byte[] data) {
        this.tag = tag;
        this.start = start;
        this.contentStart = contentStart;
        this.contentEnd = contentEnd;
        this.data = data;
    }
}
