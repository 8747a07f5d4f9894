/*
 * Stores the arguments of one of three composable calls and replays that call when f runs with a
 * composer: CardComponents.card, AppBanner, or l_2.b. Each constructor fixes kind and spreads its
 * arguments over shared Object and int fields, so the meaning of subject, content, target, flags
 * and trailingFlags depends on kind.
 */
package app.ui;

import a1.k_2;

import e8.e_2;

import g1.q_2;

import q0.e0_2;
import q0.p_2;

import kotlin.Unit;

import t.h1_2;

import w.b0_2;
import w.l_2;

public final class ComposeLambda implements e_2 {
    public final int kind;
    public final Object subject;
    public final Object content;
    public final Object target;
    public final int flags;
    public final int trailingFlags;

    public ComposeLambda(q_2 modifier, h1_2 state, k_2 content, int changed, int defaultsChanged) {
        this.kind = 0;
        this.target = modifier;
        this.subject = state;
        this.content = content;
        this.flags = changed;
        this.trailingFlags = defaultsChanged;
    }

    public ComposeLambda(StatusLevel level, String message, q_2 modifier, int changed, int defaultsChanged) {
        this.kind = 1;
        this.subject = level;
        this.content = message;
        this.target = modifier;
        this.flags = changed;
        this.trailingFlags = defaultsChanged;
    }

    /**
     * In this form, flags holds the index and trailingFlags holds changed, so the replay ORs 1
     * into trailingFlags rather than into flags.
     */
    public ComposeLambda(Object item, int index, b0_2 model, k_2 content, int changed) {
        this.kind = 2;
        this.target = item;
        this.flags = index;
        this.subject = model;
        this.content = content;
        this.trailingFlags = changed;
    }

    @Override
    public final Object f(Object $composer, Object $changed) {
        switch (this.kind) {
            case 0:
                // The low bit is set before p_2.z; for example, flags 6 becomes 7, while
                // trailingFlags is passed unchanged as the last argument.
                CardComponents.card((q_2) this.target, (h1_2) this.subject, (k_2) this.content, (e0_2) $composer, p_2.z(this.flags | 1), this.trailingFlags);
                break;
            case 1:
                StatusBadge.banner((StatusLevel) this.subject, (String) this.content, (q_2) this.target, (e0_2) $composer, p_2.z(this.flags | 1), this.trailingFlags);
                break;
            // Any kind other than 0 or 1 lands here, and only the third constructor produces such
            // a kind, namely 2.
            default:
                l_2.b(this.target, this.flags, (b0_2) this.subject, (k_2) this.content, (e0_2) $composer, p_2.z(this.trailingFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
