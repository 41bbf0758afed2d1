/*
 * A fragment that keeps the current period in a field, alongside the TextView label that shows it.
 * onCreateView seeds the period from the ContractorFilter in the arguments, and a tap chains two
 * date dialogs, pickStart then pickEnd. select stores the result, redraws the label and tells the
 * host. showPeriod uses label, so it may only run once onCreateView has created it.
 */
package app.filter.period;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.filter.model.ContractorFilter;
import dates.DatePeriod;

import com.melrinia.mobile.R;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The period row of the contractor list's filter panel: shows the filter's period ("any" when
 * open); a tap asks for the first and then the last date, and the period is told to the host (the
 * parent fragment, else the activity) through Listener. A long tap clears the period.
 */
public final class ModuleComponent extends Fragment {
    public static final Companion Companion = new Companion(null);
    private static final String ARG_FILTER = "ARG_FILTER";

    /** Told of the period the user picked (open ends are null). */
    public interface Listener {
        void onDatesSelected(DatePeriod dates);
    }

    private TextView label;
    private DatePeriod period;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ContractorFilter filter = requireArguments().getParcelable(ARG_FILTER);
        // Each new view starts from the filter in the arguments, not from a period picked earlier,
        // since select does not write back to them.
        this.period = filter != null ? filter.getPeriod() : null;
        this.label = new TextView(requireContext());
        // 16 dp converted to pixels: at density 2.0 this is 32 px at the sides and 16 px above and
        // below.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        this.label.setPadding(padding, padding / 2, padding, padding / 2);
        this.label.setOnClickListener(v -> pickStart());
        this.label.setOnLongClickListener(v -> {
            select(new DatePeriod(null, null));
            // Returning true consumes the long tap, so it does not also fire the click that opens
            // the date dialogs.
            return true;
        });
        showPeriod();
        return this.label;
    }

    private void pickStart() {
        Calendar now = Calendar.getInstance();
        // Both dialogs open on today's date, not on the current period.
        new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            Calendar start = Calendar.getInstance();
            // The start is midnight of the picked day with milliseconds cleared, so the whole
            // first day is inside the period.
            start.set(year, month, day, 0, 0, 0);
            start.set(Calendar.MILLISECOND, 0);
            pickEnd(start.getTime());
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void pickEnd(Date start) {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            Calendar end = Calendar.getInstance();
            // The end is the last second of the picked day; the months the dialog passes are
            // zero-based, as Calendar expects.
            end.set(year, month, day, 23, 59, 59);
            select(new DatePeriod(start, end.getTime()));
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void select(DatePeriod dates) {
        this.period = dates;
        showPeriod();
        Object host = getParentFragment() != null ? getParentFragment() : getActivity();
        if (host instanceof Listener) {
            ((Listener) host).onDatesSelected(dates);
        }
    }

    private void showPeriod() {
        DatePeriod current = this.period;
        // A missing period and a period with both ends open are both shown as the "any" text.
        if (current == null || (current.getStart() == null && current.getEnd() == null)) {
            this.label.setText(R.string.contractor_period_any);
            return;
        }
        DateFormat format = DateFormat.getDateInstance(DateFormat.SHORT);
        // An open end is formatted as an empty string, so the format resource gets two arguments
        // either way.
        String from = current.getStart() != null ? format.format(current.getStart()) : "";
        String to = current.getEnd() != null ? format.format(current.getEnd()) : "";
        this.label.setText(getString(R.string.contractor_period_format, from, to));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ModuleComponent newInstance(ContractorFilter filter) {
            ModuleComponent fragment = new ModuleComponent();
            Bundle args = new Bundle();
            args.putParcelable(ARG_FILTER, filter);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
