/*
 * Reports whether a BigDecimal differs from zero; compareTo makes 0.00 count as zero.
 */
package app.binding2;

import java.math.BigDecimal;

public final class BigDecimalExtensionsKt {
    public static final boolean isNotZero(BigDecimal bigDecimal) {
        return bigDecimal.compareTo(BigDecimal.ZERO) != 0;
    }
}
