/*
 * Wraps one inflated visitor text message row: the constructor resolves every view by id under the
 * root and keeps each in a public final field. The quote block and the edited mark are included.
 * The two factories differ only in where the view comes from: inflate lets DataBindingUtil inflate
 * visitor_message and build the binding, while bind wraps a row that already exists.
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
 * Data binding for the visitor_message layout: one chat row, a text message from the visitor: optional quote block, text, time, edited mark and send status. It binds no variables; the
 * adapter fills the views.
 */
public class ItemVisitorMessageBinding extends StaticLayoutBinding {
    @NonNull
    public final LinearLayout llMessage;
    @NonNull
    public final LinearLayout llQuote;
    @NonNull
    public final TextView tvQuoteAuthor;
    @NonNull
    public final TextView tvQuoteText;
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
    @NonNull
    public final AppCompatImageView ivStatus;

    /**
     * Every field is read from root with findViewById, so root must be the top of a
     * visitor_message row, not one of its children.
     */
    public ItemVisitorMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.llMessage = root.findViewById(R.id.ll_message);
        this.llQuote = root.findViewById(R.id.ll_quote);
        this.tvQuoteAuthor = root.findViewById(R.id.tv_quote_author);
        this.tvQuoteText = root.findViewById(R.id.tv_quote_text);
        this.ivFileDownload = root.findViewById(R.id.iv_file_download);
        this.imageProgress = root.findViewById(R.id.image_progress);
        this.tvMessage = root.findViewById(R.id.tv_message);
        this.tvTime = root.findViewById(R.id.tv_time);
        this.tvEdited = root.findViewById(R.id.tv_edited);
        this.ivStatus = root.findViewById(R.id.iv_status);
        setRootTag(root);
    }

    @NonNull
    public static ItemVisitorMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent and attachToParent go to DataBindingUtil unchanged, unlike the view binding
        // classes here, which always inflate detached and add the view themselves.
        return DataBindingUtil.inflate(inflater, R.layout.visitor_message, parent, attachToParent);
    }

    @NonNull
    public static ItemVisitorMessageBinding bind(@NonNull View view) {
        // Constructs the binding directly with the default component instead of asking
        // DataBindingUtil to look up a binding for the view.
        return new ItemVisitorMessageBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
