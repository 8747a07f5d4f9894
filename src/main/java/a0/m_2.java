/*
 * One-argument callbacks. The (owner, scope, block) form is lifecycle-compose's LifecycleStartEffect
 * body, which only app.support.LifecycleEffects makes and nothing reaches; it returns nothing.
 */
package a0;

public final class m_2 implements e8.c_2 {
    public final Object lifecycleOwner;
    public final Object scope;
    public final Object block;

    public m_2(Object lifecycleOwner, Object scope, Object block) {
        this.lifecycleOwner = lifecycleOwner;
        this.scope = scope;
        this.block = block;
    }

    @Override
    public final Object g(Object value) {
        return null;
    }
}
