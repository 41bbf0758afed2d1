/*
 * Binds a link text with a copy button. The constructor finds both views once. setLink stores the
 * link and also writes it to the text view at once, so the link shows without waiting for a
 * pending-binding pass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.melrinia.mobile.R;

/**
 * Data binding for copy_field: a text (a link) with a copy button. Its one variable, link, is the
 * text shown.
 */
public class CopyFieldBinding extends StaticLayoutBinding {
    @NonNull
    public final TextView tvLink;

    @NonNull
    public final ImageButton copyBtn;

    @Nullable
    protected String mLink;

    public CopyFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.tvLink = root.findViewById(R.id.tv_link);
        this.copyBtn = root.findViewById(R.id.copy_btn);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static CopyFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CopyFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Leaves the choice of binding class for copy_field to DataBindingUtil; with
        // attachToParent true the inflated root is added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.copy_field, parent, attachToParent);
    }

    @NonNull
    public static CopyFieldBinding bind(@NonNull View view) {
        // Wraps an already inflated view, using the default binding component.
        return new CopyFieldBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public String getLink() {
        // Null until setLink is first called; it returns whatever was last passed, null included.
        return this.mLink;
    }

    /** Shows the link in the text view. */
    public void setLink(@Nullable String link) {
        this.mLink = link;
        // A null link shows an empty text.
        this.tvLink.setText(link);
    }
}
