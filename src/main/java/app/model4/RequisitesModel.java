/*
 * Holds the requisites of one account and its bank as sixteen values, none of them checked for
 * null, so any text field may be absent. Some getters repeat a field under a second name, so
 * callers that use either name read the same stored value. equals and hashCode both walk all
 * sixteen fields in declaration order and treat null as a value of its own.
 */
package app.model4;

import app.settings2.AccountType;

import kotlin.jvm.internal.Intrinsics;

/**
 * An account's requisites as the requisites screen shows and shares them: the client (name, INN,
 * KPP, OGRN, registration), the account (branch, number, type, currency) and its bank (name, BIC,
 * correspondent accounts, address).
 */
public final class RequisitesModel {
    private final String branch;
    /**
     * getName returns this same value.
     */
    private final String clientName;
    private final String inn;
    private final String registration;
    /**
     * Also returned by getAccountNumber.
     */
    private final String number;
    /**
     * May be null like the rest; equals matches null only to null, and hashCode counts it as 0.
     */
    private final AccountType accountType;
    private final String bankName;
    /**
     * Also returned by getBic; both names give the same string.
     */
    private final String bik;
    /**
     * Also returned by getCorrespondentAccount. clientCorrespAccount below is a separate value
     * with no second getter.
     */
    private final String bankCorrespAccount;
    private final String clientCorrespAccount;
    private final String bankAddress;
    private final String kpp;
    private final String ogrn;
    private final String currencyCode;
    private final String currencyName;
    /**
     * Stored as given; the constructor does not derive it from currencyCode or currencyName.
     */
    private final boolean foreignCurrency;

    /**
     * Takes every value in parameter order. Many adjacent parameters are Strings, so type checks
     * cannot tell two swapped arguments apart; each call site has to match this order.
     */
    public RequisitesModel(String branch, String clientName, String inn, String registration, String number, AccountType accountType, String bankName, String bik, String bankCorrespAccount, String clientCorrespAccount, String bankAddress, String kpp, String ogrn, String currencyCode, String currencyName, boolean foreignCurrency) {
        this.branch = branch;
        this.clientName = clientName;
        this.inn = inn;
        this.registration = registration;
        this.number = number;
        this.accountType = accountType;
        this.bankName = bankName;
        this.bik = bik;
        this.bankCorrespAccount = bankCorrespAccount;
        this.clientCorrespAccount = clientCorrespAccount;
        this.bankAddress = bankAddress;
        this.kpp = kpp;
        this.ogrn = ogrn;
        this.currencyCode = currencyCode;
        this.currencyName = currencyName;
        this.foreignCurrency = foreignCurrency;
    }

    public final String getBranch() {
        return this.branch;
    }

    public final String getClientName() {
        return this.clientName;
    }

    public final String getInn() {
        return this.inn;
    }

    public final String getRegistration() {
        return this.registration;
    }

    public final String getNumber() {
        return this.number;
    }

