/*
 * Wraps one inflated visitor media row: the constructor looks each view up by id under the given
 * root and keeps it in a public final field. A binding comes from one of two places. inflate hands
 * the layout to DataBindingUtil, which inflates it and builds the binding. bind wraps a row view
 * that already exists.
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
 * Data binding for the visitor_media layout: one chat row, a image sent by the visitor: preview with its loading progress, download icon, time and send status. It binds no variables; the
 * adapter fills the views.
 */
public class ItemVisitorMediaBinding extends StaticLayoutBinding {
    @NonNull
    public final LinearLayout llMedia;
    @NonNull
    public final AppCompatImageView ivPreview;
    @NonNull
    public final ProgressBar imageProgress;
    @NonNull
    public final AppCompatImageView ivFileDownload;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final AppCompatImageView ivStatus;

    /**
     * Every lookup runs on the root passed in, so it must be the top of a visitor_media row.
     * findViewById returns null for an id that the layout lacks.
     */
    public ItemVisitorMediaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.llMedia = root.findViewById(R.id.ll_media);
        this.ivPreview = root.findViewById(R.id.iv_preview);
        this.imageProgress = root.findViewById(R.id.image_progress);
        this.ivFileDownload = root.findViewById(R.id.iv_file_download);
        this.tvTime = root.findViewById(R.id.tv_time);
        this.ivStatus = root.findViewById(R.id.iv_status);
        setRootTag(root);
    }

    @NonNull
    public static ItemVisitorMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent and attachToParent go straight to DataBindingUtil; with true the row is added to
        // parent at once.
        return DataBindingUtil.inflate(inflater, R.layout.visitor_media, parent, attachToParent);
    }

    @NonNull
    public static ItemVisitorMediaBinding bind(@NonNull View view) {
        // Builds the binding directly with the default DataBindingComponent, the one set for the
        // app through DataBindingUtil, if any.
        return new ItemVisitorMediaBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
