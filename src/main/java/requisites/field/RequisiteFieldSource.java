package requisites.field;

import android.content.Context;

import app.form.model.FieldDescriptor;

/**
 * Looks up, clears and resolves strings for requisite fields, keyed by field name.
 */
public interface RequisiteFieldSource {

    FieldDescriptor findField(String fieldName);

    void clearField(String fieldName);

    String resolveString(Context c, int resId);

    /** A block's field took a new value (e.g. a radio choice), for the fields that depend on it. */
    void onValueChanged(String value);
}
