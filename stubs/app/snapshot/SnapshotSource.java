/* Stand-in for a library record with an id and a timestamp under an invented name (app.snapshot.SnapshotSource): compile-only, reached only from app.support.ModelMapper, which has no caller. */
package app.snapshot;

public class SnapshotSource {
    public String id;
    public long timestamp;
}
