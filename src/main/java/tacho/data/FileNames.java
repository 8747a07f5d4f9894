/*
 * Builds ASCII-only download file names for parsed documents. buildFileName starts with a UTC
 * timestamp, then appends _C_ with the holder's names and card number for a DriverCardDocument, or
 * _M_ with vin_reg and vin for a TachographDocument, always ending in .ddd. Name parts go through
 * slugify, which keeps word breaks, and identifiers go through sanitize, which drops every
 * separator. Both start from stripAccents and fall back to BRAK when nothing usable remains.
 */
package tacho.data;

import java.text.Normalizer;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.actions.ActionRouter;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class FileNames {
    /**
     * The zone is required because an Instant has no calendar fields; without withZone, format
     * would throw.
     */
    public static final DateTimeFormatter timestampFormat = DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss").withZone(ZoneOffset.UTC);

    public static String stripAccents(String text) {
        // NFD splits an accented letter into its base letter plus combining marks, which the
        // \p{M}+ pattern then deletes, so é becomes e.
        String normalize = Normalizer.normalize(text, Normalizer.Form.NFD);
        Intrinsics.checkNotNullExpressionValue(normalize, "normalize(...)");
        Pattern compile = Pattern.compile("\\p{M}+");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String replaceAll = compile.matcher(normalize).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        return StringsKt.replace(StringsKt.replace(replaceAll, (char) 322, 'l', false), (char) 321, 'L', false);
    }

    /**
     * Keeps only ASCII letters and digits; the bounds '[', '{' and ':' are the characters just
     * past Z, z and 9. It upper-cases with Locale.ROOT so the result does not depend on the device
     * locale. For "ab-12 x" the result is AB12X, and null or an all-symbol input gives BRAK.
     */
    public static String sanitize(String value) {
        String text = value == null ? "" : value;
        String unaccented = stripAccents(text);
        StringBuilder sb = new StringBuilder();
        int length = unaccented.length();
        for (int i = 0; i < length; i++) {
            char c = unaccented.charAt(i);
            if (('A' <= c && c < '[') || (('a' <= c && c < '{') || ('0' <= c && c < ':'))) {
                sb.append(c);
            }
        }
        String upperCase = sb.toString().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        return upperCase.length() == 0 ? "BRAK" : upperCase;
    }

    public static String buildFileName(TachoDocument tachoDocument, Instant instant) {
        if (tachoDocument instanceof DriverCardDocument) {
            String timestamp = timestampFormat.format(instant);
            Intrinsics.checkNotNullExpressionValue(timestamp, "format(...)");
            DriverCardDocument driverCardDocument = (DriverCardDocument) tachoDocument;
            return timestamp + "_C_" + slugify(driverCardDocument.holderSurname) + "_" + slugify(driverCardDocument.holderFirstNames) + "_" + sanitize(driverCardDocument.cardNumber) + ".ddd";
        }
        if (!(tachoDocument instanceof TachographDocument)) {
            throw new NoWhenBranchMatchedException();
        }
        String timestamp = timestampFormat.format(instant);
        Intrinsics.checkNotNullExpressionValue(timestamp, "format(...)");
        TachographDocument tachographDocument = (TachographDocument) tachoDocument;
        return timestamp + "_M_" + sanitize(tachographDocument.registrationNumber) + "_" + sanitize(tachographDocument.vin) + ".ddd";
    }

    /**
     * Unlike sanitize, this keeps letter case and splits on each run of separators. A leading
     * separator yields an empty piece that the filter below removes, so "-ab--cd" gives the pieces
     * ab and cd, which are passed to r7.n_2.w with "_" as the separator argument.
     */
    public static String slugify(String value) {
        String text = value == null ? "" : value;
        String unaccented = stripAccents(text);
        Pattern compile = Pattern.compile("[^A-Za-z0-9]+");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        int i = 0;
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = compile.matcher(unaccented);
        // split on runs of non-alphanumeric characters
        Iterable parts;
        if (!matcher.find()) {
            parts = CollectionsKt.listOf(unaccented);
        } else {
            ArrayList pieces = new ArrayList(10);
            do {
                pieces.add(unaccented.subSequence(i, matcher.start()).toString());
                i = matcher.end();
            } while (matcher.find());
            pieces.add(unaccented.subSequence(i, unaccented.length()).toString());
            parts = pieces;
        }
        ArrayList nonEmpty = new ArrayList();
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((String) next).length() > 0) {
                nonEmpty.add(next);
            }
        }
        // An all-separator input such as "--" splits into two empty pieces, both are filtered out,
        // and BRAK is returned.
        if (nonEmpty.isEmpty()) {
            return "BRAK";
        }
        return r7.n_2.w(nonEmpty, "_", null, null, new ActionRouter(20), 30);
    }
}
