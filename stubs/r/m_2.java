/* Stand-in for Compose foundation's PressInteraction.Release under its shrunk name (r.m_2): compile-only, as app.card.MultiDispatchLambda's ripple branches reach it (a is the press). */
package r;

public final class m_2 implements n_2 {
    public final l_2 a;

    public m_2(l_2 a) {
        this.a = a;
    }
}
