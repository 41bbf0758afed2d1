/*
 * Parcelable choice of a time period for a filter: a message string resource, the selected
 * FilterType and the list of periods on offer. writeToParcel stores the message id, the selected
 * period, the list size and then each period. The creator reads them back in exactly that order,
 * so both sides must change together. getMessage resolves the resource text against the given
 * Context on each call.
 */
package app.period;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import filter.FilterType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class PeriodItem implements Parcelable {
    private final int messageResId;
    private final FilterType period;
    private final List<FilterType> periods;
    public static final Parcelable.Creator<PeriodItem> CREATOR = new PeriodItemCreator();

    public static final class PeriodItemCreator implements Parcelable.Creator<PeriodItem> {
        @Override // android.os.Parcelable.Creator
        public final PeriodItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int messageResId = parcel.readInt();
            FilterType filterType = (FilterType) parcel.readParcelable(PeriodItem.class.getClassLoader());
            int count = parcel.readInt();
            ArrayList arrayList = new ArrayList(count);
            // Reads exactly count entries, the size written by writeToParcel. Each element is read
            // with this class's loader, so FilterType must be loadable through it.
            for (int i = 0; i != count; i++) {
                arrayList.add(parcel.readParcelable(PeriodItem.class.getClassLoader()));
            }
            return new PeriodItem(messageResId, filterType, arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public final PeriodItem[] newArray(int size) {
            return new PeriodItem[size];
        }
    }

    @SuppressWarnings("unchecked")
    public PeriodItem(int messageResId, FilterType filterType, List<? extends FilterType> list) {
        Intrinsics.checkNotNullParameter(filterType, "period");
        Intrinsics.checkNotNullParameter(list, "periods");
        this.messageResId = messageResId;
        this.period = filterType;
        // Stores the caller's list itself after a cast, without copying, so later changes to that
        // list show through getPeriods.
        this.periods = (List<FilterType>) list;
    }

    public final String getMessage(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        String string = context.getString(this.messageResId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final int getMessageResId() {
        return this.messageResId;
    }

    public FilterType getPeriod() {
        return this.period;
    }

    public final List<FilterType> getPeriods() {
        return this.periods;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.messageResId);
        // The period is written with the same flags as the list entries; an empty list writes only
        // the size 0.
        parcel.writeParcelable(this.period, flags);
        List<FilterType> list = this.periods;
        parcel.writeInt(list.size());
        Iterator<FilterType> iterator = list.iterator();
        while (iterator.hasNext()) {
            parcel.writeParcelable(iterator.next(), flags);
        }
    }

    // Bit 4 of the mask means the period list was omitted and defaults to empty.
    public PeriodItem(int messageResId, FilterType filterType, List list, int mask, DefaultConstructorMarker marker) {
        // For example, mask 4 or 5 replaces the passed list with an empty one. Mask 0 keeps the
        // given list, which must then not be null.
        this(messageResId, filterType, (mask & 4) != 0 ? CollectionsKt.emptyList() : list);
    }
}
