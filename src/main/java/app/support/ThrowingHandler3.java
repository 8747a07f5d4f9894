/*
 * A singleton a7.d_2 whose static initializer passes one FieldTag value to b.i_2.z. Its a method
 * always throws b.i_2.h(value).
 */
package app.support;

public final class ThrowingHandler3 implements a7.d_2 {
    public static final ThrowingHandler3 INSTANCE = new ThrowingHandler3();

    static {
        b.i_2.z(b.i_2.r(FieldTag.class, new FieldTagValue(1)));
    }

    @Override
    public final void a(Object value, Object context) {
        throw b.i_2.h(value);
    }
}