    public final AccountType getAccountType() {
        return this.accountType;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getBik() {
        return this.bik;
    }

    public final String getBankCorrespAccount() {
        return this.bankCorrespAccount;
    }

    public final String getClientCorrespAccount() {
        return this.clientCorrespAccount;
    }

    public final String getBankAddress() {
        return this.bankAddress;
    }

    public final String getKpp() {
        return this.kpp;
    }

    public final String getOgrn() {
        return this.ogrn;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    public final String getCurrencyName() {
        return this.currencyName;
    }

    public final boolean isForeignCurrency() {
        return this.foreignCurrency;
    }

    /** The client's name. */
    public final String getName() {
        return this.clientName;
    }

    /** The account number. */
    public final String getAccountNumber() {
        return this.number;
    }

    /** The bank's BIC. */
    public final String getBic() {
        return this.bik;
    }

    /** The bank's correspondent account. */
    public final String getCorrespondentAccount() {
        return this.bankCorrespAccount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequisitesModel)) {
            return false;
        }
        RequisitesModel that = (RequisitesModel) other;
        // Compares all sixteen fields with Intrinsics.areEqual, which matches two nulls and never
        // matches null with a value, and compares the flag with ==. The alias getters add no
        // fields of their own.
        return Intrinsics.areEqual(this.branch, that.branch)
                && Intrinsics.areEqual(this.clientName, that.clientName)
                && Intrinsics.areEqual(this.inn, that.inn)
                && Intrinsics.areEqual(this.registration, that.registration)
                && Intrinsics.areEqual(this.number, that.number)
                && Intrinsics.areEqual(this.accountType, that.accountType)
                && Intrinsics.areEqual(this.bankName, that.bankName)
                && Intrinsics.areEqual(this.bik, that.bik)
                && Intrinsics.areEqual(this.bankCorrespAccount, that.bankCorrespAccount)
                && Intrinsics.areEqual(this.clientCorrespAccount, that.clientCorrespAccount)
                && Intrinsics.areEqual(this.bankAddress, that.bankAddress)
                && Intrinsics.areEqual(this.kpp, that.kpp)
                && Intrinsics.areEqual(this.ogrn, that.ogrn)
                && Intrinsics.areEqual(this.currencyCode, that.currencyCode)
                && Intrinsics.areEqual(this.currencyName, that.currencyName)
                && this.foreignCurrency == that.foreignCurrency;
    }

    @Override
    public int hashCode() {
        // Starts at 0 and folds each field as result * 31 + hash, with null counting as 0. When
        // every text field and the type are null, the result is just Boolean.hashCode of the flag:
        // 1237 for false and 1231 for true.
        int result = 0;
        // Each step multiplies what came before by 31, so the same strings placed in different
        // fields, such as an INN and a KPP swapped, usually hash differently.
        result = result * 31 + (this.branch == null ? 0 : this.branch.hashCode());
        result = result * 31 + (this.clientName == null ? 0 : this.clientName.hashCode());
        result = result * 31 + (this.inn == null ? 0 : this.inn.hashCode());
        result = result * 31 + (this.registration == null ? 0 : this.registration.hashCode());
        result = result * 31 + (this.number == null ? 0 : this.number.hashCode());
        result = result * 31 + (this.accountType == null ? 0 : this.accountType.hashCode());
        result = result * 31 + (this.bankName == null ? 0 : this.bankName.hashCode());
        result = result * 31 + (this.bik == null ? 0 : this.bik.hashCode());
        result = result * 31 + (this.bankCorrespAccount == null ? 0 : this.bankCorrespAccount.hashCode());
        result = result * 31 + (this.clientCorrespAccount == null ? 0 : this.clientCorrespAccount.hashCode());
        result = result * 31 + (this.bankAddress == null ? 0 : this.bankAddress.hashCode());
        result = result * 31 + (this.kpp == null ? 0 : this.kpp.hashCode());
        result = result * 31 + (this.ogrn == null ? 0 : this.ogrn.hashCode());
        result = result * 31 + (this.currencyCode == null ? 0 : this.currencyCode.hashCode());
        result = result * 31 + (this.currencyName == null ? 0 : this.currencyName.hashCode());
        result = result * 31 + Boolean.hashCode(this.foreignCurrency);
        return result;
    }

    @Override
    public String toString() {
        return "RequisitesModel(branch=" + this.branch + ", clientName=" + this.clientName + ", inn=" + this.inn + ", registration=" + this.registration + ", number=" + this.number + ", accountType=" + this.accountType + ", bankName=" + this.bankName + ", bik=" + this.bik + ", bankCorrespAccount=" + this.bankCorrespAccount + ", clientCorrespAccount=" + this.clientCorrespAccount + ", bankAddress=" + this.bankAddress + ", kpp=" + this.kpp + ", ogrn=" + this.ogrn + ", currencyCode=" + this.currencyCode + ", currencyName=" + this.currencyName + ", foreignCurrency=" + this.foreignCurrency + ")";
    }
}
