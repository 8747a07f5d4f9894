/* Stand-in for kotlin.UInt under its shrunk name (q7.s_2, boxed value a): kotlin-stdlib's UInt can't be made from Java (its box-impl is not a Java name), so this holds the bits; reached only from app.support.UnsignedParser, which has no caller. */
package q7;

public final class s_2 {
    public final int a;

    public s_2(int value) {
        this.a = value;
    }

    @Override
    public String toString() {
        return Integer.toUnsignedString(a);
    }
}
