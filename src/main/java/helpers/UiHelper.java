package helpers;

import android.app.Activity;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** View helpers of the VSK confirmation screen. */
public final class UiHelper {
    public static final UiHelper INSTANCE = new UiHelper();

    private UiHelper() {
    }

    /** Shows or hides the loading bar (ContentLoadingProgressBar's own delays apply). */
    public final void setProgressVisible(Activity activity, ContentLoadingProgressBar progressBar, boolean visible) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(progressBar, "progressBar");
        if (visible) {
            progressBar.show();
        } else {
            progressBar.hide();
        }
    }

    /**
     * Puts the form's body into the container, one block per row: the row's first text as its
     * label and each further text below it (a row of one text is a line of its own).
     */
    public final void fillContent(Activity activity, LinearLayout container, List<List<String>> body) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(body, "body");
        container.removeAllViews();
        container.setOrientation(LinearLayout.VERTICAL);
        int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, activity.getResources().getDisplayMetrics());
        for (List<String> row : body) {
            LinearLayout block = new LinearLayout(activity);
            block.setOrientation(LinearLayout.VERTICAL);
            block.setPadding(0, gap, 0, 0);
            for (int i = 0; i < row.size(); i++) {
                TextView text = new TextView(activity);
                text.setText(row.get(i));
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == 0 && row.size() > 1 ? 13f : 16f);
                if (i == 0 && row.size() > 1) {
                    text.setAlpha(0.6f);
                }
                block.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            container.addView(block, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
