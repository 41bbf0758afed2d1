package app.bank.details;

import Xt.C_2;

import android.widget.EditText;

import fieldmeta.FieldMetadata;

import form.FormView;

import java.util.Map;

import ju.a_2;

public interface BankDetailsContract<M> extends FormView<M> {
    void applyFieldMeta(String str, FieldMetadata fieldMetadata);

    void setExpandedActions(boolean z);

    /**
     * Keys are service field names, the same ones given to applyFieldMeta.
     */
    Map<String, EditText> getMapOfView();

    void setSwiftReferenceClickListener(a_2<C_2> function0);
}
