/*
 * Holds one SBP QR code record as an immutable set of 22 non-null strings and three flags, usable
 * as a list item and passable through an Android Parcel. The QR image arrives as Base64 text in
 * content and is decoded into a Bitmap only when the Single from loadBitmap is subscribed. Display
 * helpers use a Context to turn the raw amount, registration date, validity period and type code
 * into text, falling back instead of failing when a value does not resolve. equals, hashCode,
 * toString, the parcel methods and the copy methods each cover every field in one fixed order, so
 * adding a field means updating all of them.
 */
package sbp.qr.model;

import app.resource.ids.ResourceIds2;

import app.util.ConstantsLookup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.util.Base64;

import app.profile.PeriodUnit;
import app.profile.SignKeyType;

import java.math.BigDecimal;
import java.util.Date;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.util.AmountFormatter;

import io.reactivex.Single;

import kotlin.text.StringsKt;

import format.DateFormatter;

import items.ListItem;

public final class SbpQrCodeItemModel implements ListItem, Parcelable {
    private final String account;
    /**
     * Decimal amount kept as text; formatAmount parses it and formats unparseable text as zero.
     */
    private final String amount;
    /**
     * Each of the three flags has two accessors, canX() and getCanX(), reading the same field; the
     * flags travel through the Parcel as int 1 or 0.
     */
    private final boolean canActivateLink;
    private final boolean canChangeAccount;
    private final boolean canDelete;
    /**
     * Android finds this public static field named CREATOR when it rebuilds instances from a
     * Parcel.
     */
    public static final Creator<SbpQrCodeItemModel> CREATOR = new ParcelCreator();
    private final String clientId;
    private final String clientName;
    /**
     * Base64-encoded image bytes, turned into a Bitmap by decodeImage.
     */
    private final String content;
    /**
     * Raw registration date, parsed and reformatted by formatDateReg.
     */
    private final String dateReg;
    private final String description;
    private final String docId;
    private final String merchantId;
    private final String merchantName;
    private final String ndsRate;
    private final String payload;
    private final String paymentPurpose;
    /**
     * Also returned by id() as the list item's identity.
     */
    private final String qrId;
    /**
     * Code resolved through SignKeyType.fromCode in getQrTypeName.
     */
    private final String qrType;
    /**
     * Code resolved through PeriodUnit.fromCode; getBankDisplayName pairs that unit's short name
     * with qrValidityPeriodValue.
     */
    private final String qrValidityPeriodUnit;
    private final String qrValidityPeriodValue;
    private final String redirectLink;
    private final String status;
    private final String subscriptionPurpose;
    private final String subscriptionServiceId;
    private final String subscriptionServiceName;

    /**
     * Primary constructor: the mask constructor, copyWith and ParcelCreator all end here, so these
     * checks guarantee that no String field is ever null, which hashCode relies on when it calls
     * hashCode on each field.
     */
    public SbpQrCodeItemModel(String docId, String merchantId, String merchantName, String amount, String account,
                              String paymentPurpose, String qrId, String payload, String content, String ndsRate, String qrType,
                              String description, String dateReg, String status, String clientName, String clientId, String subscriptionPurpose,
                              String qrValidityPeriodUnit, String qrValidityPeriodValue, String redirectLink, String subscriptionServiceId,
                              String subscriptionServiceName, boolean canChangeAccount, boolean canActivateLink, boolean canDelete) {
        // A null argument throws before any field is assigned, so no partly built object is ever
        // returned.
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(paymentPurpose, "paymentPurpose");
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(ndsRate, "ndsRate");
        Intrinsics.checkNotNullParameter(qrType, "qrType");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(dateReg, "dateReg");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(clientName, "clientName");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(subscriptionPurpose, "subscriptionPurpose");
        Intrinsics.checkNotNullParameter(qrValidityPeriodUnit, "qrValidityPeriodUnit");
        Intrinsics.checkNotNullParameter(qrValidityPeriodValue, "qrValidityPeriodValue");
        Intrinsics.checkNotNullParameter(redirectLink, "redirectLink");
        Intrinsics.checkNotNullParameter(subscriptionServiceId, "subscriptionServiceId");
        Intrinsics.checkNotNullParameter(subscriptionServiceName, "subscriptionServiceName");
        this.docId = docId;
        this.merchantId = merchantId;
        this.merchantName = merchantName;
        this.amount = amount;
        this.account = account;
        this.paymentPurpose = paymentPurpose;
        this.qrId = qrId;
        this.payload = payload;
        this.content = content;
        this.ndsRate = ndsRate;
        this.qrType = qrType;
        this.description = description;
        this.dateReg = dateReg;
        this.status = status;
        this.clientName = clientName;
        this.clientId = clientId;
        this.subscriptionPurpose = subscriptionPurpose;
        this.qrValidityPeriodUnit = qrValidityPeriodUnit;
        this.qrValidityPeriodValue = qrValidityPeriodValue;
        this.redirectLink = redirectLink;
        this.subscriptionServiceId = subscriptionServiceId;
        this.subscriptionServiceName = subscriptionServiceName;
        this.canChangeAccount = canChangeAccount;
        this.canActivateLink = canActivateLink;
        this.canDelete = canDelete;
    }

