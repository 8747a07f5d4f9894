/* Stand-in for kotlin.Lazy under its shrunk name. */
package q7;

public interface o_2 {
    Object getValue();
}
