/* Stand-in for Compose ui's Measurable under its shrunk name (e2.r0_2: d measure with constraints): compile-only, reached only from app.ui.ActionLambdas' measure blocks. */
package e2;

public interface r0_2 {
    h1_2 d(long constraints);
}
