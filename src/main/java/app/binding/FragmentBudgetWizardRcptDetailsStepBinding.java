/*
 * Binds fragment_budget_wizard_rcpt_details_step through the StaticLayoutBinding base. The
 * constructor looks up every view by id once. setDocument then pushes the recipient's name, INN
 * and KPP from a PaymentDocument into their edit fields. The title, risk message, indicator views
 * and Next button are only exposed, for the screen to drive.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import payment.document2.PaymentDocument;

/**
 * Data binding for fragment_budget_wizard_rcpt_details_step (the budget payment wizard's recipient step): title,
 * recipient name, INN and KPP, the risk level message, the INN indicator block and Next. The layout's one
 * variable is the wizard's document; it binds no expressions.
 */
public class FragmentBudgetWizardRcptDetailsStepBinding extends StaticLayoutBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final EditFieldView efRcptName;

    @NonNull
    public final EditFieldView efRcptInn;

    @NonNull
    public final TextView tvRiskLevelMessage;

    @NonNull
    public final EditFieldView efRcptKpp;

    @NonNull
    public final LinearLayout indicatorContainer;

    /**
     * Binding of the included indicator layout, built from the view whose id is indicator.
     */
    @NonNull
    public final IndicatorBinding indicator;

    @NonNull
    public final TextView tvIndicatorStatus;

    @NonNull
    public final Button btnNext;

    /**
     * The last document passed to setDocument, or null. getDocument returns it as it is.
     */
    @Nullable
    protected PaymentDocument mDocument;

    public FragmentBudgetWizardRcptDetailsStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Every id must exist in the layout, because the findViewById results are stored without a
        // check.
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.efRcptName = root.findViewById(R.id.ef_rcpt_name);
        this.efRcptInn = root.findViewById(R.id.ef_rcpt_inn);
        this.tvRiskLevelMessage = root.findViewById(R.id.tv_risk_level_message);
        this.efRcptKpp = root.findViewById(R.id.ef_rcpt_kpp);
        this.indicatorContainer = root.findViewById(R.id.indicator_container);
        this.indicator = IndicatorBinding.bind(root.findViewById(R.id.indicator));
        this.tvIndicatorStatus = root.findViewById(R.id.tv_indicator_status);
        this.btnNext = root.findViewById(R.id.btn_next);
        // Called only after all view fields are assigned.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentBudgetWizardRcptDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBudgetWizardRcptDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Goes through DataBindingUtil, which picks the binding class registered for this layout
        // and handles attaching itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_budget_wizard_rcpt_details_step, parent, attachToParent);
    }

    @NonNull
    public static FragmentBudgetWizardRcptDetailsStepBinding bind(@NonNull View view) {
        // Builds on an already inflated view, using the app's default binding component, which may
        // be null.
        return new FragmentBudgetWizardRcptDetailsStepBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public PaymentDocument getDocument() {
        return this.mDocument;
    }

    public void setDocument(@Nullable PaymentDocument document) {
        this.mDocument = document;
        // A null document only clears the reference. The fields keep whatever they last showed.
        if (document != null) {
            // The fields show the document's values and take what the user types.
            app.ui.util.FieldBindingAdapter.bindField(this.efRcptName, document.getRcptName());
            app.ui.util.FieldBindingAdapter.bindField(this.efRcptInn, document.getRcptInn());
            app.ui.util.FieldBindingAdapter.bindField(this.efRcptKpp, document.getRcptKpp());
        }
    }
}
