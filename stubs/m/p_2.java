/* Stand-in for Compose animation's AnimationVector under its shrunk name (m.p_2: a get, b size): compile-only, reached only from app.actions.TaggedDelegate tag 29. */
package m;

public abstract class p_2 {
    public float a(int index) {
        return 0f;
    }

    public int b() {
        return 0;
    }
}
