/*
 * Wraps one EventCategory so it can travel through an Android Parcel. Equality and hashing depend
 * only on that category. writeToParcel delegates to the category's own parceling, and Creator
 * reads it back with EventCategory.CREATOR, so the two sides must stay in the same order and
 * format.
 */
package eventfilter;

import android.os.Parcel;
import android.os.Parcelable;

import app.settings2.EventCategory;

public final class EventFilterType
implements Parcelable {
    /**
     * Android finds this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<EventFilterType> CREATOR = new Creator();
    private final EventCategory eventCategory;

    public EventFilterType(EventCategory eventCategory) {
        this.eventCategory = eventCategory;
    }

    public final EventFilterType copy(EventCategory eventCategory) {
        return new EventFilterType(eventCategory);
    }

    public final EventCategory getEventCategory() {
        return this.eventCategory;
    }

    @Override
    public final int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        // Categories are compared with ==, so two wrappers are equal only when they hold the same
        // category reference.
        boolean bl = this == object ? true : (!(object instanceof EventFilterType) ? false : this.eventCategory == ((EventFilterType)object).eventCategory);
        return bl;
    }

    @Override
    public int hashCode() {
        return this.eventCategory.hashCode();
    }

    @Override
    public String toString() {
        return "EventFilterType(eventCategory=" + this.eventCategory + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // Only the category is written, so this must match exactly what createFromParcel reads.
        this.eventCategory.writeToParcel(parcel, n);
    }

    public static final class Creator
    implements Parcelable.Creator<EventFilterType> {
        @Override
        public final EventFilterType createFromParcel(Parcel parcel) {
            // Reads the category back using the same format the category's writeToParcel produced.
            EventCategory eventType = EventCategory.CREATOR.createFromParcel(parcel);

            return new EventFilterType(eventType);
        }

        @Override
        public final EventFilterType[] newArray(int n) {
            return new EventFilterType[n];
        }
    }
}
