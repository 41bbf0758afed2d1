/*
 * Edits the start and end of a notifications period with two buttons. Both dates are seeded from
 * the NotificationsFilterParam argument each time the view is created. A tap calls pickDate, which
 * opens a DatePickerDialog on the current value or today. The picked day is stored in start or
 * end, both button labels are refreshed, and a new DatePeriod of both fields goes to the parent
 * fragment if it implements Callbacks.
 */
package filters;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.filter2.NotificationsFilterParam;
import app.util.DateUtils;

import com.melrinia.mobile.R;

import dates.DatePeriod;

import java.util.Calendar;
import java.util.Date;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The dates part of the notifications filter: "from" and "to" buttons that open a date picker;
 * each picked date makes a new period for the host (Callbacks.onPeriodSelected).
 */
public final class FiltersFragment extends Fragment {
    private static final String KEY_FILTER = "KEY_FILTER";
    /**
     * A null start or end means that side is unset; its button then shows the placeholder text.
     */
    private Date start;
    private Date end;
    private Button startButton;
    private Button endButton;

    /** The host of the filter: takes the period. */
    public interface Callbacks {
        void onPeriodSelected(DatePeriod dates);
    }

    public static FiltersFragment newInstance(NotificationsFilterParam filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        FiltersFragment fragment = new FiltersFragment();
        // The filter travels as a parcelable under KEY_FILTER and is read back in onCreateView.
        fragment.setArguments(BundleKt.bundleOf(TuplesKt.to(KEY_FILTER, filter)));
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no filter argument, start and end keep whatever values the fields already held.
        NotificationsFilterParam filter = requireArguments().getParcelable(KEY_FILTER);
        if (filter != null) {
            this.start = filter.getDates().getStart();
            this.end = filter.getDates().getEnd();
        }
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        this.startButton = new Button(requireContext());
        this.startButton.setOnClickListener(v -> pickDate(true));
        layout.addView(this.startButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        this.endButton = new Button(requireContext());
        this.endButton.setOnClickListener(v -> pickDate(false));
        layout.addView(this.endButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        showDates();
        return layout;
    }

    private void showDates() {
        // Each button shows its formatted date when set, otherwise the "from" or "to" string.
        this.startButton.setText(this.start != null ? DateUtils.format(this.start) : getString(R.string.notifications_period_from));
        this.endButton.setText(this.end != null ? DateUtils.format(this.end) : getString(R.string.notifications_period_to));
    }

    private void pickDate(boolean isStart) {
        // The calendar starts at now and is moved to the current bound if there is one, so the
        // picker opens there.
        Calendar calendar = Calendar.getInstance();
        Date current = isStart ? this.start : this.end;
        if (current != null) {
            calendar.setTime(current);
        }
        new DatePickerDialog(requireContext(), (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // clear() zeroes the time fields, so the stored date is midnight of the picked day in
            // the default time zone. The month arrives zero-based from the picker, as Calendar
            // expects.
            picked.clear();
            picked.set(year, month, day);
            if (isStart) {
                this.start = picked.getTime();
            } else {
                this.end = picked.getTime();
            }
            showDates();
            Fragment parent = getParentFragment();
            // Only a parent fragment is notified; a host activity gets no callback from here.
            if (parent instanceof Callbacks) {
                ((Callbacks) parent).onPeriodSelected(new DatePeriod(this.start, this.end));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
