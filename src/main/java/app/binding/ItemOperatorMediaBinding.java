/*
 * Gives list code direct fields for the operator media row's views; nothing here writes to them.
 * The constructor finds each view by id below the root and then calls setRootTag. inflate goes
 * through DataBindingUtil, while bind calls the constructor directly with the default component.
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
 * Data binding for the operator_media layout: one chat row, a image sent by the operator: avatar, name, preview with its loading progress, download icon and time. It binds no variables; the
 * adapter fills the views.
 */
public class ItemOperatorMediaBinding extends StaticLayoutBinding {
    @NonNull
    public final LinearLayout llMedia;
    @NonNull
    public final AppCompatImageView ivOperatorAvatar;
    @NonNull
    public final TextView tvOperatorName;
    @NonNull
    public final AppCompatImageView ivPreview;
    @NonNull
    public final ProgressBar imageProgress;
    @NonNull
    public final AppCompatImageView ivFileDownload;
    @NonNull
    public final TextView tvTime;

    public ItemOperatorMediaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.llMedia = root.findViewById(R.id.ll_media);
        this.ivOperatorAvatar = root.findViewById(R.id.iv_operator_avatar);
        this.tvOperatorName = root.findViewById(R.id.tv_operator_name);
        this.ivPreview = root.findViewById(R.id.iv_preview);
        // The progress bar and the preview are separate views, so showing or hiding the progress
        // while the preview loads is left to the caller.
        this.imageProgress = root.findViewById(R.id.image_progress);
        this.ivFileDownload = root.findViewById(R.id.iv_file_download);
        this.tvTime = root.findViewById(R.id.tv_time);
        setRootTag(root);
    }

    @NonNull
    public static ItemOperatorMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil chooses the binding class for R.layout.operator_media; the result
        // reaches this return type through generic inference, so a layout mapped to another class
        // fails with ClassCastException here at run time.
        return DataBindingUtil.inflate(inflater, R.layout.operator_media, parent, attachToParent);
    }

    @NonNull
    public static ItemOperatorMediaBinding bind(@NonNull View view) {
        return new ItemOperatorMediaBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
