/*
 * Turns an axis value into a short label. It formats the value in engineering notation with a
 * DecimalFormat and maps the exponent to a suffix from a caller-supplied list. It then trims
 * mantissa digits until at most five characters stand before the suffix.
 */
package chart.bar;

import app.util.ConstantsLookup;
import com.github.mikephil.charting.formatter.ValueFormatter;
import kotlin.text.Regex;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.StringCompanionObject;

public final class LargeValueFormatter extends ValueFormatter {

    public static final Companion Companion = new Companion(null);

    public static final int $stable;

    private final DecimalFormat decimalFormat;

    /**
     * The default is empty, so setSuffixes must supply enough entries before any formatting, or
     * the lookup by exponent throws.
     */
    private List<String> suffixes;

    static {
        $stable = 8;
    }

    public LargeValueFormatter() {
        List<String> noSuffixes;
        noSuffixes = CollectionsKt.emptyList();
        this.suffixes = noSuffixes;
        this.decimalFormat = new DecimalFormat("###E00");
    }

    @Override
    public String getFormattedValue(float value) {
        String format = this.decimalFormat.format(Float.valueOf(value));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        if (format.contains("E-")) {
            // Negative exponents are replaced by the plain decimal text with E00 appended, so
            // small values take suffix index 0.
            format = new BigDecimal(Float.toString(value)).toPlainString() + "E00";
        }
        int numericValue = Character.getNumericValue(format.charAt(format.length() - 1));
        int numericValue2 = Integer.parseInt(Character.getNumericValue(format.charAt(format.length() - 2)) + ConstantsLookup.defaultValue(StringCompanionObject.INSTANCE) + numericValue);
        List<String> list = this.suffixes;
        // Integer division by three maps each group of three exponent steps to one suffix.
        String suffix = list.get(numericValue2 / 3);
        // The E and its two exponent digits are replaced by a space and the suffix, so with suffix
        // k the text 12.345E03 becomes 12.345 k.
        String result = new Regex("E[0-9][0-9]").replace(format, " " + suffix);
        int length = (" " + suffix).length();
        // Drop the last digit before the suffix until the number is short enough.
        while (result.length() - length > 5 || new Regex("[0-9]+\\.[a-z]").matches(result)) {
            // For 12.345 k the suffix part is 2 characters and 6 stand before it, so the 5 is
            // dropped, giving 12.34 k.
            String head = result.substring(0, (result.length() - length) - 1);
            Intrinsics.checkNotNullExpressionValue(head, "substring(...)");
            String substring = result.substring(result.length() - length);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            result = head + substring;
        }
        return result;
    }

    public final void setSuffixes(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "suffix");
        this.suffixes = list;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
