/*
 * Keeps a DatePeriod in a field and shows it in a TextView built in code; two date dialogs or a
 * long tap replace it. Every replacement goes through select, which stores the period, redraws the
 * label and tells the host, so the label and the host see the same value. The period is saved as
 * two millisecond values and read back in onCreateView. The SbpQrCodeFilter lives only in the
 * arguments and is handed back through getFilter.
 */
package qrcodedocs;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melrinia.mobile.R;

import dates.DatePeriod;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import sbp.qr.filter.SbpQrCodeFilter;

/**
 * The period row of the merchant's SBP QR code list (velleren.VelleRenFragment, for its SbpQrCodeFilter): shows the
 * picked period ("any" while open); a tap asks for the first and then the last date, a long tap
 * clears it. Each change goes to the host (the parent fragment, else the activity) through
 * Listener. The period survives recreation.
 */
public final class ModuleComponent extends Fragment {
    /**
     * Both names refer to the same instance.
     */
    public static final Companion COMPANION = new Companion(null);
    public static final Companion Companion = COMPANION;
    private static final String ARG_FILTER = "ARG_FILTER";
    private static final String STATE_START = "STATE_START";
    private static final String STATE_END = "STATE_END";

    /** Told of the period the user picked (open ends are null). */
    public interface Listener {
        void onDatesChanged(DatePeriod dates);
    }

    private TextView label;
    /**
     * Starts open at both ends, which showPeriod renders with the "any" string.
     */
    private DatePeriod period = new DatePeriod(null, null);

    /** The QR code filter the panel belongs to. */
    public final SbpQrCodeFilter getFilter() {
        // requireArguments throws when no arguments were set, so the fragment must be created
        // through newInstance.
        return requireArguments().getParcelable(ARG_FILTER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        if (savedInstanceState != null) {
            // -1 marks an open end, matching what onSaveInstanceState writes; without saved state
            // the field keeps its current value.
            long start = savedInstanceState.getLong(STATE_START, -1L);
            long end = savedInstanceState.getLong(STATE_END, -1L);
            this.period = new DatePeriod(start >= 0 ? new Date(start) : null, end >= 0 ? new Date(end) : null);
        }
        this.label = new TextView(requireContext());
        // Converts 16 dp to pixels: at density 2.0 this gives 32 px left and right and 16 px top
        // and bottom.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        this.label.setPadding(padding, padding / 2, padding, padding / 2);
        this.label.setOnClickListener(v -> pickStart());
        this.label.setOnLongClickListener(v -> {
            select(new DatePeriod(null, null));
            // Returning true consumes the long tap, so the click listener does not also open the
            // date dialog.
            return true;
        });
        showPeriod();
        return this.label;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        outState.putLong(STATE_START, this.period.getStart() != null ? this.period.getStart().getTime() : -1L);
        outState.putLong(STATE_END, this.period.getEnd() != null ? this.period.getEnd().getTime() : -1L);
    }

    private void pickStart() {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            Calendar start = Calendar.getInstance();
            // The start is midnight of the picked day in the default time zone, so that day counts
            // in full. The end dialog opens only after a start is picked, and cancelling either
            // dialog leaves the period as it was.
            start.set(year, month, day, 0, 0, 0);
            start.set(Calendar.MILLISECOND, 0);
            pickEnd(start.getTime());
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void pickEnd(Date start) {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            Calendar end = Calendar.getInstance();
            // The end is the last millisecond of its day: picking the 5th and then the 7th gives a
            // period from the 5th at 00:00:00.000 to the 7th at 23:59:59.999.
            end.set(year, month, day, 23, 59, 59);
            end.set(Calendar.MILLISECOND, 999);
            select(new DatePeriod(start, end.getTime()));
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void select(DatePeriod dates) {
        this.period = dates;
        showPeriod();
        // The parent fragment takes priority over the activity; a host that does not implement
        // Listener is not told, but the label has already changed.
        Object host = getParentFragment() != null ? getParentFragment() : getActivity();
        if (host instanceof Listener) {
            ((Listener) host).onDatesChanged(dates);
        }
    }

    private void showPeriod() {
        DatePeriod current = this.period;
        // With both ends open the label shows the "any" text; with one open end, that side of the
        // format stays empty, as after restoring a period with only one end stored.
        if (current.getStart() == null && current.getEnd() == null) {
            this.label.setText(R.string.contractor_period_any);
            return;
        }
        DateFormat format = DateFormat.getDateInstance(DateFormat.SHORT);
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

        public final ModuleComponent newInstance(SbpQrCodeFilter filter) {
            Intrinsics.checkNotNullParameter(filter, "filter");
            ModuleComponent fragment = new ModuleComponent();
            Bundle args = new Bundle();
            args.putParcelable(ARG_FILTER, filter);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
