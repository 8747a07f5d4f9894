/*
 * Carries the settings TachoReader consults in syncTime: whether to stamp the card and which clock
 * to read.
 */
package tacho.card;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

/**
 * Opcje odczytu. [nowMillis] to źródło zegara.
 */
// Class: tacho.card.ReadOptions

public final class ReadOptions {
    public final boolean stampDownloadTime;
    public final Function0 nowMillis;
    /**
     * Always installs CURRENT_TIME, so every instance shares the same nowMillis.
     */
    public ReadOptions(final boolean stampDownloadTime) {
        this.stampDownloadTime = stampDownloadTime;
        this.nowMillis = CurrentTimeMillisFunction.CURRENT_TIME;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReadOptions)) {
            return false;
        }
        final ReadOptions other = (ReadOptions) o;
        if (stampDownloadTime != other.stampDownloadTime) {
            return false;
        }
        // Since every instance holds the same clock, two options compare equal exactly when
        // stampDownloadTime matches.
        if (!Objects.equals(nowMillis, other.nowMillis)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean hash times 31 plus the clock's hash, from the same two fields equals compares.
        final int i = Boolean.hashCode(stampDownloadTime) * 31;
        return nowMillis.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "ReadOptions(stampDownloadTime=" + stampDownloadTime + ", nowMillis=" + nowMillis + ")";
    }
}
