/*
 * Holds a payee's banking details as a value object: the account, the bank's name, BIC and
 * correspondent account, the payee's own identifiers and name, and a needsUpdate flag. The
 * constructor stores the values unchecked, the getters return them, and equals, hashCode and
 * toString cover every field, the flag included.
 */
package api.response;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Part of a bank server answer, as Gson reads it.
 */
public final class ReceiptDetails {
    private final String account;
    private final String bankBic;
    private final String bankCorrAccount;
    private final String bankName;
    private final String bic;
    private final String inn;
    private final String kpp;
    private final String name;
    private final String okato;
    private final String rcpt;
    /**
     * A primitive boolean, so it is false unless set and never null; its getter is named
     * needsUpdate() rather than following the get prefix.
     */
    private final boolean needsUpdate;

    /**
     * Takes eleven values in the declared field order; nothing is validated, so swapped string
     * arguments such as bankBic and bic would not be detected.
     */
    public ReceiptDetails(String account, String bankBic, String bankCorrAccount, String bankName, String bic, String inn, String kpp, String name, String okato, String rcpt, boolean needsUpdate) {
        this.account = account;
        this.bankBic = bankBic;
        this.bankCorrAccount = bankCorrAccount;
        this.bankName = bankName;
        this.bic = bic;
        this.inn = inn;
        this.kpp = kpp;
        this.name = name;
        this.okato = okato;
        this.rcpt = rcpt;
        this.needsUpdate = needsUpdate;
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getBankBic() {
        return this.bankBic;
    }

    public final String getBankCorrAccount() {
        return this.bankCorrAccount;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getBic() {
        return this.bic;
    }

    public final String getInn() {
        return this.inn;
    }

    public final String getKpp() {
        return this.kpp;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOkato() {
        return this.okato;
    }

    public final String getRcpt() {
        return this.rcpt;
    }

    /**
     * Reads the flag directly; because it is primitive, callers need no null check.
     */
    public final boolean needsUpdate() {
        return this.needsUpdate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReceiptDetails)) {
            return false;
        }
        ReceiptDetails that = (ReceiptDetails) other;
        // Ten string fields are compared null-safely and the flag with ==, so two otherwise
        // identical records that differ only in needsUpdate are unequal.
        return Intrinsics.areEqual(this.account, that.account)
                && Intrinsics.areEqual(this.bankBic, that.bankBic)
                && Intrinsics.areEqual(this.bankCorrAccount, that.bankCorrAccount)
                && Intrinsics.areEqual(this.bankName, that.bankName)
                && Intrinsics.areEqual(this.bic, that.bic)
                && Intrinsics.areEqual(this.inn, that.inn)
                && Intrinsics.areEqual(this.kpp, that.kpp)
                && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.okato, that.okato)
                && Intrinsics.areEqual(this.rcpt, that.rcpt)
                && this.needsUpdate == that.needsUpdate;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the flag into a Boolean and mixes it with the ten strings, matching
        // the fields equals reads.
        return Objects.hash(account, bankBic, bankCorrAccount, bankName, bic, inn, kpp, name, okato, rcpt, needsUpdate);
    }

    @Override
    public String toString() {
        // Null strings print as null, and the flag prints as true or false.
        return "ReceiptDetails(account=" + this.account + ", bankBic=" + this.bankBic + ", bankCorrAccount=" + this.bankCorrAccount + ", bankName=" + this.bankName + ", bic=" + this.bic + ", inn=" + this.inn + ", kpp=" + this.kpp + ", name=" + this.name + ", okato=" + this.okato + ", rcpt=" + this.rcpt + ", needsUpdate=" + this.needsUpdate + ')';
    }
}
