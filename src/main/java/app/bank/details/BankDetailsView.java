/*
 * Bank-details form view backed by a data binding. The constructor sets the SWIFT layout's
 * starting action margin, and applyFieldMeta installs input rules on the SWIFT field only.
 * getMapOfView exposes the six input fields under their service field names, and bindModel hands
 * the model to the binding. The "bankSwiftFieldName" key links applyFieldMeta to the map entry of
 * the same name.
 */
package app.bank.details;

import kotlin.Unit;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

import app.binding.ViewBankDetailsBinding;
import app.resource.ids.LayoutIds;

import app.form.model.BindingModel;

import com.google.android.material.textfield.TextInputEditText;

import app.form.meta.FieldMetadata;

import app.filter.AllowedCharsFilter;

import app.ui.base.BaseBindingView;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BankDetailsView extends BaseBindingView<BindingModel, ViewBankDetailsBinding> implements BankDetailsContract<BindingModel> {
    public static final Companion companion = new Companion(null);

    public BankDetailsView(Context ctx) {
        super(ctx);
        Intrinsics.checkNotNullParameter(ctx, "context");
        // The view starts in the collapsed layout: 16 is the same margin that
        // setExpandedActions(false) restores.
        getBinding().bankSwiftLayout.setClearIconEnabled(false);
        getBinding().bankSwiftLayout.setActionDrawableMargin(16);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.viewBankDetails;
    }

    @Override
    public void applyFieldMeta(String serviceFieldName, FieldMetadata fieldMeta) {
        Intrinsics.checkNotNullParameter(serviceFieldName, "serviceFieldName");
        Intrinsics.checkNotNullParameter(fieldMeta, "fieldMeta");
        // Metadata for any other field name is ignored, so only the SWIFT field gets filters and
        // an input type here.
        if (Intrinsics.areEqual(serviceFieldName, "bankSwiftFieldName")) {
            TextInputEditText bankSwiftFieldName = getBinding().bankSwiftField;
            // setFilters replaces earlier filters rather than adding to them, so calling this
            // twice leaves only the latest rules. The LengthFilter rejects input beyond
            // getMaxLength characters.
            bankSwiftFieldName.setFilters(new InputFilter[]{new AllowedCharsFilter(fieldMeta.getInputRules().getAllowedChars(), false, false, 4, null), new InputFilter.LengthFilter(fieldMeta.getInputRules().getMaxLength())});
            bankSwiftFieldName.setInputType(4097);
        }
    }

    @Override
    public Map<String, EditText> getMapOfView() {
        // A new map is built on each call. Kotlin's mapOf keeps insertion order, so iteration
        // follows the six fields in the order listed here.
        return MapsKt.mapOf(TuplesKt.to("bankSwiftFieldName", getBinding().bankSwiftField), TuplesKt.to("bankNameFieldName", getBinding().bankNameField), TuplesKt.to("bankCountryNameFieldName", getBinding().bankCountryNameField), TuplesKt.to("bankCountryCodeFieldName", getBinding().bankCountryCodeField), TuplesKt.to("bankCityFieldName", getBinding().bankCityField), TuplesKt.to("bankAddressFieldName", getBinding().bankAddressField));
    }

    @Override
    public void setExpandedActions(boolean expanded) {
        // The margin is 48 when expanded and 16 when not; the refresh follows the margin change,
        // so it reads the new value.
        getBinding().bankSwiftLayout.setActionDrawableMargin(expanded ? 48 : 16);
        getBinding().bankSwiftLayout.refreshActionDrawable();
    }

    @Override
    public void setSwiftReferenceClickListener(Function0<Unit> swiftOnClickListener) {
        Intrinsics.checkNotNullParameter(swiftOnClickListener, "swiftOnClickListener");
        getBinding().bankSwiftLayout.setOnActionListener(swiftOnClickListener);
    }

    @Override
    public void bindModel(BindingModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        getBinding().setModel(model);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
