/*
 * Holds ten values as an immutable record with value equality: nine required strings and the
 * boolean purchaseAmountType. Unlike the request classes in this package that wrap their fields,
 * it builds no nested body. Callers read each field through its getter, and equals, hashCode and
 * toString all cover the same ten fields in declaration order.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class GetCurrencyRateOnlineRequest {
    private final String amount;
    /**
     * A primitive, so it gets no null check and is always either true or false. It takes part in
     * equals and hashCode like the strings.
     */
    private final boolean purchaseAmountType;
    private final String docDate;
    private final String bic;
    private final String saleCurrency;
    private final String saleAccount;
    private final String purchaseCurrency;
    private final String purchaseAccount;
    private final String commissionAccount;
    private final String executeDate;

    /**
     * Every string parameter is checked for null before any field is set. An empty string passes,
     * since only null is rejected.
     */
    public GetCurrencyRateOnlineRequest(String amount, boolean purchaseAmountType, String docDate, String bic, String saleCurrency, String saleAccount, String purchaseCurrency, String purchaseAccount, String commissionAccount, String executeDate) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(docDate, "docDate");
        Intrinsics.checkNotNullParameter(bic, "bic");
        Intrinsics.checkNotNullParameter(saleCurrency, "saleCurrency");
        Intrinsics.checkNotNullParameter(saleAccount, "saleAccount");
        Intrinsics.checkNotNullParameter(purchaseCurrency, "purchaseCurrency");
        Intrinsics.checkNotNullParameter(purchaseAccount, "purchaseAccount");
        Intrinsics.checkNotNullParameter(commissionAccount, "commissionAccount");
        Intrinsics.checkNotNullParameter(executeDate, "executeDate");
        this.amount = amount;
        this.purchaseAmountType = purchaseAmountType;
        this.docDate = docDate;
        this.bic = bic;
        this.saleCurrency = saleCurrency;
        this.saleAccount = saleAccount;
        this.purchaseCurrency = purchaseCurrency;
        this.purchaseAccount = purchaseAccount;
        this.commissionAccount = commissionAccount;
        this.executeDate = executeDate;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getBic() {
        return this.bic;
    }

    public final String getCommissionAccount() {
        return this.commissionAccount;
    }

    public final String getDocDate() {
        return this.docDate;
    }

    public final String getExecuteDate() {
        return this.executeDate;
    }

    /**
     * Compares all ten fields, the boolean with == and the strings through Intrinsics.areEqual.
     * The constructor forbids null strings, so this reduces to String.equals on each one, and two
     * requests are equal exactly when every value matches, including the flag.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetCurrencyRateOnlineRequest)) {
            return false;
        }
        GetCurrencyRateOnlineRequest getCurrencyRateOnlineRequest = (GetCurrencyRateOnlineRequest) obj;
        return Intrinsics.areEqual(this.amount, getCurrencyRateOnlineRequest.amount) && this.purchaseAmountType == getCurrencyRateOnlineRequest.purchaseAmountType && Intrinsics.areEqual(this.docDate, getCurrencyRateOnlineRequest.docDate) && Intrinsics.areEqual(this.bic, getCurrencyRateOnlineRequest.bic) && Intrinsics.areEqual(this.saleCurrency, getCurrencyRateOnlineRequest.saleCurrency) && Intrinsics.areEqual(this.saleAccount, getCurrencyRateOnlineRequest.saleAccount) && Intrinsics.areEqual(this.purchaseCurrency, getCurrencyRateOnlineRequest.purchaseCurrency) && Intrinsics.areEqual(this.purchaseAccount, getCurrencyRateOnlineRequest.purchaseAccount) && Intrinsics.areEqual(this.commissionAccount, getCurrencyRateOnlineRequest.commissionAccount) && Intrinsics.areEqual(this.executeDate, getCurrencyRateOnlineRequest.executeDate);
    }

    public final String getPurchaseAccount() {
        return this.purchaseAccount;
    }

    public final boolean getPurchaseAmountType() {
        return this.purchaseAmountType;
    }

    public final String getPurchaseCurrency() {
        return this.purchaseCurrency;
    }

    /**
     * Hashes the fields in declaration order with the multiplier 31 and no null guards, which the
     * constructor's checks make unnecessary. Boolean.hashCode gives 1231 for true and 1237 for
     * false. With an amount hashing to 1 and the flag true, the value before docDate is added is
     * (1 * 31 + 1231) * 31 = 39122.
     */
    public int hashCode() {
        return (((((((((((((((((this.amount.hashCode() * 31) + Boolean.hashCode(this.purchaseAmountType)) * 31) + this.docDate.hashCode()) * 31) + this.bic.hashCode()) * 31) + this.saleCurrency.hashCode()) * 31) + this.saleAccount.hashCode()) * 31) + this.purchaseCurrency.hashCode()) * 31) + this.purchaseAccount.hashCode()) * 31) + this.commissionAccount.hashCode()) * 31) + this.executeDate.hashCode();
    }

    public final String getSaleAccount() {
        return this.saleAccount;
    }

    public final String getSaleCurrency() {
        return this.saleCurrency;
    }

    /**
     * Prints each field as name=value in declaration order, with the flag shown as true or false.
     */
    public String toString() {
        String amount = this.amount;
        boolean purchaseAmountType = this.purchaseAmountType;
        String docDate = this.docDate;
        String bic = this.bic;
        String saleCurrency = this.saleCurrency;
        String saleAccount = this.saleAccount;
        String purchaseCurrency = this.purchaseCurrency;
        String purchaseAccount = this.purchaseAccount;
        String commissionAccount = this.commissionAccount;
        String executeDate = this.executeDate;
        StringBuilder sb = new StringBuilder();
        sb.append("GetCurrencyRateOnlineRequest(amount=");
        sb.append(amount);
        sb.append(", purchaseAmountType=");
        sb.append(purchaseAmountType);
        sb.append(", docDate=");
        sb.append(docDate);
        sb.append(", bic=");
        sb.append(bic);
        sb.append(", saleCurrency=");
        sb.append(saleCurrency);
        sb.append(", saleAccount=");
        sb.append(saleAccount);
        sb.append(", purchaseCurrency=");
        sb.append(purchaseCurrency);
        sb.append(", purchaseAccount=");
        sb.append(purchaseAccount);
        sb.append(", commissionAccount=");
        sb.append(commissionAccount);
        sb.append(", executeDate=");
        sb.append(executeDate);
        sb.append(")");
        return sb.toString();
    }

    /**
     * 0 here, matching the shown classes whose fields are only strings and primitives.
     */
    public static final int $stable = 0;
}
