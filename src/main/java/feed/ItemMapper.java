package feed;

import delegates.DateHeaderItem;

import feed.model.ProductEventItemModel;

import items.ListItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a page of operations into list rows grouped by day: a DateHeaderItem before the first
 * operation of each day. The page continues the list whose last row is given, so a day that the
 * list already shows gets no second header.
 */
public final class ItemMapper {
    public static final ItemMapper INSTANCE = new ItemMapper();

    private ItemMapper() {
    }

    public static List<ListItem> mergeItems(ListItem lastItem, List<? extends ProductEventItemModel> items, TimeZone timeZone) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        Date lastDay = null;
        if (lastItem instanceof ProductEventItemModel) {
            lastDay = startOfDay(((ProductEventItemModel) lastItem).getDate(), timeZone);
        } else if (lastItem instanceof DateHeaderItem) {
            lastDay = startOfDay(((DateHeaderItem) lastItem).getDate(), timeZone);
        }
        List<ListItem> rows = new ArrayList<>(items.size() + 4);
        for (ProductEventItemModel item : items) {
            Date day = startOfDay(item.getDate(), timeZone);
            if (!day.equals(lastDay)) {
                rows.add(new DateHeaderItem(day));
                lastDay = day;
            }
            rows.add(item);
        }
        return rows;
    }

    /** mergeItems with the defaults of the masked arguments (4: the device's time zone). */
    public static List<ListItem> mergeItems$default(ListItem lastItem, List<? extends ProductEventItemModel> items, TimeZone timeZone,
                                                    int mask, Object marker) {
        return mergeItems(lastItem, items, (mask & 4) != 0 ? TimeZone.getDefault() : timeZone);
    }

    private static Date startOfDay(Date date, TimeZone timeZone) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
