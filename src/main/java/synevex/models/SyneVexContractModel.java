/*
 * Holds one contract record as twelve immutable fields, eleven non-null strings and a flag, and
 * serves it to lists, parcels and display code. List identity is contract number plus deal
 * passport, while content is the field-based hash, so any field change shows as changed content
 * for the same item. Amounts are stored raw and formatted with their currency on demand. The title
 * chooses between the deal passport and two string resources.
 */
package synevex.models;

import app.resource.ids.ResourceIds2;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.ui.util.AmountFormatter;

import kotlin.text.StringsKt;

import items.ListItem;
public final class SyneVexContractModel implements ListItem, Parcelable {
    private final String advancedReturnDate;
    private final String code;
    private final String contractAmount;
    private final String contractCurrency;
    private final String contractDate;
    private final String contractNum;
    private final String dealPassport;
    private final String docProvType;
    private final String expectedDate;
    /**
     * The only non-string field; parcels store it as an int, 1 for true and 0 for false.
     */
    private final boolean loanAgreementInAnotherBank;
    private final String transactionAmount;
    private final String transactionCurrency;

    /**
     * Rebuilds a model by reading values in exactly the order writeToParcel writes them;
     * reordering either side shifts every later field.
     */
    public static final class ParcelCreator implements Parcelable.Creator<SyneVexContractModel> {
        @Override // android.os.Parcelable.Creator
        public final SyneVexContractModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null string read from the parcel fails the constructor's not-null checks. The
            // final int maps back to the flag, with any non-zero value meaning true.
            return new SyneVexContractModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final SyneVexContractModel[] newArray(int size) {
            return new SyneVexContractModel[size];
        }
    }

    /**
     * Android looks up this static CREATOR field by name to unparcel the class.
     */
    public static final Parcelable.Creator<SyneVexContractModel> CREATOR = new ParcelCreator();

