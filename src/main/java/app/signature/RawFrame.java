/*
 * Holds a body, a digest and an integer type as final fields set once by the constructor.
 */
package app.signature;

public final class RawFrame {
    public final byte[] body;
    public final byte[] digest;
    public final int type;

    public RawFrame(byte[] body, byte[] digest, int type) {
        this.type = type;
        this.body = body;
        this.digest = digest;
    }
}
