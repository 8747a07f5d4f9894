/*
 * Returns the selection itself only when d.l is positive after d.b() runs, otherwise the shared
 * i_2.e.
 */
package app.support;

import s7.i_2;

public abstract class SelectionHelper {
    public static i_2 selectNonEmpty(i_2 selection) {
        selection.d.b();
        return selection.d.l > 0 ? selection : i_2.e;
    }
}
