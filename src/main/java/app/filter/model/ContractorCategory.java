package app.filter.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.melrinia.mobile.R;

/**
 * The categories the contractor list can be narrowed to: all contractors, or only the marked
 * (favourite) ones. Parcelable, so it can travel in a fragment's arguments.
 */
public enum ContractorCategory implements Parcelable {
    ALL(R.string.contractor_category_all),
    MARKED(R.string.contractor_category_marked);

    public static final Parcelable.Creator<ContractorCategory> CREATOR = new Parcelable.Creator<ContractorCategory>() {
        @Override
        public ContractorCategory createFromParcel(Parcel in) {
            return ContractorCategory.valueOf(in.readString());
        }

        @Override
        public ContractorCategory[] newArray(int size) {
            return new ContractorCategory[size];
        }
    };

    private final int titleRes;

    ContractorCategory(int titleRes) {
        this.titleRes = titleRes;
    }

    /** The category's name (a string resource). */
    public final int getTitleRes() {
        return this.titleRes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name());
    }
}
