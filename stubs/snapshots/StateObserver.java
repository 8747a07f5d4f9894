/* Stand-in for Compose's SnapshotStateObserver under its shrunk name (snapshots.StateObserver): compile-only, reached only from app.actions.SwitchFunction kind 7. */
package snapshots;

public class StateObserver {
    public Object lock;
    public ScopeMap currentMap;
}
