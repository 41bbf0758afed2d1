/*
 * Holds one merchant customer subscription record as a value object whose fields are all final,
 * usable as a ListItem and as a Parcelable. id() returns docId and content() returns hashCode().
 * equals, hashCode and toString cover all twenty fields in declaration order, and writeToParcel
 * and ModelCreator.createFromParcel must write and read those fields in that same order. copy
 * builds a changed instance, and copy$default lets callers keep chosen fields from the original
 * through a bitmask.
 */
package app.merchant;

import android.os.Parcel;
import android.os.Parcelable;

import items.ListItem;
import document.MerchantStatus;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MerchantCustomerItem implements ListItem, Parcelable {

    /**
     * Returned by id() as the item's identifier. Like every String field, it is never null,
     * because the constructor rejects null.
     */
    private final String docId;
    /**
     * The only reference field the constructor allows to be null. hashCode maps null to 0, and
     * writeToParcel writes a 0 flag with no name for it.
     */
    private final MerchantStatus status;
    private final String qrId;
    private final String customerId;
    private final String customerName;
    private final String subscriptionPurpose;
    private final String merchantId;
    private final String merchantName;
    private final String memberId;
    private final String subscriptionToken;
    private final String qrValidityPeriodUnit;
    private final String qrValidityPeriodValue;
    private final String payload;
    private final String mediaType;
    private final String content;
    private final String comments;
    /**
     * The only primitive field. Because equals and hashCode include it, two items differing just
     * in selection are unequal and their content() values usually differ.
     */
    private final boolean selectedItem;
    private final String redirectLink;
    private final String subscriptionServiceId;
    private final String subscriptionServiceName;

    /**
     * Android rebuilds parcelled items through this public static field named CREATOR, so its name
     * and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<MerchantCustomerItem> CREATOR = new ModelCreator();

    /**
     * Every parameter except status and the boolean is checked first.
     * Intrinsics.checkNotNullParameter throws on null and names the parameter, so no instance ever
     * has a null String field.
     */
    public MerchantCustomerItem(String docId, MerchantStatus status, String qrId, String customerId, String customerName, String subscriptionPurpose, String merchantId, String merchantName, String memberId, String subscriptionToken, String qrValidityPeriodUnit, String qrValidityPeriodValue, String payload, String mediaType, String content, String comments, boolean selectedItem, String redirectLink, String subscriptionServiceId, String subscriptionServiceName) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(customerName, "customerName");
        Intrinsics.checkNotNullParameter(subscriptionPurpose, "subscriptionPurpose");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(memberId, "memberId");
        Intrinsics.checkNotNullParameter(subscriptionToken, "subscriptionToken");
        Intrinsics.checkNotNullParameter(qrValidityPeriodUnit, "qrValidityPeriodUnit");
        Intrinsics.checkNotNullParameter(qrValidityPeriodValue, "qrValidityPeriodValue");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(comments, "comments");
        Intrinsics.checkNotNullParameter(redirectLink, "redirectLink");
        Intrinsics.checkNotNullParameter(subscriptionServiceId, "subscriptionServiceId");
        Intrinsics.checkNotNullParameter(subscriptionServiceName, "subscriptionServiceName");
        // Assignment follows the declaration order that equals, hashCode, toString, the parcel
        // format and the copy masks all rely on.
        this.docId = docId;
        this.status = status;
        this.qrId = qrId;
        this.customerId = customerId;
        this.customerName = customerName;
        this.subscriptionPurpose = subscriptionPurpose;
        this.merchantId = merchantId;
        this.merchantName = merchantName;
        this.memberId = memberId;
        this.subscriptionToken = subscriptionToken;
        this.qrValidityPeriodUnit = qrValidityPeriodUnit;
        this.qrValidityPeriodValue = qrValidityPeriodValue;
        this.payload = payload;
        this.mediaType = mediaType;
        this.content = content;
        this.comments = comments;
        this.selectedItem = selectedItem;
        this.redirectLink = redirectLink;
        this.subscriptionServiceId = subscriptionServiceId;
        this.subscriptionServiceName = subscriptionServiceName;
    }

    public /* synthetic */ MerchantCustomerItem(String docId, MerchantStatus status, String qrId, String customerId, String customerName, String subscriptionPurpose, String merchantId, String merchantName, String memberId, String subscriptionToken, String qrValidityPeriodUnit, String qrValidityPeriodValue, String payload, String mediaType, String content, String comments, boolean selectedItem, String redirectLink, String subscriptionServiceId, String subscriptionServiceName, int mask, DefaultConstructorMarker marker) {
        // Kotlin's default-argument entry point. Bit 65536 (1 << 16) marks the seventeenth
        // parameter, selectedItem, as omitted, so it becomes false; for example, mask 65536 with
        // selectedItem true still yields false. The marker is never read.
        this(docId, status, qrId, customerId, customerName, subscriptionPurpose, merchantId, merchantName, memberId, subscriptionToken, qrValidityPeriodUnit, qrValidityPeriodValue, payload, mediaType, content, comments, (mask & 65536) != 0 ? false : selectedItem, redirectLink, subscriptionServiceId, subscriptionServiceName);
    }

     /**
      * Each bit 1 << i of mask stands for the field at zero-based position i, from docId at bit 1
      * to subscriptionServiceName at bit 524288. A set bit keeps the original's value and a clear
      * bit takes the argument. For example, mask 17 (1 + 16) keeps docId and customerName and
      * replaces every other field. Because the choice is made before copy runs its null checks,
      * arguments for kept fields may be null. The marker is ignored.
      */
     public static MerchantCustomerItem copy$default(MerchantCustomerItem merchantCustomerItem, String docId, MerchantStatus status, String qrId, String customerId, String customerName, String subscriptionPurpose, String merchantId, String merchantName, String memberId, String subscriptionToken, String qrValidityPeriodUnit, String qrValidityPeriodValue, String payload, String mediaType, String content, String comments, boolean selectedItem, String redirectLink, String subscriptionServiceId, String subscriptionServiceName, int mask, Object marker) {
        return merchantCustomerItem.copy((mask & 1) != 0 ? merchantCustomerItem.docId : docId, (mask & 2) != 0 ? merchantCustomerItem.status : status, (mask & 4) != 0 ? merchantCustomerItem.qrId : qrId, (mask & 8) != 0 ? merchantCustomerItem.customerId : customerId, (mask & 16) != 0 ? merchantCustomerItem.customerName : customerName, (mask & 32) != 0 ? merchantCustomerItem.subscriptionPurpose : subscriptionPurpose, (mask & 64) != 0 ? merchantCustomerItem.merchantId : merchantId, (mask & 128) != 0 ? merchantCustomerItem.merchantName : merchantName, (mask & 256) != 0 ? merchantCustomerItem.memberId : memberId, (mask & 512) != 0 ? merchantCustomerItem.subscriptionToken : subscriptionToken, (mask & 1024) != 0 ? merchantCustomerItem.qrValidityPeriodUnit : qrValidityPeriodUnit, (mask & 2048) != 0 ? merchantCustomerItem.qrValidityPeriodValue : qrValidityPeriodValue, (mask & 4096) != 0 ? merchantCustomerItem.payload : payload, (mask & 8192) != 0 ? merchantCustomerItem.mediaType : mediaType, (mask & 16384) != 0 ? merchantCustomerItem.content : content, (mask & 32768) != 0 ? merchantCustomerItem.comments : comments, (mask & 65536) != 0 ? merchantCustomerItem.selectedItem : selectedItem, (mask & 131072) != 0 ? merchantCustomerItem.redirectLink : redirectLink, (mask & 262144) != 0 ? merchantCustomerItem.subscriptionServiceId : subscriptionServiceId, (mask & 524288) != 0 ? merchantCustomerItem.subscriptionServiceName : subscriptionServiceName);
    }

    /**
     * Returns the boxed hashCode, so items that are equal under equals always report the same
     * content. A change in any field, selection included, usually changes it, though different
     * items may still collide.
     */
    @Override
    public Integer content() {
        return Integer.valueOf(hashCode());
    }

    /**
     * Builds a new instance from exactly the given values, taking nothing from this one. It
     * repeats the constructor's null checks, so passing null for any String throws before
     * construction.
     */
    public final MerchantCustomerItem copy(String docId, MerchantStatus status, String qrId, String customerId, String customerName, String subscriptionPurpose, String merchantId, String merchantName, String memberId, String subscriptionToken, String qrValidityPeriodUnit, String qrValidityPeriodValue, String payload, String mediaType, String content, String comments, boolean selectedItem, String redirectLink, String subscriptionServiceId, String subscriptionServiceName) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(customerName, "customerName");
        Intrinsics.checkNotNullParameter(subscriptionPurpose, "subscriptionPurpose");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(memberId, "memberId");
        Intrinsics.checkNotNullParameter(subscriptionToken, "subscriptionToken");
        Intrinsics.checkNotNullParameter(qrValidityPeriodUnit, "qrValidityPeriodUnit");
        Intrinsics.checkNotNullParameter(qrValidityPeriodValue, "qrValidityPeriodValue");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(comments, "comments");
        Intrinsics.checkNotNullParameter(redirectLink, "redirectLink");
        Intrinsics.checkNotNullParameter(subscriptionServiceId, "subscriptionServiceId");
        Intrinsics.checkNotNullParameter(subscriptionServiceName, "subscriptionServiceName");
        return new MerchantCustomerItem(docId, status, qrId, customerId, customerName, subscriptionPurpose, merchantId, merchantName, memberId, subscriptionToken, qrValidityPeriodUnit, qrValidityPeriodValue, payload, mediaType, content, comments, selectedItem, redirectLink, subscriptionServiceId, subscriptionServiceName);
    }

    public final String getComments() {
        return this.comments;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getCustomerId() {
        return this.customerId;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference counts as equal without any field being compared.
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(other instanceof MerchantCustomerItem)) {
            return false;
        }
        MerchantCustomerItem merchantCustomerItem = (MerchantCustomerItem) other;
        // Compares all twenty fields. status is compared by reference with !=, and
        // Intrinsics.areEqual compares the Strings by content.
        if (!Intrinsics.areEqual((Object) this.docId, (Object) merchantCustomerItem.docId) || this.status != merchantCustomerItem.status || !Intrinsics.areEqual((Object) this.qrId, (Object) merchantCustomerItem.qrId) || !Intrinsics.areEqual((Object) this.customerId, (Object) merchantCustomerItem.customerId) || !Intrinsics.areEqual((Object) this.customerName, (Object) merchantCustomerItem.customerName) || !Intrinsics.areEqual((Object) this.subscriptionPurpose, (Object) merchantCustomerItem.subscriptionPurpose) || !Intrinsics.areEqual((Object) this.merchantId, (Object) merchantCustomerItem.merchantId) || !Intrinsics.areEqual((Object) this.merchantName, (Object) merchantCustomerItem.merchantName) || !Intrinsics.areEqual((Object) this.memberId, (Object) merchantCustomerItem.memberId) || !Intrinsics.areEqual((Object) this.subscriptionToken, (Object) merchantCustomerItem.subscriptionToken) || !Intrinsics.areEqual((Object) this.qrValidityPeriodUnit, (Object) merchantCustomerItem.qrValidityPeriodUnit) || !Intrinsics.areEqual((Object) this.qrValidityPeriodValue, (Object) merchantCustomerItem.qrValidityPeriodValue) || !Intrinsics.areEqual((Object) this.payload, (Object) merchantCustomerItem.payload) || !Intrinsics.areEqual((Object) this.mediaType, (Object) merchantCustomerItem.mediaType) || !Intrinsics.areEqual((Object) this.content, (Object) merchantCustomerItem.content) || !Intrinsics.areEqual((Object) this.comments, (Object) merchantCustomerItem.comments) || this.selectedItem != merchantCustomerItem.selectedItem || !Intrinsics.areEqual((Object) this.redirectLink, (Object) merchantCustomerItem.redirectLink) || !Intrinsics.areEqual((Object) this.subscriptionServiceId, (Object) merchantCustomerItem.subscriptionServiceId) || !Intrinsics.areEqual((Object) this.subscriptionServiceName, (Object) merchantCustomerItem.subscriptionServiceName)) {
            return false;
        }
        return true;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final String getMemberId() {
        return this.memberId;
    }

    @Override
    public int hashCode() {
        // status is the one field that may be null, so it alone is guarded, and null contributes
        // 0.
        int statusHashCode = this.status == null ? 0 : this.status.hashCode();
        // Folds the fields in the order equals uses, as h = h * 31 + fieldHash, with int overflow
        // wrapping silently. For example, two fields with hashes 2 and 3 give 2 * 31 + 3 = 65.
        // Equal items therefore always share a hash, which keeps hashCode consistent with equals.
        return (((((((((((((((((((((((((((((((((((((this.docId.hashCode() * 31) + statusHashCode) * 31) + this.qrId.hashCode()) * 31) + this.customerId.hashCode()) * 31) + this.customerName.hashCode()) * 31) + this.subscriptionPurpose.hashCode()) * 31) + this.merchantId.hashCode()) * 31) + this.merchantName.hashCode()) * 31) + this.memberId.hashCode()) * 31) + this.subscriptionToken.hashCode()) * 31) + this.qrValidityPeriodUnit.hashCode()) * 31) + this.qrValidityPeriodValue.hashCode()) * 31) + this.payload.hashCode()) * 31) + this.mediaType.hashCode()) * 31) + this.content.hashCode()) * 31) + this.comments.hashCode()) * 31) + Boolean.hashCode(this.selectedItem)) * 31) + this.redirectLink.hashCode()) * 31) + this.subscriptionServiceId.hashCode()) * 31) + this.subscriptionServiceName.hashCode();
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    public final String getQrId() {
        return this.qrId;
    }

    public final String getRedirectLink() {
        return this.redirectLink;
    }

    public final boolean getSelectedItem() {
        return this.selectedItem;
    }

    public final MerchantStatus getStatus() {
        return this.status;
    }

    public final String getSubscriptionPurpose() {
        return this.subscriptionPurpose;
    }

    @Override
    public String id() {
        // docId alone identifies the item, so two items with the same docId but other differences
        // share an id while failing equals.
        return this.docId;
    }

    @Override
    public String toString() {
        String docId = this.docId;
        MerchantStatus status = this.status;
        String qrId = this.qrId;
        String customerId = this.customerId;
        String customerName = this.customerName;
        String subscriptionPurpose = this.subscriptionPurpose;
        String merchantId = this.merchantId;
        String merchantName = this.merchantName;
        String memberId = this.memberId;
        String subscriptionToken = this.subscriptionToken;
        String qrValidityPeriodUnit = this.qrValidityPeriodUnit;
        String qrValidityPeriodValue = this.qrValidityPeriodValue;
        String payload = this.payload;
        String mediaType = this.mediaType;
        String content = this.content;
        String comments = this.comments;
        boolean selectedItem = this.selectedItem;
        String redirectLink = this.redirectLink;
        String subscriptionServiceId = this.subscriptionServiceId;
        String subscriptionServiceName = this.subscriptionServiceName;
        // Lists all twenty fields in declaration order under the label MerchantCustomerItemModel
        // rather than the class name.
        return "MerchantCustomerItemModel(docId=" + docId + ", status=" + status + ", qrId=" + qrId + ", customerId=" + customerId + ", customerName=" + customerName + ", subscriptionPurpose=" + subscriptionPurpose + ", merchantId=" + merchantId + ", merchantName=" + merchantName + ", memberId=" + memberId + ", subscriptionToken=" + subscriptionToken + ", qrValidityPeriodUnit=" + qrValidityPeriodUnit + ", qrValidityPeriodValue=" + qrValidityPeriodValue + ", payload=" + payload + ", mediaType=" + mediaType + ", content=" + content + ", comments=" + comments + ", selectedItem=" + selectedItem + ", redirectLink=" + redirectLink + ", subscriptionServiceId=" + subscriptionServiceId + ", subscriptionServiceName=" + subscriptionServiceName + ")";
    }

    public final String getSubscriptionServiceId() {
        return this.subscriptionServiceId;
    }

    public final String getSubscriptionServiceName() {
        return this.subscriptionServiceName;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // A null dest throws at once rather than failing midway through the writes.
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order below is a wire format. ModelCreator.createFromParcel reads the same
        // fields in the same order, so any added, removed or reordered field must change both
        // places together.
        dest.writeString(this.docId);
        // status is written as a presence flag: 0 for null, or 1 followed by name(). The reader
        // turns a 0 back into null and a 1 into valueOf of the name.
        if (this.status == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(this.status.name());
        }
        dest.writeString(this.qrId);
        dest.writeString(this.customerId);
        dest.writeString(this.customerName);
        dest.writeString(this.subscriptionPurpose);
        dest.writeString(this.merchantId);
        dest.writeString(this.merchantName);
        dest.writeString(this.memberId);
        dest.writeString(this.subscriptionToken);
        dest.writeString(this.qrValidityPeriodUnit);
        dest.writeString(this.qrValidityPeriodValue);
        dest.writeString(this.payload);
        dest.writeString(this.mediaType);
        dest.writeString(this.content);
        dest.writeString(this.comments);
        // The boolean is stored as an int, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        dest.writeInt(this.selectedItem ? 1 : 0);
        dest.writeString(this.redirectLink);
        dest.writeString(this.subscriptionServiceId);
        dest.writeString(this.subscriptionServiceName);
    }

    public final String getSubscriptionToken() {
        return this.subscriptionToken;
    }

    /**
     * Creator behind CREATOR that rebuilds an item from a parcel written by writeToParcel.
     */
    public static final class ModelCreator implements Parcelable.Creator<MerchantCustomerItem> {
        @Override // android.os.Parcelable.Creator
        public final MerchantCustomerItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates constructor arguments left to right, so these inline reads consume
            // the parcel in exactly writeToParcel's order, with the status flag read before its
            // name. An unknown name makes valueOf throw IllegalArgumentException, and any string
            // read back as null is rejected by the constructor's checks.
            return new MerchantCustomerItem(parcel.readString(), parcel.readInt() == 0 ? null : MerchantStatus.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final MerchantCustomerItem[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new MerchantCustomerItem[size];
        }
    }

    /** The customer's id under the name the SBP QR code customer editor uses. */
    public final String getClientId() {
        return this.customerId;
    }

    /** The customer's name under the name the SBP QR code customer editor uses. */
    public final String getClientName() {
        return this.customerName;
    }

    public final String getMerchantId() {
        return this.merchantId;
    }

    /** copy$default under the name the SBP QR code customer editor calls (Kotlin's copy with a default mask). */
    public static MerchantCustomerItem copy(MerchantCustomerItem merchantCustomerItem, String docId, MerchantStatus status, String qrId, String customerId, String customerName, String subscriptionPurpose, String merchantId, String merchantName, String memberId, String subscriptionToken, String qrValidityPeriodUnit, String qrValidityPeriodValue, String payload, String mediaType, String content, String comments, boolean selectedItem, String redirectLink, String subscriptionServiceId, String subscriptionServiceName, int mask, Object marker) {
        // Delegates unchanged to copy$default, so the same mask rules apply and set bits keep the
        // original's fields.
        return copy$default(merchantCustomerItem, docId, status, qrId, customerId, customerName, subscriptionPurpose, merchantId, merchantName, memberId, subscriptionToken, qrValidityPeriodUnit, qrValidityPeriodValue, payload, mediaType, content, comments, selectedItem, redirectLink, subscriptionServiceId, subscriptionServiceName, mask, marker);
    }
}
