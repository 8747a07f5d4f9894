/* Stand-in for ML Kit's ExecutorSelector under its shrunk name (j7.i_2): compile-only. */
package j7;

public class i_2 {
}
