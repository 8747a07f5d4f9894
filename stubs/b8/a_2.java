/* Stand-in for kotlin.io.ExposingBufferByteArrayOutputStream (package-private in kotlin-stdlib) under its shrunk name: a ByteArrayOutputStream whose b() is getBuffer(). */
package b8;

import java.io.ByteArrayOutputStream;

public final class a_2 extends ByteArrayOutputStream {
    public a_2(int size) {
        super(size);
    }

    public final byte[] b() {
        return this.buf;
    }
}
