/*
 * Wraps the inflated online currency conversion step, keeping a reference to each of its eighteen
 * views and to the document the step belongs to. Both inflate overloads inflate the layout
 * detached and call bind, which passes the root to the public constructor; that constructor looks
 * every view up by id. Unlike the customs payment step, setModel only records the document: no
 * view is filled from it or hooked to it in this class.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.binding.StaticLayoutBinding;
import com.melrinia.mobile.R;
import payment.document2.PaymentDocument;

/**
 * Binding of fragment_online_currency_conversion_step (the online currency conversion step): toolbar,
 * sale/purchase choice, the rate cards and their bounds, the error block, the payment fields (bank,
 * accounts, amounts, commission account, execution date, swap) and the request-rate button. The
 * layout's one variable is the wizard's document (model); it binds no expressions.
 */
public class FragmentOnlineCurrencyConversionStepBinding extends StaticLayoutBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RadioGroup rgOperation;

    @NonNull
    public final RadioButton rbSale;

    @NonNull
    public final RadioButton rbPurchase;

    @NonNull
    public final RecyclerView rvRates;

    @NonNull
    public final TextView tvRateBounds;

    @NonNull
    public final LinearLayout lnErrorView;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final LinearLayout lnPaymentFields;

    @NonNull
    public final EditFieldView efFromBank;

    @NonNull
    public final EditFieldView efFromAccount;

    @NonNull
    public final EditFieldView efSaleAmount;

    @NonNull
    public final MaterialButton btnSwap;

    @NonNull
    public final EditFieldView efToAccount;

    @NonNull
    public final EditFieldView efPurchaseAmount;

    @NonNull
    public final EditFieldView efFromFeeAccount;

    @NonNull
    public final EditFieldView efDateDoc;

    @NonNull
    public final Button btnRequestRate;

    /**
     * Set only by setModel; nothing in this class reads it except getModel.
     */
    @Nullable
    protected PaymentDocument mModel;

    /**
     * Any id absent from the root leaves its field null, because findViewById returns null and no
     * check follows. setRootTag and invalidateAll run once all eighteen fields are set.
     */
    public FragmentOnlineCurrencyConversionStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.rgOperation = root.findViewById(R.id.rg_operation);
        this.rbSale = root.findViewById(R.id.rb_sale);
        this.rbPurchase = root.findViewById(R.id.rb_purchase);
        this.rvRates = root.findViewById(R.id.rv_rates);
        this.tvRateBounds = root.findViewById(R.id.tv_rate_bounds);
        this.lnErrorView = root.findViewById(R.id.ln_error_view);
        this.tvError = root.findViewById(R.id.tv_error);
        this.lnPaymentFields = root.findViewById(R.id.ln_payment_fields);
        this.efFromBank = root.findViewById(R.id.ef_from_bank);
        this.efFromAccount = root.findViewById(R.id.ef_from_account);
        this.efSaleAmount = root.findViewById(R.id.ef_sale_amount);
        this.btnSwap = root.findViewById(R.id.btn_swap);
        this.efToAccount = root.findViewById(R.id.ef_to_account);
        this.efPurchaseAmount = root.findViewById(R.id.ef_purchase_amount);
        this.efFromFeeAccount = root.findViewById(R.id.ef_from_fee_account);
        this.efDateDoc = root.findViewById(R.id.ef_date_doc);
        this.btnRequestRate = root.findViewById(R.id.btn_request_rate);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentOnlineCurrencyConversionStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnlineCurrencyConversionStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with parent but not attached, so parent can supply layout params while the
        // returned view is the layout's own root rather than parent.
        View root = inflater.inflate(R.layout.fragment_online_currency_conversion_step, parent, false);
        // Unlike FragmentInstructionsBinding, a null parent with attachToParent true is tolerated
        // here: the root is just left unattached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // bind goes straight to the constructor, so this path does not use
        // DataBindingUtil.inflate, which the customs step uses.
        return bind(root);
    }

    @NonNull
    public static FragmentOnlineCurrencyConversionStepBinding bind(@NonNull View view) {
        // Does not check that view came from this layout; fields for absent ids end up null.
        return new FragmentOnlineCurrencyConversionStepBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public PaymentDocument getModel() {
        return this.mModel;
    }

    /**
     * Only stores the document, null included; no view changes.
     */
    public void setModel(@Nullable PaymentDocument model) {
        this.mModel = model;
    }
}
