/*
 * Builds a single line of text in the composer, skipping it when O on the change mask says so. The
 * meaning of count depends on kind: a quantity for kind 0, and a value handed to s9_2.a for the
 * rest, so each instance must be created with the pairing its kind expects.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import n0.g6_2;
import n0.h6_2;
import n0.y5_2;
import pl.dalnotec.R;
import app.support.s9_2;
import kotlin.Unit;

// Text label lambdas: kind 0 shows the queue size, the other kinds show the string resource
// held in `count` in a typography style or the default style.
public final class TextLabelContent implements Function2 {
    public final int kind;
    /**
     * For kind 0 a number formatted into R.string.home_queue; for the other kinds the value passed
     * to s9_2.a.
     */
    public final int count;

    public TextLabelContent(int count, int kind) {
        this.kind = kind;
        this.count = count;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                q0.e0_2 composer = (q0.e0_2) p1;
                int changed = ((Integer) p2).intValue();
                // Only the two lowest mask bits are checked: O gets bit 1 and whether the bits
                // under 3 differ from 2. A mask of 2 passes false, while 0, 1 or 3 pass true.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    y5_2.b(s9_2.b(R.string.home_queue, new Object[]{Integer.valueOf(count)}, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                q0.e0_2 composer2 = (q0.e0_2) p1;
                int changed2 = ((Integer) p2).intValue();
                if (composer2.O(changed2 & 1, (changed2 & 3) != 2)) {
                    // Kind 1 takes field i and kind 2 field h from the value read at h6_2.a. The
                    // default kind, like kind 0, passes null and the mask 262142.
                    y5_2.b(s9_2.a(count, composer2), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((g6_2) composer2.j(h6_2.a)).i, composer2, 0, 0, 131070);
                } else {
                    composer2.R();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                q0.e0_2 composer3 = (q0.e0_2) p1;
                int changed3 = ((Integer) p2).intValue();
                if (composer3.O(changed3 & 1, (changed3 & 3) != 2)) {
                    y5_2.b(s9_2.a(count, composer3), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((g6_2) composer3.j(h6_2.a)).h, composer3, 0, 0, 131070);
                } else {
                    composer3.R();
                }
                return Unit.INSTANCE;
            }
            default: {
                q0.e0_2 composer4 = (q0.e0_2) p1;
                int changed4 = ((Integer) p2).intValue();
                if (composer4.O(changed4 & 1, (changed4 & 3) != 2)) {
                    y5_2.b(s9_2.a(count, composer4), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.R();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
