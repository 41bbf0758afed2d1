/*
 * Data binding for the document header block. The constructor finds the amount, status, status
 * info button, account, payer account and note views under the root, then calls setRootTag and
 * invalidateAll. inflate goes through DataBindingUtil, which builds the binding for the layout id;
 * bind wraps a view that is already inflated. With no variables in the layout, screens write into
 * the fields directly.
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
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;

/**
 * Data binding for document_header, the header block of the document screens (SBP transfer and refund, credit
 * tranche): the amount, the status with its info button, the account, the payer account and a note. The layout
 * binds no variables.
 */
public class DocumentHeaderBinding extends StaticLayoutBinding {
    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final PopupImageButton tvStatusInfo;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvPayerAccount;

    @NonNull
    public final TextView tvNote;

    public DocumentHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // findViewById returns null for an id absent from the tree; none of these results are
        // checked, so a missing view fails only where its field is used.
        this.tvAmount = root.findViewById(R.id.tv_amount);
        this.tvStatus = root.findViewById(R.id.tv_status);
        this.tvStatusInfo = root.findViewById(R.id.tv_status_info);
        this.tvAccount = root.findViewById(R.id.tv_account);
        this.tvPayerAccount = root.findViewById(R.id.tv_payer_account);
        this.tvNote = root.findViewById(R.id.tv_note);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DocumentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DocumentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil handles attaching to the parent itself, and returns the binding of the
        // inflated layout typed to this class.
        return DataBindingUtil.inflate(inflater, R.layout.document_header, parent, attachToParent);
    }

    @NonNull
    public static DocumentHeaderBinding bind(@NonNull View view) {
        // The view passed in must be a document_header root for the lookups in the constructor to
        // find their views.
        return new DocumentHeaderBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
