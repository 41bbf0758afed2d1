/*
 * Immutable list item describing one credit line to choose from: contract number and start date,
 * name, available limit with its currency, tranche issuing deadline and an optional subtype. It
 * acts as a ListItem through id() and content(), and passes between Android components as a
 * Parcelable. For that, writeToParcel and the nested creator must agree on field order. Value
 * equality and the hash code cover all eight fields, and content() is derived from that hash.
 */
package app.creditline;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;
public final class SelectCreditLineItemModel implements ListItem, Parcelable {

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<SelectCreditLineItemModel> CREATOR = new SelectCreditLineItemModelCreator();

    private final String id;

    private final String contractNumber;

    private final String contractBeginDate;

    private final String name;

    private final BigDecimal availableLimit;

    private final String currency;

    private final String trancheIssuingDeadline;

    private final String subtype;

    /**
     * Every argument except subtype is checked and throws at once if null; subtype alone may be
     * null, which equals and hashCode allow for.
     */
    public SelectCreditLineItemModel(String id, String contractNumber, String contractBeginDate, String name, BigDecimal availableLimit, String currency, String trancheIssuingDeadline, String subtype) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(contractNumber, "contractNumber");
        Intrinsics.checkNotNullParameter(contractBeginDate, "contractBeginDate");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(availableLimit, "availableLimit");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(trancheIssuingDeadline, "trancheIssuingDeadline");
        this.id = id;
        this.contractNumber = contractNumber;
        this.contractBeginDate = contractBeginDate;
        this.name = name;
        this.availableLimit = availableLimit;
        this.currency = currency;
        this.trancheIssuingDeadline = trancheIssuingDeadline;
        this.subtype = subtype;
    }

    public final BigDecimal getAvailableLimit() {
        return this.availableLimit;
    }

    public final String getContractBeginDate() {
        return this.contractBeginDate;
    }

    public final String getContractNumber() {
        return this.contractNumber;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getSubtype() {
        return this.subtype;
    }

    public final String getTrancheIssuingDeadline() {
        return this.trancheIssuingDeadline;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public Object content() {
        // Boxes the hash code, so two items with equal fields report equal content, while a change
        // to any field, such as availableLimit, normally changes the value.
        return Integer.valueOf(hashCode());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectCreditLineItemModel)) {
            return false;
        }
        SelectCreditLineItemModel selectCreditLineItemModel = (SelectCreditLineItemModel) obj;
        // Compares all eight fields; Intrinsics.areEqual treats two nulls as equal, which matters
        // only for subtype. BigDecimal equality also counts scale, so limits 100.0 and 100.00 are
        // not equal.
        return Intrinsics.areEqual(getId(), selectCreditLineItemModel.getId()) && Intrinsics.areEqual(this.contractNumber, selectCreditLineItemModel.contractNumber) && Intrinsics.areEqual(this.contractBeginDate, selectCreditLineItemModel.contractBeginDate) && Intrinsics.areEqual(this.name, selectCreditLineItemModel.name) && Intrinsics.areEqual(this.availableLimit, selectCreditLineItemModel.availableLimit) && Intrinsics.areEqual(this.currency, selectCreditLineItemModel.currency) && Intrinsics.areEqual(this.trancheIssuingDeadline, selectCreditLineItemModel.trancheIssuingDeadline) && Intrinsics.areEqual(this.subtype, selectCreditLineItemModel.subtype);
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public Object id() {
        return this.id;
    }

    public int hashCode() {
        // The usual multiply-by-31 fold over the fields in declaration order, with subtype last
        // contributing 0 when null; int overflow simply wraps around.
        int hashCode = ((((((((((((getId().hashCode() * 31) + this.contractNumber.hashCode()) * 31) + this.contractBeginDate.hashCode()) * 31) + this.name.hashCode()) * 31) + this.availableLimit.hashCode()) * 31) + this.currency.hashCode()) * 31) + this.trancheIssuingDeadline.hashCode()) * 31;
        String str = this.subtype;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "SelectCreditLineItemModel(id=" + getId() + ", contractNumber=" + this.contractNumber + ", contractBeginDate=" + this.contractBeginDate + ", name=" + this.name + ", availableLimit=" + this.availableLimit + ", currency=" + this.currency + ", trancheIssuingDeadline=" + this.trancheIssuingDeadline + ", subtype=" + this.subtype + ")";
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in exactly
     * that sequence; reordering either side shifts every later value.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        parcel.writeString(this.contractNumber);
        parcel.writeString(this.contractBeginDate);
        parcel.writeString(this.name);
        // The limit goes through Java serialization rather than a string, so its scale and
        // precision survive the round trip.
        parcel.writeSerializable(this.availableLimit);
        parcel.writeString(this.currency);
        parcel.writeString(this.trancheIssuingDeadline);
        parcel.writeString(this.subtype);
    }

    public static final class SelectCreditLineItemModelCreator implements Creator<SelectCreditLineItemModel> {
        public final SelectCreditLineItemModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are read strictly left to right, mirroring writeToParcel; a null read for
            // any field other than subtype makes the constructor throw.
            return new SelectCreditLineItemModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (BigDecimal) parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        public final SelectCreditLineItemModel[] newArray(int i) {
            return new SelectCreditLineItemModel[i];
        }
    }
}
