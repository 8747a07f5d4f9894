/*
 * A singleton a7.d_2 whose static initializer passes three nested FieldTag values (tags 1-3) to
 * b.i_2.z. Its a method always throws b.i_2.h(value).
 */
package app.support;

public final class ThrowingHandler2 implements a7.d_2 {
    public static final ThrowingHandler2 INSTANCE = new ThrowingHandler2();

    static {
        b.i_2.z(b.i_2.r(FieldTag.class,
                b.i_2.t(b.i_2.r(FieldTag.class, b.i_2.t(b.i_2.r(FieldTag.class, new FieldTagValue(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object context) {
        throw b.i_2.h(value);
    }
}
