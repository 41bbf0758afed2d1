/*
 * Builds a bottom sheet entirely in code: a title above one text row per message, stacked in a
 * vertical LinearLayout inside a ScrollView so a long list scrolls. Title and messages live only
 * in the fragment arguments, which Android keeps when it recreates the fragment through the empty
 * constructor. Callers pass the title, call setItems, then show.
 */
package listdialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.sheet.ScrollableBottomSheetItemModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom sheet with a title over a scrollable list of messages (ScrollableBottomSheetItemModel),
 * for example why some picked files were not added. Items are set before show.
 */
public final class ActionListDialog extends BottomSheetDialogFragment {
    /**
     * Converted to pixels by display density in onCreateView: at density 2.0, 16 dp gives 32 px
     * around the content and 16 px above each message.
     */
    private static final int PADDING_DP = 16;
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_MESSAGES = "ARG_MESSAGES";

    /** The form the fragment manager recreates the sheet with; its title and items are in the arguments. */
    public ActionListDialog() {
    }

    /**
     * Creates the argument bundle that setItems and onCreateView read through requireArguments,
     * which throws when the fragment has no arguments.
     */
    public ActionListDialog(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        setArguments(args);
    }

    public final void setItems(List<? extends ScrollableBottomSheetItemModel> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Only the message text of each item is kept, as a string list a Bundle can hold; a second
        // call replaces the first list.
        ArrayList<String> messages = new ArrayList<>();
        for (ScrollableBottomSheetItemModel item : items) {
            messages.add(item.getMessage());
        }
        requireArguments().putStringArrayList(ARG_MESSAGES, messages);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = inflater.getContext();
        int padding = (int) (PADDING_DP * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(context);
        TextViewCompat.setTextAppearance(titleView, android.R.style.TextAppearance_Medium);
        titleView.setText(requireArguments().getString(ARG_TITLE));
        content.addView(titleView);
        List<String> messages = requireArguments().getStringArrayList(ARG_MESSAGES);
        // Without a setItems call the list is null, and the sheet shows the title alone.
        for (String message : messages != null ? messages : new ArrayList<String>()) {
            TextView messageView = new TextView(context);
            messageView.setPadding(0, padding / 2, 0, 0);
            messageView.setText(message);
            content.addView(messageView);
        }
        // A ScrollView takes a single child, so the rows go into the LinearLayout first.
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(content);
        return scrollView;
    }
}