    /**
     * Every string argument must be non-null; this argument order is the order both parcel methods
     * use.
     */
    public SyneVexContractModel(String code, String dealPassport, String transactionAmount, String contractAmount, String transactionCurrency, String contractCurrency, String contractNum, String contractDate, String expectedDate, String advancedReturnDate, String docProvType, boolean loanAgreementInAnotherBank) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(dealPassport, "dealPassport");
        Intrinsics.checkNotNullParameter(transactionAmount, "transactionAmount");
        Intrinsics.checkNotNullParameter(contractAmount, "contractAmount");
        Intrinsics.checkNotNullParameter(transactionCurrency, "transactionCurrency");
        Intrinsics.checkNotNullParameter(contractCurrency, "contractCurrency");
        Intrinsics.checkNotNullParameter(contractNum, "contractNum");
        Intrinsics.checkNotNullParameter(contractDate, "contractDate");
        Intrinsics.checkNotNullParameter(expectedDate, "expectedDate");
        Intrinsics.checkNotNullParameter(advancedReturnDate, "advancedReturnDate");
        Intrinsics.checkNotNullParameter(docProvType, "docProvType");
        this.code = code;
        this.dealPassport = dealPassport;
        this.transactionAmount = transactionAmount;
        this.contractAmount = contractAmount;
        this.transactionCurrency = transactionCurrency;
        this.contractCurrency = contractCurrency;
        this.contractNum = contractNum;
        this.contractDate = contractDate;
        this.expectedDate = expectedDate;
        this.advancedReturnDate = advancedReturnDate;
        this.docProvType = docProvType;
        this.loanAgreementInAnotherBank = loanAgreementInAnotherBank;
    }

    @Override // app.ui.list.ListItem
    public Integer content() {
        return Integer.valueOf(hashCode());
    }

    public final String getAdvancedReturnDate() {
        return this.advancedReturnDate;
    }

    public final String getContractAmount() {
        return this.contractAmount;
    }

    /**
     * A string that is not a plain decimal, such as "1 500,00", parses to null, so the result then
     * rests on how formatAmount treats a null amount.
     */
    public final String getContractAmountConverted() {
        // The raw amount goes through StringsKt.toBigDecimalOrNull first. When formatAmount returns null, the unformatted
        // stored string is returned instead.
        String formatted = AmountFormatter.INSTANCE.formatAmount(StringsKt.toBigDecimalOrNull(this.contractAmount), this.contractCurrency);
        return formatted == null ? this.contractAmount : formatted;
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String getDealPassport() {
        return this.dealPassport;
    }

    public final String getDocProvType() {
        return this.docProvType;
    }

    public final String getExpectedDate() {
        return this.expectedDate;
    }

    /**
     * Same steps as getContractAmountConverted but with the transaction amount and currency:
     * parse, format, and fall back to the raw string when formatting yields null.
     */
    public final String getTransactionAmountConverted() {
        String formatted = AmountFormatter.INSTANCE.formatAmount(StringsKt.toBigDecimalOrNull(this.transactionAmount), this.transactionCurrency);
        return formatted == null ? this.transactionAmount : formatted;
    }

    @Override // app.ui.list.ListItem
    public String id() {
        return this.contractNum + this.dealPassport;
    }

    /** Falls back to the deal passport when the contract number or date is missing. */
    public final String buildContractTitle(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        String str;
        // An empty field wins over the literal check below: an empty date with the literal number
        // still returns the deal passport.
        if (this.contractNum.length() == 0 || this.contractDate.length() == 0) {
            str = this.dealPassport;
        } else if (Intrinsics.areEqual(this.contractNum, "БН")) {
            str = ctx.getString(ResourceIds2.contract_without_number_title, this.contractNum, this.contractDate);
            Intrinsics.checkNotNull(str);
        } else {
            str = ctx.getString(ResourceIds2.contract_number_date_title, this.contractNum, this.contractDate);
            Intrinsics.checkNotNull(str);
        }
        return str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyneVexContractModel)) {
            return false;
        }
        SyneVexContractModel syneVexContractModel = (SyneVexContractModel) obj;
        if (!Intrinsics.areEqual(this.code, syneVexContractModel.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dealPassport, syneVexContractModel.dealPassport)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionAmount, syneVexContractModel.transactionAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contractAmount, syneVexContractModel.contractAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionCurrency, syneVexContractModel.transactionCurrency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contractCurrency, syneVexContractModel.contractCurrency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contractNum, syneVexContractModel.contractNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contractDate, syneVexContractModel.contractDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expectedDate, syneVexContractModel.expectedDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.advancedReturnDate, syneVexContractModel.advancedReturnDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docProvType, syneVexContractModel.docProvType)) {
            return false;
        }
        return this.loanAgreementInAnotherBank == syneVexContractModel.loanAgreementInAnotherBank;
    }

    public final String getCode() {
        return this.code;
    }

    @Override
    public int hashCode() {
        return (((((((((((((((((((((this.code.hashCode() * 31) + this.dealPassport.hashCode()) * 31) + this.transactionAmount.hashCode()) * 31) + this.contractAmount.hashCode()) * 31) + this.transactionCurrency.hashCode()) * 31) + this.contractCurrency.hashCode()) * 31) + this.contractNum.hashCode()) * 31) + this.contractDate.hashCode()) * 31) + this.expectedDate.hashCode()) * 31) + this.advancedReturnDate.hashCode()) * 31) + this.docProvType.hashCode()) * 31) + Boolean.hashCode(this.loanAgreementInAnotherBank);
    }

    @Override
    public String toString() {
        return "SyneVexContractModel(code=" + this.code + ", dealPassport=" + this.dealPassport + ", transactionAmount=" + this.transactionAmount + ", contractAmount=" + this.contractAmount + ", transactionCurrency=" + this.transactionCurrency + ", contractCurrency=" + this.contractCurrency + ", contractNum=" + this.contractNum + ", contractDate=" + this.contractDate + ", expectedDate=" + this.expectedDate + ", advancedReturnDate=" + this.advancedReturnDate + ", docProvType=" + this.docProvType + ", loanAgreementInAnotherBank=" + this.loanAgreementInAnotherBank + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.code);
        dest.writeString(this.dealPassport);
        dest.writeString(this.transactionAmount);
        dest.writeString(this.contractAmount);
        dest.writeString(this.transactionCurrency);
        dest.writeString(this.contractCurrency);
        dest.writeString(this.contractNum);
        dest.writeString(this.contractDate);
        dest.writeString(this.expectedDate);
        dest.writeString(this.advancedReturnDate);
        dest.writeString(this.docProvType);
        dest.writeInt(this.loanAgreementInAnotherBank ? 1 : 0);
    }
}
