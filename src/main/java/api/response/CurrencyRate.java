/*
 * Holds one currency's rate as the server states it: its letter and numeric codes, name, date and
 * nominal, the rate as text, and an optional flag telling whether the rate is current. All fields
 * are final and set once in the constructor, and equals, hashCode and toString cover all seven.
 */
package api.response;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to GET currencyConvertOnline/rate (BankApi.getCurrencyRate).
 */
public final class CurrencyRate {
    private final String charCode;
    private final String date;
    private final String name;
    /**
     * A boxed Long that may be null, so unboxing it needs a null check first.
     */
    private final Long nominal;
    private final String numericCode;
    private final String rate;
    /**
     * Boolean, not boolean, so it has three states including null; a condition such as if
     * (rate.isActual()) throws on null, while Boolean.TRUE.equals(rate.isActual()) treats null as
     * false.
     */
    private final Boolean isActual;

    public CurrencyRate(String charCode, String date, String name, Long nominal, String numericCode, String rate, Boolean isActual) {
        this.charCode = charCode;
        this.date = date;
        this.name = name;
        this.nominal = nominal;
        this.numericCode = numericCode;
        this.rate = rate;
        this.isActual = isActual;
    }

    public final String getCharCode() {
        return this.charCode;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getName() {
        return this.name;
    }

    public final Long getNominal() {
        return this.nominal;
    }

    public final String getNumericCode() {
        return this.numericCode;
    }

    public final String getRate() {
        return this.rate;
    }

    public final Boolean isActual() {
        return this.isActual;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrencyRate)) {
            return false;
        }
        CurrencyRate that = (CurrencyRate) other;
        // Two nulls match under Intrinsics.areEqual, and rate and date compare as text, not as
        // numbers or dates.
        return Intrinsics.areEqual(this.charCode, that.charCode)
                && Intrinsics.areEqual(this.date, that.date)
                && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.nominal, that.nominal)
                && Intrinsics.areEqual(this.numericCode, that.numericCode)
                && Intrinsics.areEqual(this.rate, that.rate)
                && Intrinsics.areEqual(this.isActual, that.isActual);
    }

    @Override
    public int hashCode() {
        return Objects.hash(charCode, date, name, nominal, numericCode, rate, isActual);
    }

    @Override
    public String toString() {
        return "CurrencyRate(charCode=" + this.charCode + ", date=" + this.date + ", name=" + this.name + ", nominal=" + this.nominal + ", numericCode=" + this.numericCode + ", rate=" + this.rate + ", isActual=" + this.isActual + ')';
    }
}