    /**
     * Follows Kotlin's default-argument convention: bits 22, 23 and 24 of mask (4194304, 8388608,
     * 16777216) force canChangeAccount, canActivateLink and canDelete to false, ignoring the
     * passed values, while every string is taken as passed. For example, mask 8388608 with
     * canActivateLink true yields canActivateLink false, and the other two flags keep their
     * arguments.
     */
    public SbpQrCodeItemModel(String docId, String merchantId, String merchantName, String amount, String account, String paymentPurpose, String qrId, String payload, String content, String ndsRate, String qrType, String description, String dateReg, String status, String clientName, String clientId, String subscriptionPurpose, String qrValidityPeriodUnit, String qrValidityPeriodValue, String redirectLink, String subscriptionServiceId, String subscriptionServiceName, boolean canChangeAccount, boolean canActivateLink, boolean canDelete, int mask, DefaultConstructorMarker marker) {
        this(docId, merchantId, merchantName, amount, account, paymentPurpose, qrId, payload, content, ndsRate, qrType, description, dateReg, status, clientName, clientId, subscriptionPurpose, qrValidityPeriodUnit, qrValidityPeriodValue, redirectLink, subscriptionServiceId, subscriptionServiceName, (mask & 4194304) != 0 ? false : canChangeAccount, (mask & 8388608) != 0 ? false : canActivateLink, (mask & 16777216) != 0 ? false : canDelete);
    }

    /**
     * Decodes the content text into bytes and hands them to BitmapFactory; it runs on whichever
     * thread subscribes to loadBitmap.
     */
    private static final Bitmap decodeImage(SbpQrCodeItemModel sbpQrCodeItemModel) {
        byte[] decode;
        // Flag 0 is Base64.DEFAULT; malformed Base64 makes Base64.decode throw
        // IllegalArgumentException, which loadBitmap's Single delivers as an error.
        decode = Base64.decode(sbpQrCodeItemModel.content, 0);
        // BitmapFactory returns null when the bytes are not a decodable image; the Single from
        // loadBitmap then signals a NullPointerException instead of emitting null.
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }

