/* Stand-in for a Compose foundation scrolling node under its shrunk name (q.e1_2): compile-only, as app.actions.SuspendActionLambda hands its g to app.actions.ChannelSuspendLambda. */
package q;

public class e1_2 {
    public Object g;
}
