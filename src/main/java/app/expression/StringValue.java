package app.expression;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class StringValue implements pt.f_2.z0_2 {

    private final String value;

    public StringValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override // pt.f_2.z0_2
    public BigDecimal a() {
        BigDecimal zero = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(zero, "ZERO");
        return zero;
    }

    @Override // pt.f_2.z0_2
    public String b() {
        return this.value;
    }
}
