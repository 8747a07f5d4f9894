/*
 * Holds three java.time formatters built once from a locale, plus the text returned for absent
 * values. Each format method returns that text for null input and the formatted value otherwise,
 * with all instant formatting done in UTC.
 */
package app.ui;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

// Localized date/time/number formatters with a fallback text for missing values.
public final class DateFormatter {
    public final DateTimeFormatter dateUtc;
    public final DateTimeFormatter dateTime;
    public final DateTimeFormatter dateShort;
    public final String empty;

    public DateFormatter(Locale locale, String empty) {
        this.empty = empty;
        // dateTime pairs a medium date with a short time in UTC. dateUtc is dateShort with the UTC
        // zone added, which an Instant needs, since a formatter without a zone cannot format an
        // Instant.
        this.dateTime = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT).withLocale(locale).withZone(ZoneOffset.UTC);
        this.dateShort = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale);
        this.dateUtc = this.dateShort.withZone(ZoneOffset.UTC);
    }

    public final String formatUtcDate(Instant date) {
        String it;
        // DateTimeFormatter.format never returns null, so only a null date leads to the fallback
        // text.
        if (date != null && (it = this.dateUtc.format(date)) != null) {
            return it;
        }
        return this.empty;
    }

    public final String formatDateTime(Instant dateTime) {
        String it;
        if (dateTime != null && (it = this.dateTime.format(dateTime)) != null) {
            return it;
        }
        return this.empty;
    }

    public final String formatInt(Integer value) {
        String it;
        // Plain decimal digits with no grouping: 123456 gives "123456", and null gives the
        // fallback text.
        if (value != null && (it = String.valueOf(value.intValue())) != null) {
            return it;
        }
        return this.empty;
    }
}
