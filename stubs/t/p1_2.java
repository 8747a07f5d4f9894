/* Stand-in for Compose foundation-layout's RowScope under its shrunk name (t.p1_2): the receiver of button and app-bar action content; a is the one instance, which is also a t.TopAppBarScope. */
package t;

public interface p1_2 {
    p1_2 a = TopAppBarScope.INSTANCE;
}
