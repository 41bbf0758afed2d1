/*
 * Carries one exchange quote between two currencies: buy and sell rates, the two currency codes,
 * the two nominals, an optional difference for each rate and the rate date as a string. Values are
 * stored unchanged. equals and hashCode cover all nine fields, so two quotes match only when every
 * part agrees, including the date string.
 */
package app.model4;

import kotlin.jvm.internal.Intrinsics;

/**
 * Модель данных курса обмена валюты.
 */
public final class BankCurrencyRateModel {

    private final double buyRate;
    private final double sellRate;
    private final String currencyFrom;
    private final String currencyTo;
    private final int nominalFrom;
    private final int nominalTo;
    /**
     * Nullable: null means no difference was supplied, and hashCode counts it as 0.
     */
    private final Integer sellRateDiff;
    private final Integer buyRateDiff;
    private final String rateDate;

    /**
     * Ctor
     *
     * @param buyRate      Курс покупки
     * @param sellRate     Курс продажи
     * @param currencyFrom Валюта из
     * @param currencyTo   Валюта в
     * @param nominalFrom  Номинал из
     * @param nominalTo    Номинал в
     * @param sellRateDiff Разница курса продажи
     * @param buyRateDiff  Разница курса покупки
     * @param rateDate     Дата курса
     */
    public BankCurrencyRateModel(double buyRate, double sellRate, String currencyFrom, String currencyTo, int nominalFrom, int nominalTo, Integer sellRateDiff, Integer buyRateDiff, String rateDate) {

        // These three checks run before any field is assigned, so an instance never holds a null
        // currency or date. The numeric values are not checked, so zero or negative rates and
        // nominals are accepted as given.
        Intrinsics.checkNotNullParameter(currencyFrom, "currencyFrom");
        Intrinsics.checkNotNullParameter(currencyTo, "currencyTo");
        Intrinsics.checkNotNullParameter(rateDate, "rateDate");
        this.buyRate = buyRate;
        this.sellRate = sellRate;
        this.currencyFrom = currencyFrom;
        this.currencyTo = currencyTo;
        this.nominalFrom = nominalFrom;
        this.nominalTo = nominalTo;
        this.sellRateDiff = sellRateDiff;
        this.buyRateDiff = buyRateDiff;
        this.rateDate = rateDate;
    }

    public final double getBuyRate() {
        return this.buyRate;
    }

    public final Integer getBuyRateDiff() {
        return this.buyRateDiff;
    }

    public final String getCurrencyFrom() {
        return this.currencyFrom;
    }

    public final String getCurrencyTo() {
        return this.currencyTo;
    }

    public final int getNominalFrom() {
        return this.nominalFrom;
    }

    public final int getNominalTo() {
        return this.nominalTo;
    }

    public final double getSellRate() {
        return this.sellRate;
    }

    public final Integer getSellRateDiff() {
        return this.sellRateDiff;
    }

    @Override
    public int hashCode() {
        // Chains h = h * 31 + part over the fields in declaration order. Double.hashCode is used
        // for the rates, so 0.0 and -0.0 hash differently. Null differences contribute 0, and
        // rateDate is added last, after the final multiply.
        int iHashCode = ((((((((((((((Double.hashCode(this.buyRate) * 31) + Double.hashCode(this.sellRate)) * 31) + this.currencyFrom.hashCode()) * 31) + this.currencyTo.hashCode()) * 31) + Integer.hashCode(this.nominalFrom)) * 31) + Integer.hashCode(this.nominalTo)) * 31) + (this.sellRateDiff == null ? 0 : this.sellRateDiff.hashCode())) * 31) + (this.buyRateDiff == null ? 0 : this.buyRateDiff.hashCode())) * 31;
        String str = this.rateDate;
        return iHashCode + str.hashCode();
    }

    @Override
    public String toString() {
        double d = this.buyRate;
        double d2 = this.sellRate;
        String str = this.currencyFrom;
        String str2 = this.currencyTo;
        int i = this.nominalFrom;
        int i2 = this.nominalTo;
        Integer num = this.sellRateDiff;
        Integer num2 = this.buyRateDiff;
        String str3 = this.rateDate;
        return "BankCurrencyRateModel(buyRate=" + d + ", sellRate=" + d2 + ", currencyFrom=" + str + ", currencyTo=" + str2 + ", nominalFrom=" + i + ", nominalTo=" + i2 + ", sellRateDiff=" + num + ", buyRateDiff=" + num2 + ", rateDate=" + str3 + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BankCurrencyRateModel)) {
            return false;
        }
        BankCurrencyRateModel bankCurrencyRateModel = (BankCurrencyRateModel) other;
        // Rates are compared with Double.compare rather than ==, so NaN equals NaN and 0.0 differs
        // from -0.0, which keeps equals consistent with hashCode. The nullable differences go
        // through Intrinsics.areEqual, which treats two nulls as equal.
        return Double.compare(this.buyRate, bankCurrencyRateModel.buyRate) == 0 && Double.compare(this.sellRate, bankCurrencyRateModel.sellRate) == 0 && Intrinsics.areEqual(this.currencyFrom, bankCurrencyRateModel.currencyFrom) && Intrinsics.areEqual(this.currencyTo, bankCurrencyRateModel.currencyTo) && this.nominalFrom == bankCurrencyRateModel.nominalFrom && this.nominalTo == bankCurrencyRateModel.nominalTo && Intrinsics.areEqual(this.sellRateDiff, bankCurrencyRateModel.sellRateDiff) && Intrinsics.areEqual(this.buyRateDiff, bankCurrencyRateModel.buyRateDiff) && Intrinsics.areEqual(this.rateDate, bankCurrencyRateModel.rateDate);
    }
}
