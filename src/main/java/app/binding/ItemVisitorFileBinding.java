/*
 * Holds the six views of the visitor_file chat row: the file LinearLayout, download icon, file
 * name and size, time and status icon. The constructor looks each view up by id on the root and
 * then calls setRootTag. inflate goes through DataBindingUtil with the visitor_file layout, while
 * bind builds the binding directly with DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.melrinia.mobile.R;

/**
 * Data binding for the visitor_file layout: one chat row, a file sent by the visitor: download icon, file name and size, time and send status. It binds no variables; the
 * adapter fills the views.
 */
public class ItemVisitorFileBinding extends StaticLayoutBinding {
    @NonNull
    public final LinearLayout llFile;
    @NonNull
    public final AppCompatImageView ivFileDownload;
    @NonNull
    public final TextView tvFileName;
    @NonNull
    public final TextView tvFileSize;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final AppCompatImageView ivStatus;

    public ItemVisitorFileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // root.findViewById searches the whole tree including the root, and each field is assigned
        // exactly once here.
        this.llFile = root.findViewById(R.id.ll_file);
        this.ivFileDownload = root.findViewById(R.id.iv_file_download);
        this.tvFileName = root.findViewById(R.id.tv_file_name);
        this.tvFileSize = root.findViewById(R.id.tv_file_size);
        this.tvTime = root.findViewById(R.id.tv_time);
        this.ivStatus = root.findViewById(R.id.iv_status);
        setRootTag(root);
    }

    @NonNull
    public static ItemVisitorFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.visitor_file, parent, attachToParent);
    }

    @NonNull
    public static ItemVisitorFileBinding bind(@NonNull View view) {
        // Calls the constructor directly rather than going through DataBindingUtil.bind. The
        // default component may be null, which the constructor's parameter allows.
        return new ItemVisitorFileBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
