package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import payment.document2.PaymentDocument;

/**
 * Data binding for the rcpt_details_step layout (the recipient details step of the payment wizard): the step
 * title, the recipient's name, INN and code fields, the risk level message and the Next button. The layout's
 * one variable is the wizard's document (model); its fields are bound to it.
 */
public class RcptDetailsStepBinding extends StaticLayoutBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final EditFieldView efRcptName;

    @NonNull
    public final EditFieldView efRcptInn;

    @NonNull
    public final EditFieldView efCode;

    @NonNull
    public final TextView tvRiskLevelMessage;

    @NonNull
    public final Button btnNext;

    @Nullable
    protected PaymentDocument mModel;

    public RcptDetailsStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.efRcptName = root.findViewById(R.id.ef_rcpt_name);
        this.efRcptInn = root.findViewById(R.id.ef_rcpt_inn);
        this.efCode = root.findViewById(R.id.ef_code);
        this.tvRiskLevelMessage = root.findViewById(R.id.tv_risk_level_message);
        this.btnNext = root.findViewById(R.id.btn_next);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static RcptDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcptDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.rcpt_details_step, parent, attachToParent);
    }

    @NonNull
    public static RcptDetailsStepBinding bind(@NonNull View view) {
        return new RcptDetailsStepBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public PaymentDocument getModel() {
        return this.mModel;
    }

    public void setModel(@Nullable PaymentDocument model) {
        this.mModel = model;
        if (model != null) {
            // The fields show the document's values and take what the user types.
            app.ui.util.FieldBindingAdapter.bindField(this.efRcptName, model.getRcptName());
            app.ui.util.FieldBindingAdapter.bindField(this.efRcptInn, model.getRcptInn());
        }
    }
}
