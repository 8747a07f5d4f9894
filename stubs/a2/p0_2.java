/* Stand-in for a Compose ui node under its shrunk name (a2.p0_2): compile-only, as app.actions.SuspendActionLambda calls its suspending block t with it. */
package a2;

import kotlin.jvm.functions.Function2;

public class p0_2 {
    public Function2 t;
}
