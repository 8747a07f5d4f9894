/* Stand-in for the Firebase encoder's field tag value under an invented name (app.support.ArityFunction(tag)): compile-only. */
package app.support;

public final class ArityFunction {
    public final int tag;

    public ArityFunction(int tag) {
        this.tag = tag;
    }
}
