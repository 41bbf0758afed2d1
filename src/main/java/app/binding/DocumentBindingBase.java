package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.document.DocModel;

import com.melrinia.mobile.R;

/**
 * Data binding for fragment_document_details, the details screen of one document (PririBexFragment):
 * the document header, the "cannot be confirmed" note, the employee block of a cash request, the
 * detail rows and the flow that lays them out. The screen fills the views itself; the variables
 * (the document, whether it may be confirmed, whether signing is on) are kept for it.
 */
public class DocumentBindingBase extends StaticLayoutBinding {
    @NonNull
    public final DocumentHeaderBinding documentHeader;

    @NonNull
    public final TextView tvConfirmationDisallow;

    @NonNull
    public final LinearLayout llCashRequestFio;

    @NonNull
    public final TextView tvCashRequestFio;

    @NonNull
    public final Flow detailsFlow;

    @NonNull
    public final LinearLayout llDetails;

    @Nullable
    private DocModel docModel;
    private boolean allowConfirm;
    private boolean signingEnabled;

    public DocumentBindingBase(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.documentHeader = DocumentHeaderBinding.bind(root.findViewById(R.id.document_header));
        this.tvConfirmationDisallow = root.findViewById(R.id.tv_confirmation_disallow);
        this.llCashRequestFio = root.findViewById(R.id.ll_cash_request_fio);
        this.tvCashRequestFio = root.findViewById(R.id.tv_cash_request_fio);
        this.detailsFlow = root.findViewById(R.id.details_flow);
        this.llDetails = root.findViewById(R.id.ll_details);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DocumentBindingBase inflate(@NonNull LayoutInflater inflater) {
        return new DocumentBindingBase(DataBindingUtil.getDefaultComponent(), inflater.inflate(R.layout.fragment_document_details, null, false));
    }

    @NonNull
    public static DocumentBindingBase bind(@NonNull View view) {
        return new DocumentBindingBase(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public final DocModel getDocModel() {
        return this.docModel;
    }

    public void setDocModel(@Nullable DocModel docModel) {
        this.docModel = docModel;
    }

    public final boolean getAllowConfirm() {
        return this.allowConfirm;
    }

    public void setAllowConfirm(boolean allowConfirm) {
        this.allowConfirm = allowConfirm;
    }

    public final boolean getSigningEnabled() {
        return this.signingEnabled;
    }

    public void setSigningEnabled(boolean signingEnabled) {
        this.signingEnabled = signingEnabled;
    }
}
