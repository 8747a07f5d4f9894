/*
 * Builds a SnapshotModel from a SnapshotSource, carrying over only its id and timestamp.
 */
package app.support;

import app.snapshot.SnapshotModel;
import app.snapshot.SnapshotSource;

public abstract class ModelMapper {
    public static final SnapshotModel toSnapshotModel(SnapshotSource snapshotSource) {
        return new SnapshotModel(snapshotSource.id, snapshotSource.timestamp);
    }
}
