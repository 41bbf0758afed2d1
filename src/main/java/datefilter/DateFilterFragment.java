/*
 * Keeps a date period in a fragment and edits it through two chained calendar dialogs. newInstance
 * stores a CardFilter in the arguments; onCreateView reads its period and builds a padded TextView
 * that shows the period and starts picking when tapped. pickStart opens the start dialog, its
 * callback opens the end dialog, and onPicked checks the pair before replacing period, refreshing
 * the label and notifying the parent fragment. The period and label fields are shared by these
 * steps.
 */
package datefilter;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.resource.ids.ResourceIds2;

import com.melrinia.mobile.R;

import card.CardFilter;

import dates.DatePeriod;

import format.DateFormatter;

import java.util.Calendar;
import java.util.Date;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The period of a statement filter: shows its dates; a tap asks for the start and then the end
 * date (calendar dialogs) and reports the new period to the parent fragment (Listener). A period
 * whose start is after its end is refused with a message and not reported.
 */
public final class DateFilterFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    /**
     * The arguments key written by newInstance and read by onCreateView.
     */
    private static final String ARG_FILTER = "EXTRA_KEY_FILTER";

    /**
     * Set in onCreateView and replaced only by a valid pick. pickStart reads it, and that can only
     * run after the view exists.
     */
    private DatePeriod period;
    /**
     * Stays null until onCreateView runs, which is why showPeriod checks it.
     */
    private TextView label;

    /** Receives the period the user picked. */
    public interface Listener {
        void onDatesChanged(DatePeriod dates);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws if the fragment was made without arguments; a null filter gives
        // an open period with both dates null.
        CardFilter filter = requireArguments().getParcelable(ARG_FILTER);
        this.period = filter != null ? filter.getPeriod() : new DatePeriod(null, null);
        TextView view = new TextView(requireContext());
        // 16 dp converted to pixels and truncated by the cast; at density 2.0 that is 32 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setOnClickListener(v -> pickStart());
        this.label = view;
        showPeriod();
        return view;
    }

    private void showPeriod() {
        if (this.label != null) {
            // A null date becomes an empty string, so an open end leaves its placeholder blank.
            this.label.setText(getString(ResourceIds2.statementPeriodLabel, format(this.period.getStart()), format(this.period.getEnd())));
        }
    }

    private static String format(Date date) {
        return date == null ? "" : DateFormatter.INSTANCE.format(date);
    }

    private void pickStart() {
        // The end dialog opens on the current end or, when the end is null, on the start just
        // picked. If either dialog is dismissed without a date, onPicked never runs and the period
        // stays as it was.
        pick(this.period.getStart(), start -> pick(this.period.getEnd() != null ? this.period.getEnd() : start, end -> onPicked(start, end)));
    }

    private void onPicked(Date start, Date end) {
        // Both dates are at midnight (see pick), so the same day for start and end is accepted;
        // start 10 March with end 5 March shows the message and keeps the old period.
        if (start.after(end)) {
            android.widget.Toast.makeText(requireContext(), R.string.invalid_period, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        this.period = new DatePeriod(start, end);
        showPeriod();
        Fragment parent = getParentFragment();
        // Only a parent fragment is notified; the hosting activity is not asked.
        if (parent instanceof Listener) {
            ((Listener) parent).onDatesChanged(this.period);
        }
    }

    private interface DateReceiver {
        void onDate(Date date);
    }

    private void pick(Date initial, DateReceiver receiver) {
        // Without an initial date, the dialog opens on today.
        Calendar calendar = Calendar.getInstance();
        if (initial != null) {
            calendar.setTime(initial);
        }
        new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // clear resets the time fields, so every picked date is midnight local time and
            // same-day dates compare equal. The month is 0-based in both the dialog and Calendar,
            // so it passes through unchanged.
            picked.clear();
            picked.set(year, month, day);
            receiver.onDate(picked.getTime());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final DateFilterFragment newInstance(CardFilter filter) {
            DateFilterFragment fragment = new DateFilterFragment();
            // bundleOf stores the filter as a Parcelable, which onCreateView reads back with
            // getParcelable.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to(ARG_FILTER, filter)));
            return fragment;
        }
    }
}
