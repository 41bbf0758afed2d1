/*
 * Immutable list item for a period picker, made of a filter period, two optional dates and a
 * selected flag. The period serves as the item's id, while content returns the hash of all four
 * fields. Any change to the dates or the selection therefore counts as changed content for the
 * same id. equals and hashCode cover all four fields, and the copy helpers build new instances
 * instead of changing this one.
 */
package app.periodpicker;

import filter.FilterType;

import items.ListItem;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodDialogModel implements ListItem {
    private final Date currentDate;
    private final FilterType period;
    private final Date previousWorkDate;
    private final boolean selected;

    public PeriodDialogModel(FilterType period, Date date, Date date2, boolean selected) {
        // Only the period is checked. Both dates may be null, which equals and hashCode handle.
        Intrinsics.checkNotNullParameter(period, "period");
        this.period = period;
        this.currentDate = date;
        this.previousWorkDate = date2;
        this.selected = selected;
    }

    // Bits of mask mark the arguments that keep the model's current value
    public static PeriodDialogModel copyWithDefaults(PeriodDialogModel model, FilterType period, Date date, Date date2, boolean selected, int mask, Object marker) {
        // For example, mask 7 keeps the period and both dates from model and takes the passed
        // selected flag. marker is not read.
        return model.copy((mask & 1) != 0 ? model.period : period, (mask & 2) != 0 ? model.currentDate : date,
                (mask & 4) != 0 ? model.previousWorkDate : date2, (mask & 8) != 0 ? model.selected : selected);
    }

    public static PeriodDialogModel copy$default(PeriodDialogModel model, FilterType period, Date date, Date date2, boolean selected, int mask, Object marker) {
        // Behaves exactly as copyWithDefaults under a second name.
        return copyWithDefaults(model, period, date, date2, selected, mask, marker);
    }

    @Override
    public Integer content() {
        // Equal models share this value, though different models can still collide.
        return hashCode();
    }

    public final PeriodDialogModel copy(FilterType period, Date date, Date date2, boolean selected) {
        Intrinsics.checkNotNullParameter(period, "period");
        return new PeriodDialogModel(period, date, date2, selected);
    }

    public final Date getCurrentDate(){ return this.currentDate; }

    public final FilterType getPeriod(){ return this.period; }

    public final Date getPreviousWorkDate(){ return this.previousWorkDate; }

    public final boolean isSelected(){ return this.selected; }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeriodDialogModel)) {
            return false;
        }
        PeriodDialogModel model = (PeriodDialogModel) other;
        if (!Intrinsics.areEqual(this.period, model.period)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentDate, model.currentDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previousWorkDate, model.previousWorkDate)) {
            return false;
        }
        return this.selected == model.selected;
    }

    @Override
    public int hashCode() {
        // Each field's hash is added and then multiplied by 31, with null dates counting as 0. The
        // result is ((p*31 + c)*31 + w)*31 + s.
        int result = this.period.hashCode() * 31;
        Date currentDate = this.currentDate;
        int result2 = (result + (currentDate == null ? 0 : currentDate.hashCode())) * 31;
        Date previousWorkDate = this.previousWorkDate;
        return (result2 + (previousWorkDate != null ? previousWorkDate.hashCode() : 0)) * 31 + Boolean.hashCode(this.selected);
    }

    @Override
    public FilterType id() {
        return this.period;
    }

    @Override
    public String toString() {
        FilterType period = this.period;
        Date currentDate = this.currentDate;
        Date previousWorkDate = this.previousWorkDate;
        boolean selected = this.selected;
        return "PeriodDialogModel(period=" + period + ", currentDate=" + currentDate + ", previousWorkDate=" + previousWorkDate + ", selected=" + selected
                + ")";
    }

}
