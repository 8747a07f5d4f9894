/*
 * Holds the interface colours as long values built by n1.y_2.d from fixed arguments when the class
 * is initialised. The class is abstract and holds only statics, so it is never instantiated. Its
 * fields are read by the card content classes.
 */
package app.ui;

/** Stale kolory interfejsu. */
public abstract class Colors {
    public static final long colorPrimary = n1.y_2.d(4279247419L);
    public static final long colorSecondary = n1.y_2.d(4278216139L);

    static {
        // kolor obliczany, ale nigdzie nie zapisywany
        n1.y_2.d(4278211498L);
    }

    public static final long colorWarning = n1.y_2.d(4292668671L);
    public static final long colorSuccessText = n1.y_2.d(4294310140L);
    public static final long colorWHITE = n1.y_2.d(4294967295L);
    public static final long colorMuted = n1.y_2.d(4282602861L);
    public static final long colorBorder = n1.y_2.d(4292338157L);
    public static final long colorDanger = n1.y_2.d(4285628824L);
    public static final long colorDangerSoft = n1.y_2.d(4288421929L);
}
