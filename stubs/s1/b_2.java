/* Stand-in for Compose ui-graphics' Painter under its shrunk name (s1.b_2): a plain placeholder value (icons draw nothing). */
package s1;

public class b_2 {
}
