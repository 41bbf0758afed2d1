package app.util;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

/**
 * String helpers shared by presenters, mappers and views: the empty text of String.Companion
 * (under each name the callers use), fallbacks for null or empty text, checks against
 * comma-separated property values, phone digits, and dates in the dd.MM.yyyy form.
 */
public final class ConstantsLookup {
    /** The date form of documents and properties, e.g. "08.08.2017". */
    private static final String DATE_PATTERN = "dd.MM.yyyy";

    private ConstantsLookup() {
    }

    /** The empty text, "". */
    public static final String empty(StringCompanionObject stringCompanion) {
        Intrinsics.checkNotNullParameter(stringCompanion, "<this>");
        return "";
    }

    public static final String lookup(StringCompanionObject stringCompanion) {
        return empty(stringCompanion);
    }

    public static final String getConstant(StringCompanionObject stringCompanion) {
        return empty(stringCompanion);
    }

    public static final String lookupValue(StringCompanionObject stringCompanion) {
        return empty(stringCompanion);
    }

    public static final String toCode(StringCompanionObject stringCompanion) {
        return empty(stringCompanion);
    }

    public static final String resolve(StringCompanionObject stringCompanion) {
        return empty(stringCompanion);
    }

    public static final String get(StringCompanionObject stringCompanion) {
        return empty(stringCompanion);
    }

    public static final String getSymbol(StringCompanionObject stringCompanion) {
        return empty(stringCompanion);
    }

    public static final String getStateText(StringCompanionObject stringCompanion) {
        return empty(stringCompanion);
    }

    public static final String getPlaceholder(StringCompanionObject stringCompanion) {
        return empty(stringCompanion);
    }

    public static final String getEmptyValue(StringCompanionObject stringCompanion) {
        return empty(stringCompanion);
    }

    public static final String getDefault(StringCompanionObject stringCompanion) {
        return empty(stringCompanion);
    }

    public static final String lookupCode(StringCompanionObject stringCompanion) {
        return empty(stringCompanion);
    }

    public static final String defaultValue(StringCompanionObject stringCompanion) {
        return empty(stringCompanion);
    }

    public static final String defaultString(StringCompanionObject stringCompanion) {
        return empty(stringCompanion);
    }

    public static final String getMask(StringCompanionObject stringCompanion) {
        return empty(stringCompanion);
    }

    public static final String getMessage(StringCompanionObject stringCompanion) {
        return empty(stringCompanion);
    }

    public static final String getLabel(StringCompanionObject stringCompanion) {
        return empty(stringCompanion);
    }

    public static final String label(StringCompanionObject stringCompanion) {
        return empty(stringCompanion);
    }

    public static final String lookupCurrency(StringCompanionObject stringCompanion) {
        return empty(stringCompanion);
    }

    public static final String getTitle(StringCompanionObject stringCompanion) {
        return empty(stringCompanion);
    }

    public static final String getSign(StringCompanionObject stringCompanion) {
        return empty(stringCompanion);
    }

    public static final String getCode(StringCompanionObject stringCompanion) {
        return empty(stringCompanion);
    }

    public static final String getValue(StringCompanionObject stringCompanion) {
        return empty(stringCompanion);
    }

    /** The text, or "" for null. */
    public static final String lookup(String value) {
        return value == null ? "" : value;
    }

    public static final String getLabel(String value) {
        return lookup(value);
    }

    /** The text trimmed, or "" for null. */
    public static final String toText(String value) {
        return value == null ? "" : StringsKt.trim((CharSequence) value).toString();
    }

    /** The trimmed text, or null when it is null or blank. */
    public static final String trimToNull(String value) {
        if (value == null) {
            return null;
        }
        String trimmed = StringsKt.trim((CharSequence) value).toString();
        return trimmed.length() == 0 ? null : trimmed;
    }

    /** The value, or defaultValue when the value is null or empty. */
    public static final String orDefault(String value, String defaultValue) {
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        return value == null || value.length() == 0 ? defaultValue : value;
    }

    public static final String getOrDefault(String value, String defaultValue) {
        return orDefault(value, defaultValue);
    }

    public static final String lookupOrDefault(String value, String defaultValue) {
        return orDefault(value, defaultValue);
    }

    public static final String getValueOrDefault(String value, String defaultValue) {
        return value == null || value.length() == 0 ? lookup(defaultValue) : value;
    }

    public static final String getNotEmptyOrDefault(String value, String defaultValue) {
        return orDefault(value, defaultValue);
    }

    public static final String ifEmpty(String value, String defaultValue) {
        return orDefault(value, defaultValue);
    }

    public static final String lookup(String value, String defaultValue) {
        return orDefault(value, defaultValue);
    }

    public static final String toCode(String value, String defaultValue) {
        return orDefault(value, defaultValue);
    }

    /** The text, or the fallback (e.g. an account number) when the text is null or empty. */
    public static final String format(String value, String fallback) {
        return value == null || value.length() == 0 ? lookup(fallback) : value;
    }

