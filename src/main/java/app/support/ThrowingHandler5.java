/*
 * A singleton a7.d_2 whose static initializer nests five FieldTag values (tags 1-5) and passes
 * them to b.i_2.z. Its a method always throws b.i_2.h(value), so it never returns normally.
 */
package app.support;

public final class ThrowingHandler5 implements a7.d_2 {
    public static final ThrowingHandler5 INSTANCE = new ThrowingHandler5();

    static {
        b.i_2.z(b.i_2.r(FieldTag.class,
                b.i_2.t(b.i_2.r(FieldTag.class,
                b.i_2.t(b.i_2.r(FieldTag.class, b.i_2.t(b.i_2.r(FieldTag.class, b.i_2.t(b.i_2.r(FieldTag.class, new FieldTagValue(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void a(Object value, Object context) {
        throw b.i_2.h(value);
    }
}
