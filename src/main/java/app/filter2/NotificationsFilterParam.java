/*
 * Holds the notification filter state: a preset period type, a date range and the selected
 * clients. It hands the period and its default to PeriodItem along with a resource id. Instances
 * are immutable, and changes go through copy, whose static form fills fields from a bit mask.
 * Companion.create builds the starting filter, covering all given clients with an open date range.
 * The object is parcelled as period, dates and then the inline client list, and the creator reads
 * them back in that order.
 */
package app.filter2;

import filter.FilterType;

import dates.DatePeriod;

import android.os.Parcel;
import android.os.Parcelable;

import app.period.PeriodItem;

import app.resource.ids.ResourceIds2;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import clients.Client;

/**
 * Параметры фильтра уведомлений
 *
 * @property period тип пресета фильтра
 * @property dates даты
 * @property category категория (клиент)
 */
public final class NotificationsFilterParam extends PeriodItem {

    public static final Companion Companion = new Companion(null);

    public static final int VERSION = 8;

    public static final Parcelable.Creator<NotificationsFilterParam> CREATOR =
            new NotificationsFilterParamCreator();

    private final FilterType period2;

    private final DatePeriod dates;

    private final ClientsFilterParam category;

    public NotificationsFilterParam(FilterType filterType, DatePeriod datePeriod, ClientsFilterParam clientsFilterParam) {
        // The superclass receives the chosen period and FilterType's default; the null checks can
        // run only after super, since that call must come first.
        super(ResourceIds2.notificationsFilter, filterType, FilterType.Companion.getDefault());
        Intrinsics.checkNotNullParameter(filterType, "period");
        Intrinsics.checkNotNullParameter(datePeriod, "dates");
        Intrinsics.checkNotNullParameter(clientsFilterParam, "category");
        this.period2 = filterType;
        this.dates = datePeriod;
        this.category = clientsFilterParam;
    }

    /**
     * Each set bit in i replaces the matching argument with this instance's value: 1 for period, 2
     * for dates, 4 for category. For i = 5 only the passed dates are used, and the old period and
     * category are kept.
     */
    public static NotificationsFilterParam copy(
            NotificationsFilterParam notificationsFilterParam,
            FilterType filterType,
            DatePeriod datePeriod,
            ClientsFilterParam clientsFilterParam,
            int i,
            Object obj) {
        if ((i & 1) != 0) {
            filterType = notificationsFilterParam.period2;
        }
        if ((i & 2) != 0) {
            datePeriod = notificationsFilterParam.dates;
        }
        if ((i & 4) != 0) {
            clientsFilterParam = notificationsFilterParam.category;
        }
        return notificationsFilterParam.copy(filterType, datePeriod, clientsFilterParam);
    }

    @Override
    public FilterType getPeriod() {
        return this.period2;
    }

    public int describeContents() {
        return 0;
    }

    public final NotificationsFilterParam copy(FilterType filterType, DatePeriod datePeriod, ClientsFilterParam clientsFilterParam) {
        Intrinsics.checkNotNullParameter(filterType, "period");
        Intrinsics.checkNotNullParameter(datePeriod, "dates");
        Intrinsics.checkNotNullParameter(clientsFilterParam, "category");
        return new NotificationsFilterParam(filterType, datePeriod, clientsFilterParam);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationsFilterParam)) {
            return false;
        }
        NotificationsFilterParam notificationsFilterParam = (NotificationsFilterParam) obj;
        return Intrinsics.areEqual(this.period2, notificationsFilterParam.period2)
                && Intrinsics.areEqual(this.dates, notificationsFilterParam.dates)
                && Intrinsics.areEqual(this.category, notificationsFilterParam.category);
    }

    public final ClientsFilterParam getCategory() {
        return this.category;
    }

    public int hashCode() {
        return (((this.period2.hashCode() * 31) + this.dates.hashCode()) * 31) + this.category.hashCode();
    }

    public final DatePeriod getDates() {
        return this.dates;
    }

    @Override
    public String toString() {
        return "NotificationsFilterParam(period=" + this.period2 + ", dates=" + this.dates + ", category=" + this.category + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Period and dates are written with their class names so the creator can read them through
        // readParcelable; category is written inline, in the position where the creator expects
        // it.
        parcel.writeParcelable(this.period2, i);
        parcel.writeParcelable(this.dates, i);
        this.category.writeToParcel(parcel, i);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
            super();
        }

        public final NotificationsFilterParam create(List<Client> list) {
            Intrinsics.checkNotNullParameter(list, "allClients");
            // Starts from the default preset, a DatePeriod with both ends null, and every client
            // passed in.
            return new NotificationsFilterParam(FilterType.Preset.DEFAULT, new DatePeriod(null, null), new ClientsFilterParam(list));
        }

    }

    public static final class NotificationsFilterParamCreator implements Creator<NotificationsFilterParam> {
        public final NotificationsFilterParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Uses this class's loader to resolve the parcelled FilterType and DatePeriod classes,
            // then reads the client list that follows them.
            return new NotificationsFilterParam((FilterType) parcel.readParcelable(NotificationsFilterParam.class.getClassLoader()), (DatePeriod) parcel.readParcelable(NotificationsFilterParam.class.getClassLoader()), ClientsFilterParam.CREATOR.createFromParcel(parcel));
        }

        public final NotificationsFilterParam[] newArray(int i) {
            return new NotificationsFilterParam[i];
        }
    }
}
