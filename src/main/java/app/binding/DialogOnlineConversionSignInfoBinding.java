/*
 * Data binding for the conversion sign dialog. The constructor looks each view up by id under the
 * given root, then calls setRootTag and invalidateAll. inflate goes through DataBindingUtil, which
 * builds the binding registered for the layout id; bind wraps an already inflated view with the
 * default component. Callers fill the views through the public fields, since the layout holds no
 * variables.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.textview.MaterialTextView;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView;

/**
 * Data binding for dialog_online_conversion_sign_info (signing an online currency conversion): the title, the
 * currency pair, the rate with its trend indicator, the sell and buy amount rows and the edit and sign buttons.
 * The layout binds no variables.
 */
public class DialogOnlineConversionSignInfoBinding extends StaticLayoutBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvOperationTitle;

    @NonNull
    public final ImageView ivRateIndicator;

    @NonNull
    public final MaterialTextView tvConversionRate;

    @NonNull
    public final RowDocumentValueView vSellAmount;

    @NonNull
    public final RowDocumentValueView vBuyAmount;

    @NonNull
    public final Button btnEdit;

    @NonNull
    public final Button btnSign;

    public DialogOnlineConversionSignInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // findViewById returns null for an id missing from the view tree, and nothing here checks
        // the result, so a missing view shows up only when its field is used.
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.tvOperationTitle = root.findViewById(R.id.tv_operation_title);
        this.ivRateIndicator = root.findViewById(R.id.iv_rate_indicator);
        this.tvConversionRate = root.findViewById(R.id.tv_conversion_rate);
        this.vSellAmount = root.findViewById(R.id.v_sell_amount);
        this.vBuyAmount = root.findViewById(R.id.v_buy_amount);
        this.btnEdit = root.findViewById(R.id.btn_edit);
        this.btnSign = root.findViewById(R.id.btn_sign);
        // Comes after the lookups, so every field is assigned before the root is tagged and a pass
        // is requested.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogOnlineConversionSignInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOnlineConversionSignInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Here DataBindingUtil does the attaching itself and returns the binding for the inflated
        // layout, not for the parent, typed to this class by the generic return.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_online_conversion_sign_info, parent, attachToParent);
    }

    @NonNull
    public static DialogOnlineConversionSignInfoBinding bind(@NonNull View view) {
        // Wraps a view inflated elsewhere; the view must be this layout's root, or the lookups in
        // the constructor return null.
        return new DialogOnlineConversionSignInfoBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
