/* Stand-in for a kotlin-stdlib lock object under its shrunk name. */
package k7;

public final class a_2 {
}
