/* Stand-in for Compose's SnapshotStateObserver.ObservedScopeMap under its shrunk name (snapshots.ScopeMap): compile-only, reached only from app.actions.SwitchFunction kind 7. */
package snapshots;

import containers.ObjectIntTable;
import containers.ObjectMap;

public class ScopeMap {
    public Object currentScope;
    public int currentToken;
    public ObjectIntTable currentReads;
    public ObjectMap scopeToReads;

    public void recordRead(Object value, int token, Object scope, ObjectIntTable reads) {
    }
}
