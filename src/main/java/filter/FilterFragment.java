/*
 * Builds the filter panel in code, not from a layout, starting from the EventsFilter that
 * newInstance stores in the arguments, and reports edits to whichever parent fragment implements
 * Listener. The fragment keeps no state of its own: the text field and the period label are
 * rebuilt from the arguments on each onCreateView, and every callback looks the parent up again at
 * the moment it fires.
 */
package filter;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import java.text.DateFormat;

import dates.DateRange;
import filtermodel.EventsFilter;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The filter panel of a feed: the search text (each change goes to the parent's onQueryChanged)
 * and the chosen period (a tap on it clears it: the parent's onDatesSelected gets an open range).
 * The parent fragment is the {@link Listener}.
 */
public final class FilterFragment extends Fragment {
    public static final Companion Companion = new Companion();

    /**
     * Padding in density-independent pixels; at density 2.0 it becomes 24 px on the sides and 12
     * px (half) above and below.
     */
    private static final int PADDING_DP = 12;

    /** Told the search text and the period the user set. */
    public interface Listener {
        default void onQueryChanged(String query) {
        }

        void onDatesSelected(DateRange dates);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = inflater.getContext();
        int padding = (int) (PADDING_DP * context.getResources().getDisplayMetrics().density);
        // requireArguments throws if the fragment was created without arguments; a bundle lacking
        // the filter falls back to the default filter.
        EventsFilter filter = requireArguments().getParcelable("FILTER");
        if (filter == null) {
            filter = EventsFilter.Companion.createDefault();
        }
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding / 2, padding, padding / 2);
        EditText query = new EditText(context);
        query.setHint(com.melrinia.mobile.R.string.events_search_hint);
        query.setSingleLine(true);
        // The text is set before the watcher is added, so the starting query is not sent back to
        // the parent as a change.
        query.setText(filter.getQuery());
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Listener listener = listener();
                if (listener != null) {
                    listener.onQueryChanged(s.toString());
                }
            }
        });
        content.addView(query);
        DateRange dates = filter.getDates();
        if (dates != null) {
            TextView period = new TextView(context);
            DateFormat format = DateFormat.getDateInstance(DateFormat.SHORT);
            // A missing end shows as an empty side: a range with only a start reads as that date
            // followed by " - ". The dates use the device locale's short format.
            period.setText((dates.getStart() == null ? "" : format.format(dates.getStart())) + " - " + (dates.getEnd() == null ? "" : format.format(dates.getEnd())));
            period.setOnClickListener(v -> {
                // The label is hidden at once, before the parent reacts, and the cleared period is
                // sent as a range with both ends null.
                v.setVisibility(View.GONE);
                Listener listener = listener();
                if (listener != null) {
                    listener.onDatesSelected(new DateRange(null, null));
                }
            });
            content.addView(period);
        }
        return content;
    }

    private Listener listener() {
        Fragment parent = getParentFragment();
        // Null when the fragment is not nested or its parent does not implement Listener; the
        // callers then drop the event.
        return parent instanceof Listener ? (Listener) parent : null;
    }

    public static final class Companion {
        private Companion() {
        }

        public final FilterFragment newInstance(EventsFilter filter) {
            Intrinsics.checkNotNullParameter(filter, "filter");
            FilterFragment fragment = new FilterFragment();
            // Stored under the same "FILTER" key that onCreateView reads back.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("FILTER", filter)));
            return fragment;
        }
    }
}
