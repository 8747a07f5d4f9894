/*
 * A singleton a7.d_2 whose static initializer nests seven FieldTag values, wrapping each with
 * b.i_2.t numbers 2 through 7, and passes them to b.i_2.z. Its a method always throws
 * b.i_2.h(value), so callers never get a normal return.
 */
package app.support;

public final class ThrowingHandler6 implements a7.d_2 {
    public static final ThrowingHandler6 INSTANCE = new ThrowingHandler6();

    static {
        b.i_2.z(b.i_2.r(FieldTag.class,
                b.i_2.t(b.i_2.r(FieldTag.class,
                b.i_2.t(b.i_2.r(FieldTag.class,
                b.i_2.t(b.i_2.r(FieldTag.class,
                b.i_2.t(b.i_2.r(FieldTag.class, b.i_2.t(b.i_2.r(FieldTag.class, b.i_2.t(b.i_2.r(FieldTag.class, new FieldTagValue(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void a(Object value, Object context) {
        throw b.i_2.h(value);
    }
}
