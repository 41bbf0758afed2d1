/*
 * Wraps an item_archive_adapter_item view whose root is itself the archive row. bind does no id
 * lookups, so no view can be reported missing. Both fields hold the same LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.melrinia.mobile.R;

/**
 * View binding for the item_archive_adapter_item layout: a field per bound view.
 */
public final class ItemArchiveAdapterItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout llArchive;

    private ItemArchiveAdapterItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llArchive) {
        this.rootView = rootView;
        this.llArchive = llArchive;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemArchiveAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArchiveAdapterItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and the parent only supplies layout params. With
        // attachToParent true, parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.item_archive_adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The archive row is the root view itself.
     */
    @NonNull
    public static ItemArchiveAdapterItemBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout throws ClassCastException here. llArchive and rootView
        // are the same view.
        LinearLayout llArchive = (LinearLayout) rootView;
        return new ItemArchiveAdapterItemBinding((LinearLayout) rootView, llArchive);
    }
}
