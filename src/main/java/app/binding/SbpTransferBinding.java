/*
 * Holds the views of the SBP transfer document screen and the document model the screen gives it.
 * The header block is wrapped in its own DocumentHeaderBinding, so its views are reached through
 * infoBlock. The screen fills the warning, error and confirmation texts itself. The stored
 * DocModel only records which document is shown, and no view reads it here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.document.DocModel;
import com.melrinia.mobile.R;

/**
 * Data binding for fragment_sbp_transfer_view (an SBP transfer document's screen): the document header, warning,
 * error and the confirmation notice. The layout's one variable is the document (docModel); it binds no
 * expressions.
 */
public class SbpTransferBinding extends StaticLayoutBinding {
    @NonNull
    public final DocumentHeaderBinding infoBlock;

    @NonNull
    public final TextView tvWarning;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvConfirmationDisallow;

    @Nullable
    protected DocModel mDocModel;

    public SbpTransferBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // The included header is wrapped from its root view, found by the id info_block, so its
        // views are reached through infoBlock.
        this.infoBlock = DocumentHeaderBinding.bind(root.findViewById(R.id.info_block));
        this.tvWarning = root.findViewById(R.id.tv_warning);
        this.tvError = root.findViewById(R.id.tv_error);
        this.tvConfirmationDisallow = root.findViewById(R.id.tv_confirmation_disallow);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static SbpTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SbpTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sbp_transfer_view, parent, attachToParent);
    }

    @NonNull
    public static SbpTransferBinding bind(@NonNull View view) {
        return new SbpTransferBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public DocModel getDocModel() {
        return this.mDocModel;
    }

    /**
     * Only stores the model. StaticLayoutBinding's setVariable returns false, so the screen must
     * call this setter directly, and no view changes until the screen updates it.
     */
    public void setDocModel(@Nullable DocModel docModel) {
        this.mDocModel = docModel;
    }
}
