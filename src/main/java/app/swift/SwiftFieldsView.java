/*
 * Implements the bank-details form on a data-bound layout. The constructor sets up the reference
 * input. Callers then find edit texts by field name through getMapOfView, attach filters with
 * applyFieldFilters, and wire up the reference action and its margin. The map and the filter
 * method use the same string keys, so a key renamed in one must be renamed in the other. bindModel
 * passes the model to the generated binding.
 */
package app.swift;

import app.ui.base.BaseBindingView;

import databinding.SwiftFieldsViewBinding;

import app.resource.ids.LayoutIds;

import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import android.content.Context;
import android.text.InputFilter;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import app.form.model.BindingModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.form.meta.FieldMetadata;

import filter.PatternInputFilter;

import java.util.Map;

public final class SwiftFieldsView extends BaseBindingView<BindingModel, SwiftFieldsViewBinding> implements SwiftFieldsContract<BindingModel> {

    public static final Companion Companion = new Companion(null);

    /**
     * Starts with a non-clearable reference input and the narrow 16 margin, the same value that
     * setWideActionMargin(false) sets later.
     */
    public SwiftFieldsView(Context context) {
        super(context);

        ((SwiftFieldsViewBinding) getBinding()).swiftReferenceInput.setClearable(false);
        ((SwiftFieldsViewBinding) getBinding()).swiftReferenceInput.setActionDrawableMargin(16);
    }

    /**
     * Only the account and bank BIC keys get filters; any other name, including the other five
     * keys in getMapOfView, is ignored. Each branch replaces the field's existing filters with a
     * pattern filter and then a length cap taken from the metadata.
     */
    @Override
    public void applyFieldFilters(String serviceFieldName, FieldMetadata metadata) {

        if (Intrinsics.areEqual(serviceFieldName, "accountFieldName")) {
            TextView textView = ((SwiftFieldsViewBinding) getBinding()).accountInput;
            textView.setFilters(new InputFilter[]{new PatternInputFilter(metadata.getValidation().getPattern(), false, false, 4, null), new InputFilter.LengthFilter(metadata.getValidation().getMaxLength())});
            textView.setInputType(1);

        } else if (Intrinsics.areEqual(serviceFieldName, "bankBicFieldName")) {
            TextView textView2 = ((SwiftFieldsViewBinding) getBinding()).bankBicInput;
            textView2.setFilters(new InputFilter[]{new PatternInputFilter(metadata.getValidation().getPattern(), false, false, 4, null), new InputFilter.LengthFilter(metadata.getValidation().getMaxLength())});
            textView2.setInputType(4097);
        }
    }

    /**
     * Example: true sets the margin to 48 and false to the constructor's 16. The drawable is
     * refreshed after every change so the new margin is applied.
     */
    @Override
    public void setWideActionMargin(boolean wideMargin) {

        ((SwiftFieldsViewBinding) getBinding()).swiftReferenceInput.setActionDrawableMargin(wideMargin ? 48 : 16);
        ((SwiftFieldsViewBinding) getBinding()).swiftReferenceInput.refreshActionDrawable();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.swiftFieldsView;
    }

    @Override
    public Map<String, TextInputEditText> getMapOfView() {

        // Builds a new seven-entry map on each call, using the keys applyFieldFilters matches; the
        // values are the binding's live views, so changes made through the map reach the screen.
        return MapsKt.mapOf(TuplesKt.to("accountFieldName", ((SwiftFieldsViewBinding) getBinding()).accountInput),
                TuplesKt.to("bankBicFieldName", ((SwiftFieldsViewBinding) getBinding()).bankBicInput),
                TuplesKt.to("bankNameFieldName", ((SwiftFieldsViewBinding) getBinding()).bankNameInput),
                TuplesKt.to("bankCountryNameFieldName", ((SwiftFieldsViewBinding) getBinding()).bankCountryNameInput),
                TuplesKt.to("bankCountryCodeFieldName", ((SwiftFieldsViewBinding) getBinding()).bankCountryCodeInput),
                TuplesKt.to("bankCityFieldName", ((SwiftFieldsViewBinding) getBinding()).bankCityInput),
                TuplesKt.to("bankAddressFieldName", ((SwiftFieldsViewBinding) getBinding()).bankAddressInput));
    }

    /**
     * Replaces any action listener the reference input had before; a null listener is rejected.
     */
    @Override
    public void setSwiftReferenceClickListener(Function0<Unit> swiftOnClickListener) {
        Intrinsics.checkNotNullParameter(swiftOnClickListener, "swiftOnClickListener");
        ((SwiftFieldsViewBinding) getBinding()).swiftReferenceInput.setOnActionListener(swiftOnClickListener);
    }

    @Override
    public void bindModel(BindingModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        getBinding().setModel(model);
    }

    /**
     * Has no members; it exists only as the static Companion instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
