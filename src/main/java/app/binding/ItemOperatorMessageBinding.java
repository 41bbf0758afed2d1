/*
 * Gives the code that fills an operator text row one field per view, among them the quote block
 * with its author and text and the edited mark. The constructor finds each id below the root with
 * findViewById, then calls setRootTag. inflate delegates to DataBindingUtil, and bind builds the
 * object with the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.melrinia.mobile.R;

/**
 * Data binding for the operator_message layout: one chat row, a text message from the operator: avatar, name, optional quote block, text, time and the edited mark. It binds no variables; the
 * adapter fills the views.
 */
public class ItemOperatorMessageBinding extends StaticLayoutBinding {
    @NonNull
    public final LinearLayout llMessage;
    @NonNull
    public final AppCompatImageView ivOperatorAvatar;
    @NonNull
    public final TextView tvOperatorName;
    @NonNull
    public final LinearLayout llQuote;
    @NonNull
    public final TextView tvQuoteAuthor;
    @NonNull
    public final TextView tvQuoteText;
    /**
     * This row also carries a download icon and a progress bar, under the same ids the file and
     * media rows use.
     */
    @NonNull
    public final AppCompatImageView ivFileDownload;
    @NonNull
    public final ProgressBar imageProgress;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvEdited;

    public ItemOperatorMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Each lookup returns null for an id the layout lacks; nothing here checks, so such a
        // field stays null until a caller dereferences it.
        this.llMessage = root.findViewById(R.id.ll_message);
        this.ivOperatorAvatar = root.findViewById(R.id.iv_operator_avatar);
        this.tvOperatorName = root.findViewById(R.id.tv_operator_name);
        this.llQuote = root.findViewById(R.id.ll_quote);
        this.tvQuoteAuthor = root.findViewById(R.id.tv_quote_author);
        this.tvQuoteText = root.findViewById(R.id.tv_quote_text);
        this.ivFileDownload = root.findViewById(R.id.iv_file_download);
        this.imageProgress = root.findViewById(R.id.image_progress);
        this.tvMessage = root.findViewById(R.id.tv_message);
        this.tvTime = root.findViewById(R.id.tv_time);
        this.tvEdited = root.findViewById(R.id.tv_edited);
        setRootTag(root);
    }

    @NonNull
    public static ItemOperatorMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent and attachToParent false, the row gets the parent's layout params but is
        // not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.operator_message, parent, attachToParent);
    }

    @NonNull
    public static ItemOperatorMessageBinding bind(@NonNull View view) {
        return new ItemOperatorMessageBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
