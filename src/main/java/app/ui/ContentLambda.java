/*
 * Stores the arguments for one of two card calls and replays them when invoked. Kind 0 comes from
 * the ReaderState constructor and renders CardComponents.readerCard. Kind 1 comes from the
 * CleanupPolicy constructor and renders CardComponents.exportCard. Both constructors write into
 * the same untyped fields subject, detail and extra, and f casts them back by kind, so the
 * constructor that ran fixes each field's runtime type.
 */
package app.ui;

import app.card.CleanupPolicy;
import app.card.ExportFolder;
import app.card.ExportProgress;
import app.card.ReaderState;

public final class ContentLambda implements e8.e_2 {
    public final int kind;
    public final Object subject;
    public final e8.c_2 onChange;
    public final e8.c_2 onSelect;
    public final Object detail;
    /**
     * Holds an e8.c_2 for kind 1 and an e8.a_2 for kind 0, and f casts it to the matching type.
     * Passing the other type through a constructor would end in a ClassCastException when f runs.
     */
    public final kotlin.Function extra;
    public final e8.a_2 action;
    public final boolean enabled;
    public final g1.q_2 modifier;

    public ContentLambda(CleanupPolicy policy, e8.c_2 onChange, e8.c_2 onSelect, ExportFolder folder, e8.c_2 extra, e8.a_2 action, boolean enabled, g1.q_2 modifier, int changed) {
        kind = 1;
        this.subject = policy;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.detail = folder;
        this.extra = extra;
        this.action = action;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    /**
     * changedArg is ignored and the result is always kotlin.Unit.INSTANCE. Only the composer is forwarded,
     * together with a flags value computed on each call.
     */
    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    ReaderState reader = (ReaderState) this.subject;
                    ExportProgress progress = (ExportProgress) this.detail;
                    e8.a_2 onClick = (e8.a_2) this.extra;
                    q0.e0_2 composer = (q0.e0_2) composerArg;
                    // Kind 0 passes q0.p_2.z(1) and kind 1 passes q0.p_2.z(4097), so each constant
                    // belongs with the card call in its own branch.
                    int flags = q0.p_2.z(1);
                    // The two cards take arguments in different orders. readerCard takes onChange,
                    // action, onSelect, onClick. exportCard takes onChange, onSelect, the folder
                    // and onExtra, and then action.
                    CardComponents.readerCard(reader, progress, onChange, action, onSelect, onClick, enabled, modifier, composer, flags);
                    break;
                }
            // Any kind other than 0 lands here; the only other value any constructor sets is 1.
            default:
                {
                    CleanupPolicy policy = (CleanupPolicy) this.subject;
                    ExportFolder folder = (ExportFolder) this.detail;
                    e8.c_2 onExtra = (e8.c_2) this.extra;
                    q0.e0_2 composer = (q0.e0_2) composerArg;
                    int flags = q0.p_2.z(4097);
                    CardComponents.exportCard(policy, onChange, onSelect, folder, onExtra, action, enabled, modifier, composer, flags);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    public ContentLambda(ReaderState reader, ExportProgress progress, e8.c_2 onChange, e8.a_2 action, e8.c_2 onSelect, e8.a_2 extra, boolean enabled, g1.q_2 modifier, int changed) {
        kind = 0;
        this.subject = reader;
        this.detail = progress;
        this.onChange = onChange;
        this.action = action;
        this.onSelect = onSelect;
        this.extra = extra;
        this.enabled = enabled;
        this.modifier = modifier;
    }
}
