/*
 * Extracts an activation key from a link and returns it, or returns null on every failure path
 * instead of throwing. The text is trimmed and parsed as a URI, and the scheme and host are
 * checked. The query is split into parts, and the first part named key supplies the value.
 * Characters that CharUtils.isIgnored flags are dropped from that value. The result is returned
 * only if its length is 8 to 80 and it fully matches activationCodePattern.
 */
package license;

import app.support.CharUtils;
import app.ui.handlers.CollectionUtils;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import strings.PatternHolder;
import strings.StringUtils;

public abstract class ActivationLinkParser {
    /**
     * Shared static pattern that every cleaned key must match in full; each parse call reads it.
     */
    public static final PatternHolder activationCodePattern = new PatternHolder("");

    /** Zwraca klucz z linku dalnotec://activate?key=..., albo null gdy link lub klucz są nieprawidłowe. */
    public static String parseActivationLink(String str) {
        URI uri;
        try {
            if (str == null) {
                return null;
            }
            String trim = StringUtils.trim(str).toString();
            if (trim == null) {
                return null;
            }
            // Any exception from trimming or parsing, such as a URI syntax error, is caught and
            // turned into null.
            uri = new URI(trim);
        } catch (Exception e) {
            return null;
        }
        // Both comparisons ignore case, so an upper-case scheme or host is accepted; a URI with no
        // scheme or host yields null here, equalsIgnoreCase returns false, and the link is
        // rejected.
        if (!"dalnotec".equalsIgnoreCase(uri.getScheme()) || !"activate".equalsIgnoreCase(uri.getHost())) {
            return null;
        }
        String query = uri.getQuery();
        String key = null;
        if (query != null) {
            Iterable split = StringUtils.split(query, new char[]{'&'}, 6);
            ArrayList arrayList = new ArrayList(CollectionUtils.mapCapacity(split, 10));
            for (String part : (Iterable<String>) split) {
                arrayList.add(StringUtils.split(part, new char[]{}, 2));
            }
            List keyPair = null;
            // Only the first part that splits into exactly two pieces named key is used; later key
            // parts are ignored, and a part with no second piece is skipped.
            for (int i = 0; i < arrayList.size(); i++) {
                List pair = (List) arrayList.get(i);
                if (pair.size() == 2 && Intrinsics.areEqual(pair.get(0), "key")) {
                    keyPair = pair;
                    break;
                }
            }
            if (keyPair != null) {
                String value = (String) keyPair.get(1);
                if (value != null) {
                    StringBuilder sb = new StringBuilder();
                    // Each character that CharUtils.isIgnored flags is removed and the rest keep
                    // their order, so the length check below applies to the cleaned key, not the
                    // raw query value.
                    for (int i = 0; i < value.length(); i++) {
                        char charAt = value.charAt(i);
                        if (!CharUtils.isIgnored(charAt)) {
                            sb.append(charAt);
                        }
                    }
                    key = sb.toString();
                }
            }
        }
        if (key != null) {
            int length = key.length();
            // Accepted lengths are 8 to 80 inclusive: a cleaned key of 7 or 81 characters returns
            // null before the pattern is tried.
            if (8 <= length && length < 81) {
                PatternHolder patternHolder = activationCodePattern;
                patternHolder.getClass();
                // matches() requires the whole key to fit the pattern, not just a substring of it.
                if (patternHolder.pattern.matcher(key).matches()) {
                    return key;
                }
            }
        }
        return null;
    }
}
