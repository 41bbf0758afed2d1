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
    private static final int PADDING_DP = 16;
    private final String title;
    private final List<ScrollableBottomSheetItemModel> items = new ArrayList<>();

    public ActionListDialog(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    public final void setItems(List<? extends ScrollableBottomSheetItemModel> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items.clear();
        this.items.addAll(items);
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
        titleView.setText(this.title);
        content.addView(titleView);
        for (ScrollableBottomSheetItemModel item : this.items) {
            TextView messageView = new TextView(context);
            messageView.setPadding(0, padding / 2, 0, 0);
            messageView.setText(item.getMessage());
            content.addView(messageView);
        }
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(content);
        return scrollView;
    }
}