    /** A custom name when there is one, else the name. */
    public static final String composeTitle(String customName, String name) {
        return format(customName, name);
    }

    /** The text already typed, or the new value when nothing is typed yet. */
    public static final String mergeValue(String current, String value) {
        return format(current, value);
    }

    /** The first of the two that is not null or blank, else "". */
    public static final String firstNotBlank(String first, String second) {
        if (first != null && !StringsKt.isBlank(first)) {
            return first;
        }
        return second == null ? "" : second;
    }

    /** The non-empty parts joined with a space, e.g. a name and its type. */
    public static final String formatTitle(String title, String subtitle) {
        if (title == null || title.length() == 0) {
            return lookup(subtitle);
        }
        if (subtitle == null || subtitle.length() == 0) {
            return title;
        }
        return title + " " + subtitle;
    }

    /** True for a non-null text with at least one character. */
    public static final boolean isNotEmpty(String value) {
        return value != null && value.length() > 0;
    }

    /** True for a non-null text that is not blank. */
    public static final boolean isKnown(String value) {
        return value != null && !StringsKt.isBlank(value);
    }

    /** True when the text reads as a number; a comma counts as the decimal point ("12,50"). */
    public static final boolean isNumber(String value) {
        if (value == null) {
            return false;
        }
        return StringsKt.toBigDecimalOrNull(StringsKt.replace(value, ",", ".", false)) != null;
    }

    /** Equal texts, ignoring case. */
    public static final boolean sameAs(String value, String other) {
        return value != null && StringsKt.equals(value, other, true);
    }

    /**
     * True when the value equals the expected one ignoring case, or, for a comma-separated value
     * such as a property list, when one of its items does.
     */
    public static final boolean isEqual(String value, String expected) {
        if (value == null || expected == null) {
            return false;
        }
        return sameAs(value, expected) || contains(value, expected);
    }

    /** True when the text contains the query, ignoring case. */
    public static final boolean matches(String value, String query) {
        if (value == null || query == null) {
            return false;
        }
        return StringsKt.contains((CharSequence) value, (CharSequence) query, true);
    }

    /** True when the comma-separated list holds the item (trimmed, ignoring case). */
    public static final boolean contains(String list, String item) {
        if (list == null || item == null) {
            return false;
        }
        for (String part : list.split("[,;]")) {
            if (StringsKt.equals(StringsKt.trim((CharSequence) part).toString(), item, true)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean containsItem(String list, String item) {
        return contains(list, item);
    }

    /** Only the digits of the text, e.g. "+7 (999) 123-45-67" gives "79991234567". */
    public static final String normalize(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        return digits.toString();
    }

    /**
     * The phone as 11 digits starting with 7: a leading 8 becomes 7 and a 10-digit number gets
     * the 7 prefix. Other lengths keep their digits.
     */
    public static final String formatPhone(String phone) {
        String digits = normalize(phone);
        if (digits.length() == 11 && digits.charAt(0) == '8') {
            return "7" + digits.substring(1);
        }
        if (digits.length() == 10) {
            return "7" + digits;
        }
        return digits;
    }

    public static final String normalizePhone(String phone) {
        return formatPhone(phone);
    }

    /** The HTML text as styled text. */
    public static final Spanned fromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    /** Tints the drawable with the colour. */
    public static final void tint(Drawable drawable, int color) {
        Intrinsics.checkNotNullParameter(drawable, "<this>");
        drawable.mutate().setTint(color);
    }

    /** The date as dd.MM.yyyy. */
    public static final String format(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        return new SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(date);
    }

    /** The text parsed with the pattern, or null when it is null or does not parse. */
    public static final Date asDate(String value, String pattern) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        if (value == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Kotlin default-argument form: with bit 1 of mask set, the pattern is dd.MM.yyyy. */
    public static final Date toDate$default(String value, String pattern, int mask, Object marker) {
        return asDate(value, (mask & 1) != 0 || pattern == null ? DATE_PATTERN : pattern);
    }

    public static final Date toDate(String value, String pattern, int mask, Object marker) {
        return toDate$default(value, pattern, mask, marker);
    }

    public static final Date parseDate$default(String value, String pattern, int mask, Object marker) {
        return toDate$default(value, pattern, mask, marker);
    }

    public static final Date parseDate(String value, String pattern, int mask, Object marker) {
        return toDate$default(value, pattern, mask, marker);
    }

    /** The text parsed with the given pattern, or null when it is null or does not parse. */
    public static final Date parseDate(String value, String pattern) {
        return asDate(value, pattern);
    }

    public static final Date normalize(String value, String pattern, int mask, Object marker) {
        return toDate$default(value, pattern, mask, marker);
    }

    /** The title of a counterparty kind (see model.CounterpartyKind). */
    public static final String titleOf(model.CounterpartyKind kind) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        return kind.getTitle();
    }
}
