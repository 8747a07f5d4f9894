/* Stand-in for Compose's SingleSubscriptionSnapshotFlowManager under its shrunk name (state.SubscriptionTracker): compile-only, reached only from app.actions.SwitchFunction kind 28. */
package state;

import channels.SubscriptionChannel;
import containers.ObjectSet;

public class SubscriptionTracker {
    public SubscriptionChannel subscription;
    public ObjectSet watchSet;
    public Object soleWatched;
}
