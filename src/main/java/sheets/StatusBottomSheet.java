/*
 * Lays out a title, pickers for the year, the first month and the last month, and an OK button.
 * The bounds and start values come from the arguments that Companion.newInstance writes. On OK the
 * two months are put in order and turned into a range of whole months. The first listener found
 * among the parent manager's fragments receives that range.
 */
package sheets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;

import dates.DateRange;
import filter.FilterFragment;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom sheet to pick the feed's period by months: a year (from minYear to this year), the first
 * and the last month (startMonth and endMonth, 1-12, preselected). Done hands the period (first day
 * of the first month to the last day of the last month) to the FilterFragment.Listener among the
 * fragments of the manager it is shown on. setTitleRes retitles the sheet.
 */
public final class StatusBottomSheet extends BottomSheetDialogFragment {
    public static final Companion Companion = new Companion();

    private static final int PADDING_DP = 16;

    private TextView titleView;
    /**
     * Kept in a field so a title set before the view exists is used when the view is built. If the
     * view already exists, setTitleRes changes the shown text directly.
     */
    private int titleRes = com.melrinia.mobile.R.string.events_period_title;

    public final void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
        if (this.titleView != null) {
            this.titleView.setText(titleRes);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = inflater.getContext();
        Bundle args = requireArguments();
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // A minimum year later than this year is lowered to this year, so the picker's minimum
        // never exceeds its maximum. Without the argument, only this year can be picked.
        int minYear = Math.min(args.getInt("MIN_YEAR", thisYear), thisYear);
        int padding = (int) (PADDING_DP * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        this.titleView = new TextView(context);
        TextViewCompat.setTextAppearance(this.titleView, android.R.style.TextAppearance_Medium);
        this.titleView.setText(this.titleRes);
        content.addView(this.titleView);
        LinearLayout pickers = new LinearLayout(context);
        pickers.setOrientation(LinearLayout.HORIZONTAL);
        // The year picker always starts on this year, whatever the minimum.
        NumberPicker year = picker(context, minYear, thisYear, thisYear);
        NumberPicker start = picker(context, 1, 12, args.getInt("START_MONTH", 1));
        NumberPicker end = picker(context, 1, 12, args.getInt("END_MONTH", 12));
        pickers.addView(year);
        pickers.addView(start);
        pickers.addView(end);
        content.addView(pickers);
        Button done = new Button(context);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> {
            // The months are swapped when the first is after the last: picking 9 and 3 gives March
            // to September of the picked year.
            onPeriodChosen(year.getValue(), Math.min(start.getValue(), end.getValue()), Math.max(start.getValue(), end.getValue()));
            dismiss();
        });
        content.addView(done);
        return content;
    }

    private static NumberPicker picker(Context context, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // Clamps the start value into min..max, so a month argument of 0 or 13 shows as 1 or 12.
        picker.setValue(Math.max(min, Math.min(max, value)));
        picker.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private void onPeriodChosen(int year, int firstMonth, int lastMonth) {
        Calendar from = Calendar.getInstance();
        // clear() zeroes the time fields, so the range starts at midnight of the first day.
        from.clear();
        from.set(year, firstMonth - 1, 1);
        Calendar to = Calendar.getInstance();
        to.clear();
        to.set(year, lastMonth - 1, 1);
        // Moves to the last day of the month, for example 30 for April and 28 or 29 for February,
        // depending on the year. The time stays at midnight, so the range ends at the start of
        // that day.
        to.set(Calendar.DAY_OF_MONTH, to.getActualMaximum(Calendar.DAY_OF_MONTH));
        DateRange range = new DateRange(from.getTime(), to.getTime());
        // Only the first listener found gets the range. If no fragment implements the listener,
        // the choice is dropped.
        for (Fragment fragment : getParentFragmentManager().getFragments()) {
            if (fragment instanceof FilterFragment.Listener) {
                ((FilterFragment.Listener) fragment).onDatesSelected(range);
                return;
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The months are 1-based. Values outside 1-12 are not rejected here; the pickers clamp
         * them when the view is built.
         */
        public final StatusBottomSheet newInstance(int minYear, int startMonth, int endMonth) {
            StatusBottomSheet sheet = new StatusBottomSheet();
            sheet.setArguments(BundleKt.bundleOf(TuplesKt.to("MIN_YEAR", minYear), TuplesKt.to("START_MONTH", startMonth), TuplesKt.to("END_MONTH", endMonth)));
            return sheet;
        }
    }
}
