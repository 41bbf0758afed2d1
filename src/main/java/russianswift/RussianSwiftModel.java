package russianswift;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import models.ThesaurusModel;

/**
 * A bank picked in the Russian bank reference book (RUSSIAN_SWIFT: columns bik, bank_name,
 * bill_corr): its BIC, name and correspondent account, the account standing as the row's
 * description. The thesaurus screen returns it under EXTRA_KEY_THESAURUS_MODEL.
 */
public final class RussianSwiftModel extends ThesaurusModel {
    public static final Parcelable.Creator<RussianSwiftModel> CREATOR = new Parcelable.Creator<RussianSwiftModel>() {
        @Override
        public RussianSwiftModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String name = parcel.readString();
            String account = parcel.readString();
            parcel.readString();
            return new RussianSwiftModel(id, name, account);
        }

        @Override
        public RussianSwiftModel[] newArray(int size) {
            return new RussianSwiftModel[size];
        }
    };

    public RussianSwiftModel(String id, String name, String account) {
        super(id == null ? "" : id, name == null ? "" : name, account, null);
    }

    /** The bank's correspondent account. */
    public final String getAccount() {
        return getDescription();
    }

    @Override
    public String toString() {
        return "RussianSwiftModel(id=" + getId() + ", name=" + getName() + ", account=" + getAccount() + ")";
    }
}
