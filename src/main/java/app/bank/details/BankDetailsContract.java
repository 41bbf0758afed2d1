/*
 * Contract for a bank-details form view on top of FormView: field metadata applied by field name,
 * an expanded-actions toggle, input fields keyed by name, and a SWIFT action callback.
 */
package app.bank.details;

import kotlin.Unit;

import android.widget.EditText;

import app.form.meta.FieldMetadata;

import form.FormView;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public interface BankDetailsContract<M> extends FormView<M> {
    void applyFieldMeta(String str, FieldMetadata fieldMetadata);

    void setExpandedActions(boolean z);

    Map<String, EditText> getMapOfView();

    void setSwiftReferenceClickListener(Function0<Unit> function0);
}
