/* Stand-in for Compose ui-text's TextStyle under the readable alias the app's readable files use (r2.TextStyle ≡ r2.n0_2): a sub-class of the alias text.TextStyle and the super-class of the shrunk one, so every text style passes casts to both; a plain value. */
package r2;

public class TextStyle extends text.TextStyle {
}
