/* Stand-in for Compose foundation's LazyItemScope under its shrunk name (v.c_2): the receiver of lazy-list item content; a is the one instance, which is also a v.LazyItemScope. */
package v;

public interface c_2 {
    c_2 a = LazyItemScope.INSTANCE;
}
