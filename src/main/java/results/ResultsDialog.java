/*
 * Builds the sheet's views in code rather than from a layout. The title, with any error code
 * already appended, and one Bundle per document are kept in the fragment arguments, which the
 * fragment manager restores when it recreates the sheet. onCreateView reads them back into a
 * scrolling column of text lines. Construct with a title first, then call setResults, since
 * setResults writes into the arguments that constructor creates.
 */
package results;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import resultmodel.ResultItem;

/**
 * Bottom sheet with the outcome of a group action: a title (and the error code, if any) over one
 * line per document, done or failed with its message. onClose runs when the sheet is dismissed.
 */
public final class ResultsDialog extends BottomSheetDialogFragment {
    /**
     * Padding in dp, converted to pixels in onCreateView using the screen density.
     */
    private static final int PADDING_DP = 16;
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_RESULTS = "ARG_RESULTS";

    /**
     * Held only in this field, not in the arguments, so a sheet recreated by the fragment manager
     * has no onClose until it is set again.
     */
    private Function0<Unit> onClose;

    /** The form the fragment manager recreates the sheet with; its title and lines are in the arguments. */
    public ResultsDialog() {
    }

    public ResultsDialog(String title, Integer errorCode) {
        Intrinsics.checkNotNullParameter(title, "title");
        Bundle args = new Bundle();
        // Example: the title "Signing" with code 403 becomes "Signing (403)"; a null code leaves
        // the title unchanged.
        args.putString(ARG_TITLE, errorCode == null ? title : title + " (" + errorCode + ")");
        setArguments(args);
    }

    public final void setResults(List<ResultItem> results) {
        Intrinsics.checkNotNullParameter(results, "results");
        ArrayList<Bundle> lines = new ArrayList<>();
        for (ResultItem item : results) {
            Bundle entry = new Bundle();
            entry.putString("title", item.getTitle());
            entry.putBoolean("success", item.isSuccess());
            entry.putString("message", item.getMessage());
            lines.add(entry);
        }
        // Needs the arguments set by the two-argument constructor; on a sheet made with the
        // no-argument form, requireArguments throws.
        requireArguments().putParcelableArrayList(ARG_RESULTS, lines);
    }

    public final void setOnClose(Function0<Unit> onClose) {
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        this.onClose = onClose;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = inflater.getContext();
        // At density 2.0 the 16 dp padding becomes 32 px; the cast drops any fractional pixel.
        int padding = (int) (PADDING_DP * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(context);
        TextViewCompat.setTextAppearance(titleView, android.R.style.TextAppearance_Medium);
        titleView.setText(requireArguments().getString(ARG_TITLE));
        content.addView(titleView);
        List<Bundle> lines = requireArguments().getParcelableArrayList(ARG_RESULTS);
        // If setResults was never called the list is null, and only the title is shown.
        for (Bundle item : lines != null ? lines : new ArrayList<Bundle>()) {
            TextView line = new TextView(context);
            line.setPadding(0, padding / 2, 0, 0);
            String outcome = context.getString(item.getBoolean("success") ? com.melrinia.mobile.R.string.events_result_success : com.melrinia.mobile.R.string.events_result_failed);
            String message = item.getString("message");
            // A null or empty message adds nothing; otherwise it goes on a second line below
            // "title: outcome".
            line.setText(item.getString("title") + ": " + outcome + (message == null || message.isEmpty() ? "" : "\n" + message));
            content.addView(line);
        }
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(content);
        return scrollView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The callback runs after the base dismissal work, and only if one was set.
        super.onDismiss(dialog);
        Function0<Unit> close = this.onClose;
        if (close != null) {
            close.invoke();
        }
    }
}
