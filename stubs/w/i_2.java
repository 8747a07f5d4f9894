/* Stand-in for Compose foundation's IntervalList.Interval under its shrunk name (w.i_2: a the start index, c the interval's value, whose g is the item content): compile-only, reached only from app.ui.ButtonLambda kind 1. */
package w;

public class i_2 {
    public int a;
    public Value c;

    public static class Value {
        public Object g;
    }
}
