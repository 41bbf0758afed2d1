/*
 * Gives typed access to the conversion form's title, seven edit fields and two buttons, each
 * looked up by id once in the constructor. The inflate overloads go through DataBindingUtil, which
 * builds the binding for the layout id. bind instead wraps an existing view by calling the
 * constructor directly with the default component. There are no variables, so nothing here writes
 * data into the views.
 */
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
import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Data binding for fragment_online_cur_convert_without_rate (the currency conversion without an online
 * rate, app.onlineconversion.OnlineConversionFragment): title, the bank, the sale account and amount, the
 * purchase account and amount, the fee account, the execution date, Save and Sign. The layout binds no
 * variables.
 */
public class FragmentOnlineCurConvertWithoutRateBinding extends StaticLayoutBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final EditFieldView efFromBank;

    @NonNull
    public final EditFieldView efFromAccount;

    @NonNull
    public final EditFieldView efSaleAmount;

    @NonNull
    public final EditFieldView efToAccount;

    @NonNull
    public final EditFieldView efPurchaseAmount;

    @NonNull
    public final EditFieldView efFromFeeAccount;

    @NonNull
    public final EditFieldView efDateDoc;

    @NonNull
    public final MaterialButton btnSave;

    @NonNull
    public final Button btnSign;

    /**
     * findViewById results are stored unchecked, so an id the layout lacks leaves its field null.
     * All fields are assigned before setRootTag and invalidateAll run.
     */
    public FragmentOnlineCurConvertWithoutRateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.efFromBank = root.findViewById(R.id.ef_from_bank);
        this.efFromAccount = root.findViewById(R.id.ef_from_account);
        this.efSaleAmount = root.findViewById(R.id.ef_sale_amount);
        this.efToAccount = root.findViewById(R.id.ef_to_account);
        this.efPurchaseAmount = root.findViewById(R.id.ef_purchase_amount);
        this.efFromFeeAccount = root.findViewById(R.id.ef_from_fee_account);
        this.efDateDoc = root.findViewById(R.id.ef_date_doc);
        this.btnSave = root.findViewById(R.id.btn_save);
        this.btnSign = root.findViewById(R.id.btn_sign);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentOnlineCurConvertWithoutRateBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: there is no parent and nothing is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnlineCurConvertWithoutRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent goes straight to DataBindingUtil. The generic result is cast to this
        // type, so the layout must map to this binding class.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_online_cur_convert_without_rate, parent, attachToParent);
    }

    @NonNull
    public static FragmentOnlineCurConvertWithoutRateBinding bind(@NonNull View view) {
        // Makes a new binding on each call rather than reusing one the view may already carry.
        return new FragmentOnlineCurConvertWithoutRateBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
