/*
 * Immutable record of one file entry: its sha, name, size, whether it was rejected and an optional
 * reason. Equality compares all five fields. The hash chains them in the same order through
 * HashUtils with multiplier 31, adding the reason's hash last, or 0 when reason is null.
 */
package license;

import kotlin.jvm.internal.Intrinsics;

import util.HashUtils;

public final class OutboxItem {
    public final String name;
    public final String reason;
    public final boolean rejected;
    /**
     * Must be non-null: equals and hashCode call methods on it, while the constructor checks only
     * name.
     */
    public final String sha;
    public final long size;

    public OutboxItem(String sha, String name, long size, boolean rejected, String reason) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.sha = sha;
        this.name = name;
        this.size = size;
        this.rejected = rejected;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OutboxItem) {
                OutboxItem outboxItem = (OutboxItem) obj;
                // reason is compared null-safely, so two items that both have a null reason and
                // match elsewhere are equal.
                if (this.sha.equals(outboxItem.sha) && Intrinsics.areEqual(this.name, outboxItem.name) && this.size == outboxItem.size && this.rejected == outboxItem.rejected && Intrinsics.areEqual(this.reason, outboxItem.reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.mixBoolean(HashUtils.mixLong(HashUtils.mixString(this.sha.hashCode() * 31, 31, this.name), 31, this.size), 31, this.rejected);
        String str = this.reason;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "OutboxItem(sha=" + this.sha + ", name=" + this.name + ", size=" + this.size + ", rejected=" + this.rejected + ", reason=" + this.reason + ')';
    }
}
