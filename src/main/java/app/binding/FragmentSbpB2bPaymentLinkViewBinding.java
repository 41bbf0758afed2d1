/*
 * Gathers the SBP B2B payment link screen's views into one holder: the toolbar, status text, the
 * QR image in its frame, the copyable link block, ten RowDocumentValueView detail rows and a
 * Compose-hosted action panel. Because the layout has no variables, nothing is bound here; the
 * screen that inflates or binds the layout sets every value itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView;

/**
 * Data binding for fragment_sbp_b2b_payment_link_view, the SBP B2B payment link screen: toolbar,
 * status, the QR picture, the link with its copy button, the link's rows (type, reusable, account,
 * amount, VAT, merchant, purpose, creation date, link id, expiry date) and the bottom action panel.
 * The layout binds no variables.
 */
public class FragmentSbpB2bPaymentLinkViewBinding extends StaticLayoutBinding {
    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final FrameLayout flQrCode;

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final CopyFieldBinding layoutLink;

    @NonNull
    public final RowDocumentValueView rowType;

    @NonNull
    public final RowDocumentValueView rowReusable;

    @NonNull
    public final RowDocumentValueView rowAccount;

    @NonNull
    public final RowDocumentValueView rowAmount;

    @NonNull
    public final RowDocumentValueView rowVatAmount;

    @NonNull
    public final RowDocumentValueView rowMerchant;

    @NonNull
    public final RowDocumentValueView rowPurpose;

    @NonNull
    public final RowDocumentValueView rowCreatedDate;

    @NonNull
    public final RowDocumentValueView rowLinkId;

    @NonNull
    public final RowDocumentValueView rowExpirationDate;

    @NonNull
    public final ComposeView bottomActionPanel;

    public FragmentSbpB2bPaymentLinkViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.tvStatus = root.findViewById(R.id.tv_status);
        this.flQrCode = root.findViewById(R.id.fl_qr_code);
        this.ivQrCode = root.findViewById(R.id.iv_qr_code);
        // The link block is an included layout, wrapped by its own CopyFieldBinding built from the
        // include's root.
        this.layoutLink = CopyFieldBinding.bind(root.findViewById(R.id.layout_link));
        // The ten rows are looked up in the order the fields declare them, from type to expiration
        // date; findViewById yields null for an id the layout lacks.
        this.rowType = root.findViewById(R.id.row_type);
        this.rowReusable = root.findViewById(R.id.row_reusable);
        this.rowAccount = root.findViewById(R.id.row_account);
        this.rowAmount = root.findViewById(R.id.row_amount);
        this.rowVatAmount = root.findViewById(R.id.row_vat_amount);
        this.rowMerchant = root.findViewById(R.id.row_merchant);
        this.rowPurpose = root.findViewById(R.id.row_purpose);
        this.rowCreatedDate = root.findViewById(R.id.row_created_date);
        this.rowLinkId = root.findViewById(R.id.row_link_id);
        this.rowExpirationDate = root.findViewById(R.id.row_expiration_date);
        // The bottom panel is a ComposeView, so its content comes from Compose code set on it
        // rather than from child views in the layout.
        this.bottomActionPanel = root.findViewById(R.id.bottom_action_panel);
        // Tags the root with this binding and then asks for a first binding pass; with no
        // variables, that pass has no expressions to evaluate.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentSbpB2bPaymentLinkViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSbpB2bPaymentLinkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil inflates the layout and has the generated mapper build this binding
        // through the constructor above.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sbp_b2b_payment_link_view, parent, attachToParent);
    }

    @NonNull
    public static FragmentSbpB2bPaymentLinkViewBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default DataBindingComponent, which stays null
        // unless one has been set.
        return new FragmentSbpB2bPaymentLinkViewBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
