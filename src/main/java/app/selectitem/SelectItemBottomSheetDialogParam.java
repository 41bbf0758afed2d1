/*
 * Carries the account preparer the select-item screen needs, in a form that can go into a Bundle.
 * writeToParcel writes the one preparer, and ParamCreator reads it back with this class's loader,
 * so the two must stay in step. Equality and hash code depend only on the preparer.
 */
package app.selectitem;

import app.accounts.filter.AccountListProvider;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SelectItemBottomSheetDialogParam implements Parcelable {
    /**
     * CREATOR is the field name Android looks up to rebuild this object from a parcel.
     */
    public static final Parcelable.Creator<SelectItemBottomSheetDialogParam> CREATOR = new ParamCreator();
    private final AccountListProvider.AccountPreparer accountsPreparerType;

    public SelectItemBottomSheetDialogParam(AccountListProvider.AccountPreparer accountPreparer) {
        Intrinsics.checkNotNullParameter(accountPreparer, "accountsPreparerType");
        this.accountsPreparerType = accountPreparer;
    }

    public final AccountListProvider.AccountPreparer accountsPreparerType() {
        return this.accountsPreparerType;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Written as a nested parcelable, together with its class name, so the preparer type must
        // itself be Parcelable.
        parcel.writeParcelable(this.accountsPreparerType, flags);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectItemBottomSheetDialogParam)) {
            return false;
        }
        SelectItemBottomSheetDialogParam selectItemBottomSheetDialogParam = (SelectItemBottomSheetDialogParam) obj;
        return Intrinsics.areEqual(this.accountsPreparerType, selectItemBottomSheetDialogParam.accountsPreparerType);
    }

    @Override
    public int hashCode() {
        // The constructor's check keeps the preparer non-null, so it can be called directly here.
        return this.accountsPreparerType.hashCode();
    }

public static final class ParamCreator implements Parcelable.Creator<SelectItemBottomSheetDialogParam> {
    @Override
    public final SelectItemBottomSheetDialogParam createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // If the parcel gives back null, the constructor's null check throws, so no param is ever
        // built without a preparer.
        return new SelectItemBottomSheetDialogParam((AccountListProvider.AccountPreparer)parcel.readParcelable(SelectItemBottomSheetDialogParam.class.getClassLoader()));
    }

    @Override
    public final SelectItemBottomSheetDialogParam[] newArray(int i) {
        return new SelectItemBottomSheetDialogParam[i];
    }
}

    @Override
    public String toString() {
        // For example, a preparer that prints as P gives
        // SelectItemBottomSheetDialogParam(accountsPreparerType=P).
        return "SelectItemBottomSheetDialogParam(accountsPreparerType=" + this.accountsPreparerType + ')';
    }
}
