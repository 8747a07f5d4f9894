/* Stand-in for the Firebase encoder's field tag value under an invented name (app.support.CodeSizeEvaluator(tag)): compile-only. */
package app.support;

public final class CodeSizeEvaluator {
    public final int tag;

    public CodeSizeEvaluator(int tag) {
        this.tag = tag;
    }
}