    /**
     * Bit n of mask (1 << n) keeps field n of the source, counting from docId at bit 0 to
     * canDelete at bit 24, and a clear bit takes the passed argument; unlike the mask constructor,
     * a set bit keeps the current value rather than forcing false. For example, mask 24 (8 + 16)
     * keeps amount and account from sbpQrCodeItemModel and takes every other value from the
     * arguments, so those must be non-null or copyWith rejects them.
     */
    public static SbpQrCodeItemModel copyWithDefaults$default(SbpQrCodeItemModel sbpQrCodeItemModel, String docId, String merchantId, String merchantName, String amount, String account, String paymentPurpose, String qrId, String payload, String content, String ndsRate, String qrType, String description, String dateReg, String status, String clientName, String clientId, String subscriptionPurpose, String qrValidityPeriodUnit, String qrValidityPeriodValue, String redirectLink, String subscriptionServiceId, String subscriptionServiceName, boolean canChangeAccount, boolean canActivateLink, boolean canDelete, int mask, Object obj) {
        return sbpQrCodeItemModel.copyWith((mask & 1) != 0 ? sbpQrCodeItemModel.docId : docId, (mask & 2) != 0 ? sbpQrCodeItemModel.merchantId : merchantId, (mask & 4) != 0 ? sbpQrCodeItemModel.merchantName : merchantName, (mask & 8) != 0 ? sbpQrCodeItemModel.amount : amount, (mask & 16) != 0 ? sbpQrCodeItemModel.account : account, (mask & 32) != 0 ? sbpQrCodeItemModel.paymentPurpose : paymentPurpose, (mask & 64) != 0 ? sbpQrCodeItemModel.qrId : qrId, (mask & 128) != 0 ? sbpQrCodeItemModel.payload : payload, (mask & 256) != 0 ? sbpQrCodeItemModel.content : content, (mask & 512) != 0 ? sbpQrCodeItemModel.ndsRate : ndsRate, (mask & 1024) != 0 ? sbpQrCodeItemModel.qrType : qrType, (mask & 2048) != 0 ? sbpQrCodeItemModel.description : description, (mask & 4096) != 0 ? sbpQrCodeItemModel.dateReg : dateReg, (mask & 8192) != 0 ? sbpQrCodeItemModel.status : status, (mask & 16384) != 0 ? sbpQrCodeItemModel.clientName : clientName, (mask & 32768) != 0 ? sbpQrCodeItemModel.clientId : clientId, (mask & 65536) != 0 ? sbpQrCodeItemModel.subscriptionPurpose : subscriptionPurpose, (mask & 131072) != 0 ? sbpQrCodeItemModel.qrValidityPeriodUnit : qrValidityPeriodUnit, (mask & 262144) != 0 ? sbpQrCodeItemModel.qrValidityPeriodValue : qrValidityPeriodValue, (mask & 524288) != 0 ? sbpQrCodeItemModel.redirectLink : redirectLink, (mask & 1048576) != 0 ? sbpQrCodeItemModel.subscriptionServiceId : subscriptionServiceId, (mask & 2097152) != 0 ? sbpQrCodeItemModel.subscriptionServiceName : subscriptionServiceName, (mask & 4194304) != 0 ? sbpQrCodeItemModel.canChangeAccount : canChangeAccount, (mask & 8388608) != 0 ? sbpQrCodeItemModel.canActivateLink : canActivateLink, (mask & 16777216) != 0 ? sbpQrCodeItemModel.canDelete : canDelete);
    }

    /** copyWithDefaults$default under the Kotlin data class name (the presenters call copy$default). */
    public static SbpQrCodeItemModel copy$default(SbpQrCodeItemModel sbpQrCodeItemModel, String docId, String merchantId, String merchantName, String amount, String account, String paymentPurpose, String qrId, String payload, String content, String ndsRate, String qrType, String description, String dateReg, String status, String clientName, String clientId, String subscriptionPurpose, String qrValidityPeriodUnit, String qrValidityPeriodValue, String redirectLink, String subscriptionServiceId, String subscriptionServiceName, boolean canChangeAccount, boolean canActivateLink, boolean canDelete, int mask, Object obj) {
        return copyWithDefaults$default(sbpQrCodeItemModel, docId, merchantId, merchantName, amount, account, paymentPurpose, qrId, payload, content, ndsRate, qrType, description, dateReg, status, clientName, clientId, subscriptionPurpose, qrValidityPeriodUnit, qrValidityPeriodValue, redirectLink, subscriptionServiceId, subscriptionServiceName, canChangeAccount, canActivateLink, canDelete, mask, obj);
    }

    /**
     * Whether a customer is registered for the QR code, by the customer's id: empty while none is
     * (the QR code screen offers the registration then).
     */
    public final String getClientStatus() {
        // Returns clientId unchanged, the same value getClientId returns; no status is derived
        // here.
        return this.clientId;
    }

    /** The customer's subscription purpose, as the QR code screen's customer rows show it. */
    public final String getMnemonic() {
        // Returns the same field as getSubscriptionPurpose.
        return this.subscriptionPurpose;
    }

    /**
     * Builds the validity period text from qrValidityPeriodValue, a space, and the short name of
     * the unit that PeriodUnit.fromCode finds for qrValidityPeriodUnit. For example, a value of
     * "3" and a unit whose short-name resource reads "d" give "3 d".
     */
    public final String getBankDisplayName(Context ctx) {
        String nameResId;
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        PeriodUnit periodUnit = PeriodUnit.Companion.fromCode(this.qrValidityPeriodUnit);
        // When fromCode finds no unit for the code, the result is ConstantsLookup.empty's value,
        // not a string with a missing unit.
        return (periodUnit == null || (nameResId = ctx.getString(periodUnit.getShortNameResId())) == null) ? ConstantsLookup.empty(StringCompanionObject.INSTANCE) : this.qrValidityPeriodValue + " " + nameResId;
    }

