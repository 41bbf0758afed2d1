/*
 * Immutable Parcelable record of seventeen String fields that describe one SBP B2B operation, so
 * it can be written to and restored from an Android Parcel. The constructor rejects a null in any
 * field. writeToParcel writes the fields in declaration order, and the nested creator reads them
 * back in that same order to rebuild an equal instance. equals, hashCode and toString all cover
 * every field, so two records are equal only when all seventeen values match.
 */
package operation.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SbpB2BOperationModel implements Parcelable {
    /**
     * Android finds this public static field named CREATOR by reflection when reading the class
     * from a Parcel, so removing or renaming it breaks unparcelling.
     */
    public static final Creator<SbpB2BOperationModel> CREATOR = new SbpB2BOperationModelCreator();

    /**
     * Each argument must be non-null, and every check runs before any field is assigned, so a null
     * throws and names the offending parameter. This also guards the creator, which passes
     * readString results straight in, so a Parcel with a null in any slot cannot produce an
     * instance.
     */
    public SbpB2BOperationModel (
            String id, String uip, String sbpOperId, String sbpOperTime, String amountCredit, String amountDebit, String ndsAmount,
            String commission, String clientAccount, String contractorName, String paymentPurpose, String contractorInn, String contractorAccount,
            String contractorBankName, String merchantName, String status, String transactionType
    ) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(uip, "uip");
        Intrinsics.checkNotNullParameter(sbpOperId, "sbpOperId");
        Intrinsics.checkNotNullParameter(sbpOperTime, "sbpOperTime");
        Intrinsics.checkNotNullParameter(amountCredit, "amountCredit");
        Intrinsics.checkNotNullParameter(amountDebit, "amountDebit");
        Intrinsics.checkNotNullParameter(ndsAmount, "ndsAmount");
        Intrinsics.checkNotNullParameter(commission, "commission");
        Intrinsics.checkNotNullParameter(clientAccount, "clientAccount");
        Intrinsics.checkNotNullParameter(contractorName, "contractorName");
        Intrinsics.checkNotNullParameter(paymentPurpose, "paymentPurpose");
        Intrinsics.checkNotNullParameter(contractorInn, "contractorInn");
        Intrinsics.checkNotNullParameter(contractorAccount, "contractorAccount");
        Intrinsics.checkNotNullParameter(contractorBankName, "contractorBankName");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(transactionType, "transactionType");

        this.id = id;
        this.uip = uip;
        this.sbpOperId = sbpOperId;
        this.sbpOperTime = sbpOperTime;
        this.amountCredit = amountCredit;
        this.amountDebit = amountDebit;
        this.ndsAmount = ndsAmount;
        this.commission = commission;
        this.clientAccount = clientAccount;
        this.contractorName = contractorName;
        this.paymentPurpose = paymentPurpose;
        this.contractorInn = contractorInn;
        this.contractorAccount = contractorAccount;
        this.contractorBankName = contractorBankName;
        this.merchantName = merchantName;
        this.status = status;
        this.transactionType = transactionType;
    }

    public String getUip() {return uip;}

    public String getSbpOperId() {return sbpOperId;}

    public String getSbpOperTime() {return sbpOperTime;}

    public String getAmountCredit() {return amountCredit;}

    public String getAmountDebit() {return amountDebit;}

    public String getNdsAmount() {return ndsAmount;}

    public String getCommission() {return commission;}

    public String getClientAccount() {return clientAccount;}

    public String getContractorName() {return contractorName;}

    public String getPaymentPurpose() {return paymentPurpose;}

    public String getContractorInn() {return contractorInn;}

    public String getContractorAccount() {return contractorAccount;}

    public String getContractorBankName() {return contractorBankName;}

    public String getMerchantName() {return merchantName;}

    public String getStatus() {return status;}

    public String getTransactionType() {return transactionType;}

    @Override
    public int describeContents() {
        // Zero means the parcelled form carries no file descriptors, since every field is a plain
        // string.
        return 0;
    }

    /**
     * flags is not consulted, because strings need no special write handling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // This sequence is the wire format. createFromParcel reads the same seventeen strings by
        // position, so adding, removing or reordering a field here must be mirrored there, or
        // values land in the wrong fields.
        dest.writeString(this.id);
        dest.writeString(this.uip);
        dest.writeString(this.sbpOperId);
        dest.writeString(this.sbpOperTime);
        dest.writeString(this.amountCredit);
        dest.writeString(this.amountDebit);
        dest.writeString(this.ndsAmount);
        dest.writeString(this.commission);
        dest.writeString(this.clientAccount);
        dest.writeString(this.contractorName);
        dest.writeString(this.paymentPurpose);
        dest.writeString(this.contractorInn);
        dest.writeString(this.contractorAccount);
        dest.writeString(this.contractorBankName);
        dest.writeString(this.merchantName);
        dest.writeString(this.status);
        dest.writeString(this.transactionType);
    }

    /**
     * Every field is final and non-null after construction, which lets hashCode call hashCode on
     * each one without a null check.
     */
    private final String id;
    private final String uip;
    private final String sbpOperId;
    private final String sbpOperTime;
    private final String amountCredit;
    private final String amountDebit;
    private final String ndsAmount;
    private final String commission;
    private final String clientAccount;
    private final String contractorName;
    private final String paymentPurpose;
    private final String contractorInn;
    private final String contractorAccount;
    private final String contractorBankName;
    private final String merchantName;
    private final String status;
    private final String transactionType;

    /**
     * Rebuilds instances from a Parcel. It holds no state, so the one shared instance in CREATOR
     * serves every read.
     */
    public static final class SbpB2BOperationModelCreator implements Creator<SbpB2BOperationModel> {
        @Override
        public final SbpB2BOperationModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each readString consumes the next string in write order. The first read becomes id
            // and the last becomes transactionType, so these argument positions must match
            // writeToParcel exactly.
            return new SbpB2BOperationModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public final SbpB2BOperationModel[] newArray(int size) {
            // Every slot of the returned array of the requested length starts as null.
            return new SbpB2BOperationModel[size];
        }
    }

    @Override
    public String toString() {
        // Lists every field, id included, in declaration order, so the text mirrors the full
        // parcelled content.
        return "SbpB2BOperationModel(" +
                "id=" + id +
                ", uip=" + uip +
                ", sbpOperId=" + sbpOperId +
                ", sbpOperTime=" + sbpOperTime +
                ", amountCredit=" + amountCredit +
                ", amountDebit=" + amountDebit +
                ", ndsAmount=" + ndsAmount +
                ", commission=" + commission +
                ", clientAccount=" + clientAccount +
                ", contractorName=" + contractorName +
                ", paymentPurpose=" + paymentPurpose +
                ", contractorInn=" + contractorInn +
                ", contractorAccount=" + contractorAccount +
                ", contractorBankName=" + contractorBankName +
                ", merchantName=" + merchantName +
                ", status=" + status +
                ", transactionType=" + transactionType +
                ')';
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over all seventeen fields in declaration order, where int overflow
        // wraps silently. For example, if id were "a" (hash 97) and uip "b" (hash 98), the result
        // after the second step is 97 * 31 + 98 = 3105, and each later field first multiplies the
        // running value by 31 and then adds its own hash. The fields match those in equals, so
        // equal records hash equally.
        int result = id.hashCode();
        result = result * 31 + uip.hashCode();
        result = result * 31 + sbpOperId.hashCode();
        result = result * 31 + sbpOperTime.hashCode();
        result = result * 31 + amountCredit.hashCode();
        result = result * 31 + amountDebit.hashCode();
        result = result * 31 + ndsAmount.hashCode();
        result = result * 31 + commission.hashCode();
        result = result * 31 + clientAccount.hashCode();
        result = result * 31 + contractorName.hashCode();
        result = result * 31 + paymentPurpose.hashCode();
        result = result * 31 + contractorInn.hashCode();
        result = result * 31 + contractorAccount.hashCode();
        result = result * 31 + contractorBankName.hashCode();
        result = result * 31 + merchantName.hashCode();
        result = result * 31 + status.hashCode();
        result = result * 31 + transactionType.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Identity is checked first as a shortcut. After that, null and any other type are
        // unequal, because instanceof is false for both.
        if (this == other) return true;
        if (!(other instanceof SbpB2BOperationModel)) return false;

        SbpB2BOperationModel otherModel = (SbpB2BOperationModel) other;

        // Fields are compared one by one with areEqual, a null-safe equals, and the method returns
        // at the first mismatch. It returns true only when all seventeen match.
        if (!Intrinsics.areEqual(id, otherModel.id)) return false;
        if (!Intrinsics.areEqual(uip, otherModel.uip)) return false;
        if (!Intrinsics.areEqual(sbpOperId, otherModel.sbpOperId)) return false;
        if (!Intrinsics.areEqual(sbpOperTime, otherModel.sbpOperTime)) return false;
        if (!Intrinsics.areEqual(amountCredit, otherModel.amountCredit)) return false;
        if (!Intrinsics.areEqual(amountDebit, otherModel.amountDebit)) return false;
        if (!Intrinsics.areEqual(ndsAmount, otherModel.ndsAmount)) return false;
        if (!Intrinsics.areEqual(commission, otherModel.commission)) return false;
        if (!Intrinsics.areEqual(clientAccount, otherModel.clientAccount)) return false;
        if (!Intrinsics.areEqual(contractorName, otherModel.contractorName)) return false;
        if (!Intrinsics.areEqual(paymentPurpose, otherModel.paymentPurpose)) return false;
        if (!Intrinsics.areEqual(contractorInn, otherModel.contractorInn)) return false;
        if (!Intrinsics.areEqual(contractorAccount, otherModel.contractorAccount)) return false;
        if (!Intrinsics.areEqual(contractorBankName, otherModel.contractorBankName)) return false;
        if (!Intrinsics.areEqual(merchantName, otherModel.merchantName)) return false;
        if (!Intrinsics.areEqual(status, otherModel.status)) return false;
        if (!Intrinsics.areEqual(transactionType, otherModel.transactionType)) return false;

        return true;
    }

}
