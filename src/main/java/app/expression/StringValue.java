/*
 * Carries text as an operand value: getString returns the text unchanged, while eval always
 * returns zero, so numeric comparisons treat text as 0.
 */
package app.expression;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class StringValue implements com.udojava.evalex.Expression.LazyNumber {

    private final String value;

    public StringValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override // LazyNumber
    public BigDecimal eval() {
        BigDecimal zero = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(zero, "ZERO");
        return zero;
    }

    @Override // LazyNumber
    public String getString() {
        return this.value;
    }
}