    public final String getMerchantId() {
        return this.merchantId;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    public final String getNdsRate() {
        return this.ndsRate;
    }

    public final String getPayload() {
        return this.payload;
    }

    public final String getPaymentPurpose() {
        return this.paymentPurpose;
    }

    /**
     * Returns a deferred Single: nothing is decoded until subscription, each subscription decodes
     * content again, and the work runs on the subscribing thread unless the caller adds
     * subscribeOn.
     */
    public final Single<Bitmap> loadBitmap() {
        Single<Bitmap> single = Single.fromCallable(() -> decodeImage(this));
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable(...)");
        return single;
    }

    public final String getQrId() {
        return this.qrId;
    }

    public final String getQrType() {
        return this.qrType;
    }

    public final String getQrValidityPeriodUnit() {
        return this.qrValidityPeriodUnit;
    }

    public final String getQrValidityPeriodValue() {
        return this.qrValidityPeriodValue;
    }

    public final String getRedirectLink() {
        return this.redirectLink;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getSubscriptionPurpose() {
        return this.subscriptionPurpose;
    }

    public final String getSubscriptionServiceId() {
        return this.subscriptionServiceId;
    }

    public final String getSubscriptionServiceName() {
        return this.subscriptionServiceName;
    }

    /**
     * Returns a new instance built from the given values and leaves this one unchanged; it repeats
     * the non-null checks, so a null fails here with its parameter name before the constructor is
     * reached.
     */
    public final SbpQrCodeItemModel copyWith(String docId, String merchantId, String merchantName, String amount, String account, String paymentPurpose, String qrId, String payload, String content, String ndsRate, String qrType, String description, String dateReg, String status, String clientName, String clientId, String subscriptionPurpose, String qrValidityPeriodUnit, String qrValidityPeriodValue, String redirectLink, String subscriptionServiceId, String subscriptionServiceName, boolean canChangeAccount, boolean canActivateLink, boolean canDelete) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(paymentPurpose, "paymentPurpose");
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(ndsRate, "ndsRate");
        Intrinsics.checkNotNullParameter(qrType, "qrType");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(dateReg, "dateReg");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(clientName, "clientName");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(subscriptionPurpose, "subscriptionPurpose");
        Intrinsics.checkNotNullParameter(qrValidityPeriodUnit, "qrValidityPeriodUnit");
        Intrinsics.checkNotNullParameter(qrValidityPeriodValue, "qrValidityPeriodValue");
        Intrinsics.checkNotNullParameter(redirectLink, "redirectLink");
        Intrinsics.checkNotNullParameter(subscriptionServiceId, "subscriptionServiceId");
        Intrinsics.checkNotNullParameter(subscriptionServiceName, "subscriptionServiceName");
        return new SbpQrCodeItemModel(docId, merchantId, merchantName, amount, account, paymentPurpose, qrId, payload, content, ndsRate, qrType, description, dateReg, status, clientName, clientId, subscriptionPurpose, qrValidityPeriodUnit, qrValidityPeriodValue, redirectLink, subscriptionServiceId, subscriptionServiceName, canChangeAccount, canActivateLink, canDelete);
    }

    @Override
    public Object content() {
        // Content marker for the list item: the boxed hashCode of all fields, so it changes
        // whenever any field changes (barring hash collisions), while id() stays tied to qrId.
        return Integer.valueOf(hashCode());
    }

    public final String getAccount() {
        return this.account;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the contents flags are 0.
        return 0;
    }

    public final String getAmount() {
        return this.amount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SbpQrCodeItemModel)) {
            return false;
        }
        SbpQrCodeItemModel other = (SbpQrCodeItemModel) o;
        // Compares all 25 fields, content included, so two records with the same qrId but a
        // different status or image are unequal; areEqual is String equality that tolerates null.
        return Intrinsics.areEqual(this.docId, other.docId)
                && Intrinsics.areEqual(this.merchantId, other.merchantId)
                && Intrinsics.areEqual(this.merchantName, other.merchantName)
                && Intrinsics.areEqual(this.amount, other.amount)
                && Intrinsics.areEqual(this.account, other.account)
                && Intrinsics.areEqual(this.paymentPurpose, other.paymentPurpose)
                && Intrinsics.areEqual(this.qrId, other.qrId)
                && Intrinsics.areEqual(this.payload, other.payload)
                && Intrinsics.areEqual(this.content, other.content)
                && Intrinsics.areEqual(this.ndsRate, other.ndsRate)
                && Intrinsics.areEqual(this.qrType, other.qrType)
                && Intrinsics.areEqual(this.description, other.description)
                && Intrinsics.areEqual(this.dateReg, other.dateReg)
                && Intrinsics.areEqual(this.status, other.status)
                && Intrinsics.areEqual(this.clientName, other.clientName)
                && Intrinsics.areEqual(this.clientId, other.clientId)
                && Intrinsics.areEqual(this.subscriptionPurpose, other.subscriptionPurpose)
                && Intrinsics.areEqual(this.qrValidityPeriodUnit, other.qrValidityPeriodUnit)
                && Intrinsics.areEqual(this.qrValidityPeriodValue, other.qrValidityPeriodValue)
                && Intrinsics.areEqual(this.redirectLink, other.redirectLink)
                && Intrinsics.areEqual(this.subscriptionServiceId, other.subscriptionServiceId)
                && Intrinsics.areEqual(this.subscriptionServiceName, other.subscriptionServiceName)
                && this.canChangeAccount == other.canChangeAccount
                && this.canActivateLink == other.canActivateLink
                && this.canDelete == other.canDelete;
    }

    /**
     * Reads the same field as getCanActivateLink().
     */
    public final boolean canActivateLink() {
        return this.canActivateLink;
    }

    /**
     * Reads the same field as getCanChangeAccount().
     */
    public final boolean canChangeAccount() {
        return this.canChangeAccount;
    }

    /**
     * Reads the same field as getCanDelete().
     */
    public final boolean canDelete() {
        return this.canDelete;
    }

    public final boolean getCanActivateLink() {
        return this.canActivateLink;
    }

    public final boolean getCanChangeAccount() {
        return this.canChangeAccount;
    }

    public final boolean getCanDelete() {
        return this.canDelete;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getClientName() {
        return this.clientName;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getDateReg() {
        return this.dateReg;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDocId() {
        return this.docId;
    }

    /**
     * Parses amount as a BigDecimal and formats it as a RUB amount; for example, "1500.5" is
     * formatted from 1500.5, while unparseable text such as "abc" is formatted as 0.
     */
    public final Spannable formatAmount(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        BigDecimal val = StringsKt.toBigDecimalOrNull(this.amount);
        if (val == null) {
            val = BigDecimal.ZERO;
        }
        // Under the same $default convention as copyWithDefaults$default, mask 56 (8 + 16 + 32)
        // sets bits 3, 4 and 5, so the trailing 0, 0 and null are placeholders and
        // AmountFormatter's own defaults apply to those three parameters.
        return AmountFormatter.format$default(AmountFormatter.INSTANCE, ctx, val, "RUB", 0, 0, null, 56, null);
    }

    public int hashCode() {
        // Folds all 25 fields in the same order as equals with the usual multiplier 31, so equal
        // objects hash equally; int overflow simply wraps. Calling hashCode on each String cannot
        // hit null because the constructor forbids null fields.
        return (((((((((((((((((((((((((((((((((((((((((((((((this.docId.hashCode() * 31) + this.merchantId.hashCode()) * 31) + this.merchantName.hashCode()) * 31) + this.amount.hashCode()) * 31) + this.account.hashCode()) * 31) + this.paymentPurpose.hashCode()) * 31) + this.qrId.hashCode()) * 31) + this.payload.hashCode()) * 31) + this.content.hashCode()) * 31) + this.ndsRate.hashCode()) * 31) + this.qrType.hashCode()) * 31) + this.description.hashCode()) * 31) + this.dateReg.hashCode()) * 31) + this.status.hashCode()) * 31) + this.clientName.hashCode()) * 31) + this.clientId.hashCode()) * 31) + this.subscriptionPurpose.hashCode()) * 31) + this.qrValidityPeriodUnit.hashCode()) * 31) + this.qrValidityPeriodValue.hashCode()) * 31) + this.redirectLink.hashCode()) * 31) + this.subscriptionServiceId.hashCode()) * 31) + this.subscriptionServiceName.hashCode()) * 31) + Boolean.hashCode(this.canChangeAccount)) * 31) + Boolean.hashCode(this.canActivateLink)) * 31) + Boolean.hashCode(this.canDelete);
    }

    @Override
    public Object id() {
        // Uses qrId as the item's identity, unlike equals, which compares every field.
        return this.qrId;
    }

    /**
     * Parses dateReg and reformats it with the pattern "d MMMM"; when parsing yields null, the
     * method returns "" rather than null.
     */
    public final String formatDateReg() {
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        // Mask 2 sets bit 1, so the null second argument is a placeholder and parse uses its own
        // default for that parameter.
        Date date = DateFormatter.parse$default(dateFormatter, this.dateReg, null, 2, null);
        String formatted = date != null ? dateFormatter.format(date, "d MMMM") : null;
        return formatted == null ? "" : formatted;
    }

    /**
     * Resolves qrType through SignKeyType.fromCode and returns the matching display name from
     * resources; an unknown code yields "".
     */
    public final String getQrTypeName(Context ctx) {
        String string;
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        SignKeyType signKeyType = SignKeyType.Companion.fromCode(this.qrType);
        if (signKeyType != null) {
            switch (signKeyType) {
                // CHANGEABLE is the one case that reads ResourceIds2.qr_type_changeable instead of
                // the type's own getNameResId resource; every other known type uses its own.
                case CHANGEABLE:
                    string = ctx.getString(ResourceIds2.qr_type_changeable);
                    break;
                default:
                    string = ctx.getString(signKeyType.getNameResId());
                    break;
            }
        } else {
            string = null;
        }
        return string == null ? "" : string;
    }

    public String toString() {
        // Lists every field, including the full Base64 content, so the result can be very long.
        return "ThesaurusSbpQrCodeItemModel(docId=" + this.docId + ", merchantId=" + this.merchantId + ", merchantName=" + this.merchantName + ", amount=" + this.amount + ", account=" + this.account + ", paymentPurpose=" + this.paymentPurpose + ", qrId=" + this.qrId + ", payload=" + this.payload + ", content=" + this.content + ", ndsRate=" + this.ndsRate + ", qrType=" + this.qrType + ", description=" + this.description + ", dateReg=" + this.dateReg + ", status=" + this.status + ", clientName=" + this.clientName + ", clientId=" + this.clientId + ", subscriptionPurpose=" + this.subscriptionPurpose + ", qrValidityPeriodUnit=" + this.qrValidityPeriodUnit + ", qrValidityPeriodValue=" + this.qrValidityPeriodValue + ", redirectLink=" + this.redirectLink + ", subscriptionServiceId=" + this.subscriptionServiceId + ", subscriptionServiceName=" + this.subscriptionServiceName + ", canChangeAccount=" + this.canChangeAccount + ", canActivateLink=" + this.canActivateLink + ", canDelete=" + this.canDelete + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.docId);
        dest.writeString(this.merchantId);
        dest.writeString(this.merchantName);
        dest.writeString(this.amount);
        dest.writeString(this.account);
        dest.writeString(this.paymentPurpose);
        dest.writeString(this.qrId);
        dest.writeString(this.payload);
        dest.writeString(this.content);
        dest.writeString(this.ndsRate);
        dest.writeString(this.qrType);
        dest.writeString(this.description);
        dest.writeString(this.dateReg);
        dest.writeString(this.status);
        dest.writeString(this.clientName);
        dest.writeString(this.clientId);
        dest.writeString(this.subscriptionPurpose);
        dest.writeString(this.qrValidityPeriodUnit);
        dest.writeString(this.qrValidityPeriodValue);
        dest.writeString(this.redirectLink);
        dest.writeString(this.subscriptionServiceId);
        dest.writeString(this.subscriptionServiceName);
        // Booleans are stored as int 1 or 0; createFromParcel treats any nonzero int as true.
        dest.writeInt(this.canChangeAccount ? 1 : 0);
        dest.writeInt(this.canActivateLink ? 1 : 0);
        dest.writeInt(this.canDelete ? 1 : 0);
    }

    /**
     * Rebuilds instances from a Parcel; Android reaches it through CREATOR.
     */
    public static final class ParcelCreator implements Creator<SbpQrCodeItemModel> {
        @Override
        public SbpQrCodeItemModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so these positional reads follow
            // writeToParcel's order: the 22 strings into the primary constructor, then the three
            // flags. A null string in the Parcel fails the constructor's non-null check instead of
            // producing an object with a null field.
            return new SbpQrCodeItemModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readInt() != 0);
        }

        @Override
        public SbpQrCodeItemModel[] newArray(int size) {
            // Array factory that Parcelable needs for typed arrays; every entry starts as null.
            return new SbpQrCodeItemModel[size];
        }
    }
}
