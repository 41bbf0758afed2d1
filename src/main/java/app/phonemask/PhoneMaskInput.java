/*
 * Contract for a bindable view that exposes its EditText and accepts a PhoneMaskConverter.
 */
package app.phonemask;

import app.form.binder.ViewBinder;
import app.mask.PhoneMaskConverter;

import android.widget.EditText;

public interface PhoneMaskInput<M> extends ViewBinder<M> {

    EditText getView();

    void setPhoneMaskConverter(PhoneMaskConverter converter);

}
