package app.phonemask;

import app.baseview.ModelBindable;
import app.mask.PhoneMaskConverter;

import android.widget.EditText;

/**
 * Phone input that exposes its EditText, accepts a PhoneMaskConverter and binds an M model.
 */
public interface PhoneMaskInput<M> extends ModelBindable<M> {

    EditText getView();

    void setPhoneMaskConverter(PhoneMaskConverter converter);

}
