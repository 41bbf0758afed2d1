package app.bank.details;

import Xt.C_2;
import Xt.x_2;

import Yt.K_2;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

import app.binding.ViewBankDetailsBinding;
import app.resource.ids.LayoutIds;

import bankmodel.BindingModel;

import com.google.android.material.textfield.TextInputEditText;

import fieldmeta.FieldMetadata;

import filter.AllowedCharsFilter;

import form.BaseFormView;

import java.util.Map;

import ju.a_2;

import ku.h_2;
import ku.p_2;

public final class BankDetailsView extends BaseFormView<BindingModel, ViewBankDetailsBinding> implements BankDetailsContract<BindingModel> {
    public static final Companion companion = new Companion(null);

    public BankDetailsView(Context ctx) {
        super(ctx);
        p_2.f(ctx, "context");
        // The margin of 16 matches the collapsed value that setExpandedActions uses.
        getBinding().bankSwiftLayout.setClearIconEnabled(false);
        getBinding().bankSwiftLayout.setActionDrawableMargin(16);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.viewBankDetails;
    }

    @Override
    public void applyFieldMeta(String serviceFieldName, FieldMetadata fieldMeta) {
        p_2.f(serviceFieldName, "serviceFieldName");
        p_2.f(fieldMeta, "fieldMeta");
        // Only the SWIFT field is configured. Metadata for any other service field name is
        // ignored.
        if (p_2.a(serviceFieldName, "bankSwiftFieldName")) {
            TextInputEditText bankSwiftFieldName = getBinding().bankSwiftField;
            // setFilters replaces any earlier filters. The allowed-character filter runs before
            // the length cap taken from the same metadata.
            bankSwiftFieldName.setFilters(new InputFilter[]{new AllowedCharsFilter(fieldMeta.getInputRules().getAllowedChars(), false, false, 4, null), new InputFilter.LengthFilter(fieldMeta.getInputRules().getMaxLength())});
            // 4097 is TYPE_CLASS_TEXT (1) plus TYPE_TEXT_FLAG_CAP_CHARACTERS (4096).
            bankSwiftFieldName.setInputType(4097);
        }
    }

    @Override
    public Map<String, EditText> getMapOfView() {
        // Keys are service field names and must match the names passed to applyFieldMeta, such as
        // bankSwiftFieldName.
        return K_2.j(x_2.a("bankSwiftFieldName", getBinding().bankSwiftField), x_2.a("bankNameFieldName", getBinding().bankNameField), x_2.a("bankCountryNameFieldName", getBinding().bankCountryNameField), x_2.a("bankCountryCodeFieldName", getBinding().bankCountryCodeField), x_2.a("bankCityFieldName", getBinding().bankCityField), x_2.a("bankAddressFieldName", getBinding().bankAddressField));
    }

    @Override
    public void setExpandedActions(boolean expanded) {
        // An expanded state widens the action margin to 48. A collapsed state restores the
        // constructor's 16.
        getBinding().bankSwiftLayout.setActionDrawableMargin(expanded ? 48 : 16);
        getBinding().bankSwiftLayout.refreshActionDrawable();
    }

    @Override
    public void setSwiftReferenceClickListener(a_2<C_2> swiftOnClickListener) {
        p_2.f(swiftOnClickListener, "swiftOnClickListener");
        getBinding().bankSwiftLayout.setOnActionListener(swiftOnClickListener);
    }

    @Override
    public void bindModel(BindingModel model) {
        p_2.f(model, "model");
        getBinding().setModel(model);
    }

    public static final class Companion {
        public Companion(h_2 defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
