/*
 * Compose-style composables that tie a block to a lifecycle owner. bindLifecycleEffect resolves
 * the owner, falling back to the composition local z3.e_2.a. It remembers a z3.d_2 built from
 * owner.g(), keyed on key1, key2 and the owner, and passes it on. bindLifecycleObserver remembers
 * an a0.m_2 of owner, scope and block and hands it to q0.p_2.d. Each method packs per-parameter
 * change bits into dirty, skips work when nothing changed, and registers a restart lambda that
 * re-invokes it with the same arguments.
 */
package app.support;

public abstract class LifecycleEffects {
    public static final void bindLifecycleEffect(Boolean key1, Object key2, androidx.lifecycle.t_2 lifecycleOwner, e8.c_2 block, q0.e0_2 composer, int i) {
        composer.X(696924721);
        // Each parameter has a 3-bit slot: key1 uses 2/4, key2 16/32, the owner is fixed at 128,
        // and block uses 1024/2048. The higher value of each pair marks a change.
        int dirty = ((i & 6) == 0 ? (composer.h(key1) ? 4 : 2) | i : i) | (composer.h(key2) ? 32 : 16) | 128 | (composer.h(block) ? 2048 : 1024);
        // 1170 is 2|16|128|1024, the unchanged pattern for all four slots with bit 0 clear. The
        // body is skipped only when every slot reads unchanged.
        if (composer.O(dirty & 1, (dirty & 1171) != 1170)) {
            composer.T();
            if ((i & 1) != 0 && !composer.y()) {
                composer.R();
            } else if (lifecycleOwner == null) {
                // default lifecycle owner
                lifecycleOwner = (androidx.lifecycle.t_2) composer.j(z3.e_2.a);
            }
            // 896 covers bits 7-9, the owner slot. It is cleared because the owner may have just
            // been replaced by the default.
            int ownerDirty = dirty & -897;
            composer.q();
            boolean changed = composer.f(key1) | composer.f(key2) | composer.f(lifecycleOwner);
            Object rememberedValue = composer.L();
            // q0.j_2.a marks an empty slot, so the value is built on first composition or when any
            // key changes.
            if (changed || rememberedValue == q0.j_2.a) {
                rememberedValue = new z3.d_2(lifecycleOwner.g());
                composer.g0(rememberedValue);
            }
            // Shifting right by 3 moves block's slot from 1024/2048 down to 128/256, its position
            // in bindLifecycleObserver's flags. For example, 2048>>3 = 256.
            bindLifecycleObserver(lifecycleOwner, (z3.d_2) rememberedValue, block, composer, ownerDirty >> 3 & 896);
        } else {
            composer.R();
        }
        q0.n1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new a1.f_2(key1, key2, lifecycleOwner, block, i);
        }
    }

    public static final void bindLifecycleObserver(androidx.lifecycle.t_2 lifecycleOwner, z3.d_2 scope, e8.c_2 block, q0.e0_2 composer, int i) {
        composer.X(228371534);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.h(lifecycleOwner) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.h(scope) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.h(block) ? 256 : 128;
        }
        if (composer.O(dirty & 1, (dirty & 147) != 146)) {
            // (dirty & 896) == 256 means block was flagged as changed.
            boolean changed = composer.h(scope) | ((dirty & 896) == 256) | composer.h(lifecycleOwner);
            Object rememberedValue = composer.L();
            if (changed || rememberedValue == q0.j_2.a) {
                rememberedValue = new a0.m_2(lifecycleOwner, scope, block);
                composer.g0(rememberedValue);
            }
            q0.p_2.d(lifecycleOwner, scope, (e8.c_2) rememberedValue, composer);
        } else {
            composer.R();
        }
        q0.n1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new a1.g_2(lifecycleOwner, scope, block, i, 9);
        }
    }
}
