/* Stand-in for a library record made from an id and a timestamp under an invented name (app.snapshot.SnapshotModel): compile-only, reached only from app.support.ModelMapper, which has no caller. */
package app.snapshot;

public class SnapshotModel {
    public final String id;
    public final long timestamp;

    public SnapshotModel(String id, long timestamp) {
        this.id = id;
        this.timestamp = timestamp;
    }
}
