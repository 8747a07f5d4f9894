/* Stand-in for a Compose material3 token holder under its shrunk name (o0.b_2: a a horizontal padding in dp): compile-only, reached only from app.ui.ActionLambdas' padding measure block. */
package o0;

public final class b_2 {
    public static final float a = 0f;
}
