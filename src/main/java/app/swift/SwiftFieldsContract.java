/*
 * Declares what a bank-details form view offers: per-field input filters, a map from field name to
 * edit text, a reference-action click hook, and an action margin setting.
 */
package app.swift;

import form.FormView;

import kotlin.Unit;

import android.widget.EditText;

import app.form.meta.FieldMetadata;

import kotlin.jvm.functions.Function0;

import java.util.Map;

public interface SwiftFieldsContract<M> extends FormView<M> {
    void applyFieldFilters(String serviceFieldName, FieldMetadata fieldMeta);

    Map<String, ? extends EditText> getMapOfView();

    void setSwiftReferenceClickListener(Function0<Unit> swiftOnClickListener);

    void setWideActionMargin(boolean wideMargin);
}
