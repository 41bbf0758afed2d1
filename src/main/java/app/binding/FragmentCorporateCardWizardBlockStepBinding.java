/*
 * Binds the block-card request step's layout, inflated through DataBindingUtil, to a
 * PaymentDocument. The constructor finds the two edit fields and the save and sign buttons by id,
 * tags the root and invalidates. setModel stores the document and, when it is not null, passes the
 * results of getCardNumber and getReasonDescription to the two fields through setObservableField.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import payment.document2.PaymentDocument;

/**
 * Data binding for fragment_corporate_card_wizard_block_step, as com.melrinia.mobile.DataBinderMapperImpl builds it (the
 * corporate card block request's step): the card's number, the reason and the save and sign buttons. Its variable is the
 * wizard's document (model): the card field shows its card number, the reason field its reason's description.
 */
public class FragmentCorporateCardWizardBlockStepBinding extends StaticLayoutBinding {
    @NonNull
    public final EditFieldView efCardNumber;

    @NonNull
    public final EditFieldView efReason;

    @NonNull
    public final MaterialButton btnSave;

    @NonNull
    public final MaterialButton btnSign;

    /**
     * Last document given to setModel, null included; getModel returns it as stored.
     */
    @Nullable
    protected PaymentDocument mModel;

    public FragmentCorporateCardWizardBlockStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.efCardNumber = root.findViewById(R.id.ef_card_number);
        this.efReason = root.findViewById(R.id.ef_reason);
        this.btnSave = root.findViewById(R.id.btn_save);
        this.btnSign = root.findViewById(R.id.btn_sign);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentCorporateCardWizardBlockStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCorporateCardWizardBlockStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation goes through DataBindingUtil, which picks the binding class registered for the
        // layout and attaches to parent itself when attachToParent is true.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_corporate_card_wizard_block_step, parent, attachToParent);
    }

    @Nullable
    public PaymentDocument getModel() {
        return this.mModel;
    }

    public void setModel(@Nullable PaymentDocument model) {
        this.mModel = model;
        // A null model is stored, but both fields keep whatever was handed to them before, because
        // nothing new reaches them.
        if (model != null) {
            this.efCardNumber.setObservableField(model.getCardNumber());
            this.efReason.setObservableField(model.getReasonDescription());
        }
    }
}
