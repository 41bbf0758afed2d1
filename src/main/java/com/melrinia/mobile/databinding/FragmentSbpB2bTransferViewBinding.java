/*
 * Holds the views of the SBP B2B transfer screen and the document it is bound to. The public
 * constructor looks up the header, the VAT row and the notice under the root, binding the included
 * header through DocumentHeaderBinding.bind. bind calls that constructor with the default
 * component, while inflate goes through DataBindingUtil and relies on the app's binding mapper to
 * build this type.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.binding.DocumentHeaderBinding;
import app.binding.StaticLayoutBinding;
import app.document.DocModel;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView;

/**
 * Data binding for fragment_sbp_b2b_transfer_view (an SBP B2B transfer document's screen): the document header,
 * the VAT amount row and the confirmation notice. The layout's one variable is the document; it binds no
 * expressions.
 */
public class FragmentSbpB2bTransferViewBinding extends StaticLayoutBinding {
    @NonNull
    public final DocumentHeaderBinding header;

    @NonNull
    public final RowDocumentValueView ndsAmount;

    @NonNull
    public final TextView tvConfirmationDisallow;

    @Nullable
    protected DocModel mDocument;

    public FragmentSbpB2bTransferViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // header wraps the included layout's root in its own binding, so its views are reached
        // through this field.
        this.header = DocumentHeaderBinding.bind(root.findViewById(R.id.header));
        this.ndsAmount = root.findViewById(R.id.nds_amount);
        this.tvConfirmationDisallow = root.findViewById(R.id.tv_confirmation_disallow);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentSbpB2bTransferViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSbpB2bTransferViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Unlike bind, the instance here comes from DataBindingUtil.inflate, which casts the
        // mapper's result for this layout to this type.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sbp_b2b_transfer_view, parent, attachToParent);
    }

    @NonNull
    public static FragmentSbpB2bTransferViewBinding bind(@NonNull View view) {
        return new FragmentSbpB2bTransferViewBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public DocModel getDocument() {
        return this.mDocument;
    }

    public void setDocument(@Nullable DocModel document) {
        // Only stores the document and redraws nothing; getDocument returns it unchanged, and null
        // before the first call.
        this.mDocument = document;
    }
}
