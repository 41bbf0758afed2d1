/*
 * Presents the bank details form: four text inputs keyed by service field names, an account input
 * whose action icon opens its drop-down, and a bank name input that reacts to clicks. setupField
 * applies character and length limits from field metadata by name, and getMapViews exposes the
 * same four names mapped to their inputs. bindModel attaches the data model and wires the account
 * action to the account input's popup. The picker icon margin starts at 16 in the constructor and
 * switches between 16 and 48 with the highlight state.
 */
package bankdetails;

import app.ui.base.BaseBindingView;

import databinding.BankDetailsBinding;
import app.binding2.ViewExtensions;
import app.resource.ids.LayoutIds;

import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

import com.melrinia.mobile.presentation.component.view.edit_text.TextInputEditTextDropDownWithManualInput;
import com.melrinia.mobile.presentation.component.view.text_input_layout.TextInputLayoutPopupAndAction;
import com.google.android.material.textfield.TextInputEditText;

import app.form.model.BindingModel;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.form.meta.FieldMetadata;

import app.ui.filter.CharacterFilter;

public final class BankDetailsView extends BaseBindingView<BindingModel, BankDetailsBinding> implements BankDetailsContract<BindingModel> {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public BankDetailsView(Context context) {
        super(context);
        // The popup is turned off and the margin set to 16, the same value
        // setPickerHighlighted(false) uses, so the unhighlighted look holds before any call.
        TextInputLayoutPopupAndAction action = ((BankDetailsBinding) this.getBinding()).tilAccount;
        action.setPopupEnabled(false);
        action.setActionDrawableMargin(16);
    }

    private final void applyFilters(EditText editText, FieldMetadata fieldMetadata) {
        // setFilters replaces any earlier filters on the input: characters outside the metadata's
        // allowed set are filtered first, then the length filter caps input at the metadata's
        // maximum length.
        editText.setFilters(new InputFilter[]{new CharacterFilter(fieldMetadata.getRestrictions().getAllowedChars(), false, false, 4, null), new InputFilter.LengthFilter(fieldMetadata.getRestrictions().getMaxLength())});
        // Input type 2 is the numeric class, so every configured field gets a number keyboard, except
        // that setupField restores the bank name field's own input type afterwards.
        editText.setInputType(2);
    }

    @Override  // bankdetails.BankDetailsContract
    public void setupField(String serviceFieldName, FieldMetadata fieldMetadata) {
        Intrinsics.checkNotNullParameter(serviceFieldName, "serviceFieldName");
        Intrinsics.checkNotNullParameter(fieldMetadata, "fieldMeta");
        // Names other than these four match no case and leave the form unchanged; a null name is
        // already rejected by the not-null check above.
        switch(serviceFieldName) {
            case "accountFieldName": {
                TextInputEditTextDropDownWithManualInput accountInput = ((BankDetailsBinding) this.getBinding()).etAccount;
                Intrinsics.checkNotNullExpressionValue(accountInput, "etAccount");
                this.applyFilters(accountInput, fieldMetadata);
                return;
            }
            case "bankAccountFieldName": {
                TextInputEditText corAccountInput = ((BankDetailsBinding) this.getBinding()).etCorAccount;
                Intrinsics.checkNotNullExpressionValue(corAccountInput, "etCorAccount");
                this.applyFilters(corAccountInput, fieldMetadata);
                return;
            }
            case "bankBicFieldName": {
                TextInputEditText bicInput = ((BankDetailsBinding) this.getBinding()).etBic;
                Intrinsics.checkNotNullExpressionValue(bicInput, "etBic");
                this.applyFilters(bicInput, fieldMetadata);
                return;
            }
            case "bankNameFieldName": {
                TextInputEditText bankInput = ((BankDetailsBinding) this.getBinding()).etBank;
                Intrinsics.checkNotNullExpressionValue(bankInput, "etBank");
                // Read before applyFilters, because that call overwrites the input type; whatever
                // type the layout gave this field is put back, while the other three fields keep
                // the numeric one.
                int bankInputType = bankInput.getInputType();
                this.applyFilters(bankInput, fieldMetadata);
                bankInput.setInputType(bankInputType);
            }
        }
    }

    @Override  // bankdetails.BankDetailsContract
    public void setPickerHighlighted(boolean highlighted) {
        ((BankDetailsBinding) this.getBinding()).tilAccount.setActionDrawableMargin((highlighted ? 48 : 16));
        ((BankDetailsBinding) this.getBinding()).tilAccount.updateActionDrawable();
    }

    @Override  // baseview.BaseBindingView
    public int getLayoutId() {
        return LayoutIds.view_bank_details;
    }

    @Override  // bankdetails.BankDetailsContract
    public Map<String, EditText> getMapViews() {
        // Keys are the same strings setupField switches on, so a caller can pair metadata and
        // inputs by name; a new map is built on each call.
        return MapsKt.mapOf(TuplesKt.to("accountFieldName", ((BankDetailsBinding) this.getBinding()).etAccount), TuplesKt.to("bankBicFieldName", ((BankDetailsBinding) this.getBinding()).etBic), TuplesKt.to("bankNameFieldName", ((BankDetailsBinding) this.getBinding()).etBank), TuplesKt.to("bankAccountFieldName", ((BankDetailsBinding) this.getBinding()).etCorAccount));
    }

    @Override  // bankdetails.BankDetailsContract
    public void setBankClickListener(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "bankOnClickListener");
        TextInputEditText bankInput = ((BankDetailsBinding) this.getBinding()).etBank;
        Intrinsics.checkNotNullExpressionValue(bankInput, "etBank");
        // The listener is wrapped in BankClickAction, whose invoke calls it and returns Unit,
        // before being handed to the click helper.
        ViewExtensions.setOnClick(bankInput, new BankClickAction(listener));
    }

    @Override  // bankdetails.BankDetailsContract
    public void setVisibilityAccountPicker(boolean visible) {
        ((BankDetailsBinding) this.getBinding()).tilAccount.setActionViewVisibility(visible);
    }

    @Override  // baseview.BaseContract
    public void bindModel(BindingModel baseBindingModel) {
        Intrinsics.checkNotNullParameter(baseBindingModel, "model");
        this.getBinding().setModel(baseBindingModel);
        ((BankDetailsBinding) this.getBinding()).tilAccount.setOnActionListener(new HandlePopupAction(((BankDetailsBinding) this.getBinding()).etAccount));
    }
}
