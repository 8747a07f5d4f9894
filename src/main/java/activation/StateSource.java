/*
 * Returns one of three activity objects chosen by kind. For kind 0 to 13 the choice follows kind
 * modulo 3: remainder 0 gives the value of activity.w cast to w0_2, remainder 1 gives activity.d()
 * and remainder 2 gives activity.f(), so 7 gives d(). Every other kind, 15 and -1 included, falls
 * to default and returns f().
 */
package activation;

import androidx.lifecycle.w0_2;

import pl.dalnotec.MainActivity;

// Dostawca obiektów aktywności wybieranych według rodzaju.
public final class StateSource implements e8.a_2 {
    public final MainActivity activity;
    public final int kind;

    public StateSource(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        switch (kind) {

            case 0:
                return (w0_2) activity.w.getValue();

            case 1:
                return activity.d();

            case 2:
                return activity.f();

            case 3:
                return (w0_2) activity.w.getValue();

            case 4:
                return activity.d();

            case 5:
                return activity.f();

            case 6:
                return (w0_2) activity.w.getValue();

            case 7:
                return activity.d();

            case 8:
                return activity.f();

            case 9:
                return (w0_2) activity.w.getValue();

            case 10:
                return activity.d();

            case 11:
                return activity.f();

            case 12:
                return (w0_2) activity.w.getValue();

            case 13:
                return activity.d();

            default:
                return activity.f();
        }
    }
}
