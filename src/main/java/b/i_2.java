/*
 * String joins shared by the HTML fragments.
 */
package b;

public final class i_2 {
    public static String k(String first, String second) {
        return first + second;
    }

    public static String l(String first, String second, String third) {
        return first + second + third;
    }
}
