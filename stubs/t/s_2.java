/* Stand-in for Compose foundation-layout's ColumnScope under its shrunk name (t.s_2): the receiver of card and menu content; a is the one instance, which is also a t.BoxScope. */
package t;

public interface s_2 {
    s_2 a = BoxScope.INSTANCE;
}
