package app.adapter;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Binding adapter of the text views of the data-bound layouts (android:text): sets the text only when
 * it differs from the one shown, so a rebind does not reset the view's selection or run its watchers.
 */
public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text == null ? "" : text)) {
            view.setText(text);
        }
    }
}
