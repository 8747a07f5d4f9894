/* Stand-in for kotlin.ULong under its shrunk name (q7.u_2, boxed value a): kotlin-stdlib's ULong can't be made from Java (its box-impl is not a Java name), so this holds the bits; reached only from app.support.UnsignedParser, which has no caller. */
package q7;

public final class u_2 {
    public final long a;

    public u_2(long value) {
        this.a = value;
    }

    @Override
    public String toString() {
        return Long.toUnsignedString(a);
    }
}
