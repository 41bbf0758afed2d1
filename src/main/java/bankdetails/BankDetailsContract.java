/*
 * Adds to FormView what a bank details form exposes: a bank click listener, a field name to input
 * map, per-field setup from metadata, and account picker visibility and highlighting.
 */
package bankdetails;

import form.FormView;

import kotlin.Unit;

import android.widget.EditText;

import kotlin.jvm.functions.Function0;

import app.form.meta.FieldMetadata;

import java.util.Map;

public interface BankDetailsContract<M> extends FormView<M> {
    void setBankClickListener(Function0<Unit> listener);

    Map<String, EditText> getMapViews();

    void setPickerHighlighted(boolean highlighted);

    void setVisibilityAccountPicker(boolean visible);

    void setupField(String serviceFieldName, FieldMetadata fieldMeta);
}
