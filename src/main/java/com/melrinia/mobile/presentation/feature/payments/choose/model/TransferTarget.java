/*
 * Lists the transfer kinds offered when choosing a payment, each with a numeric code, a name
 * string, an optional single-line name and an icon. The enum doubles as a list item that uses the
 * code as its id, and as a Parcelable that travels by constant name.
 */
package com.melrinia.mobile.presentation.feature.payments.choose.model;

import android.os.Parcel;
import android.os.Parcelable;

import items.ListItem;
import res.DrawableIds;
import app.resource.ids.StringIds;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum TransferTarget implements ListItem, Parcelable {
    /**
     * Passing mask 4 with null leaves nameResIdSingleLine null; only TO_BUDGET supplies a
     * single-line name.
     */
    TO_CONTRACTOR(6, StringIds.transfer_target_to_contractor, null, DrawableIds.ic_outcoming, 4, null),
    TO_TAX(3, StringIds.transfer_target_to_tax, null, DrawableIds.ic_government, 4, null),
    TO_MYSELF(2, StringIds.transfer_target_to_myself, null, DrawableIds.ic_myself, 4, null),
    TO_CUSTOMS(4, StringIds.transfer_target_to_customs, null, DrawableIds.ic_ship, 4, null),
    TO_BUDGET(
        5,
        StringIds.transfer_target_to_budget,
        Integer.valueOf(StringIds.transfer_target_to_budget_single_line),
        DrawableIds.ic_budget
    ),
    TO_PRIVATE_PERSON(0, StringIds.transfer_target_to_private, null, DrawableIds.ic_user, 4, null),
    TO_QRCODE(1, StringIds.transfer_target_to_qr_code, null, DrawableIds.ic_qr_code, 4, null),
    TO_TEMPLATE(7, StringIds.transfer_target_to_template, null, DrawableIds.ic_document, 4, null),
    FROM_CONTRACTOR_VIA_SBP(
        8,
        StringIds.transfer_target_from_contractor_via_sbp,
        null,
        DrawableIds.ic_incoming_transfer,
        4,
        null
    ),
    FROM_PRIVATE_PERSON_VIA_SBP(
        9,
        StringIds.transfer_target_from_private_person_via_sbp,
        null,
        DrawableIds.ic_incoming_transfer,
        4,
        null
    );

    /**
     * Built once from values() in declaration order and returned by getEntries.
     */
    private static final EnumEntries<TransferTarget> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Parcelable.Creator<TransferTarget> CREATOR = new ParcelCreator();

    /**
     * Codes run from 0 to 9 with no repeats, which keeps id() distinct per constant.
     */
    private final int code;
    private final int nameResId;
    private final Integer nameResIdSingleLine;
    private final int iconResId;

    TransferTarget(int code, int nameResId, Integer nameResIdSingleLine, int iconResId) {
        this.code = code;
        this.nameResId = nameResId;
        this.nameResIdSingleLine = nameResIdSingleLine;
        this.iconResId = iconResId;
    }

    // Bit 4 of the mask means nameResIdSingleLine was not given
    TransferTarget(int code, int nameResId, Integer nameResIdSingleLine, int iconResId, int mask,
                   DefaultConstructorMarker marker) {
        this(code, nameResId, (mask & 4) != 0 ? null : nameResIdSingleLine, iconResId);
    }

    public static EnumEntries<TransferTarget> getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the constant's hashCode, which for an enum is identity based, so it stays the same
     * for a constant while the process runs but can differ between runs.
     */
    @Override
    public Object content() {
        return hashCode();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int getCode() {
        return code;
    }

    public final int getIconResId() {
        return iconResId;
    }

    public final int getNameResId() {
        return nameResId;
    }

    public final Integer getNameResIdSingleLine() {
        return nameResIdSingleLine;
    }

    @Override
    public Object id() {
        return code;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only the constant's name is written, so renaming a constant breaks reading an older
        // parcel back through createFromParcel.
        dest.writeString(name());
    }

    public static final class ParcelCreator implements Parcelable.Creator<TransferTarget> {
        @Override
        public final TransferTarget createFromParcel(Parcel parcel) {
            // valueOf throws IllegalArgumentException for a name with no matching constant.
            return TransferTarget.valueOf(parcel.readString());
        }

        @Override
        public final TransferTarget[] newArray(int size) {
            return new TransferTarget[size];
        }
    }
}
