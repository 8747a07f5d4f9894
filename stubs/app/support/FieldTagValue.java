/* Stand-in for the Firebase encoder's field tag value under an invented name (app.support.FieldTagValue(tag)): compile-only. */
package app.support;

public final class FieldTagValue {
    public final int tag;

    public FieldTagValue(int tag) {
        this.tag = tag;
    }
}
