/* Stand-in for a Compose foundation text handler under its shrunk name (j0.h_2): compile-only, as app.actions.SuspendActionLambda hands it to i4.u_2. */
package j0;

public class h_2 {
}
