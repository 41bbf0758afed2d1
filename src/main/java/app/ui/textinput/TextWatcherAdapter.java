package app.ui.textinput;

import android.text.Editable;
import android.text.TextWatcher;

import ku.p_2;

/**
 * No-op base, so subclasses override only the callbacks they need.
 */
public abstract class TextWatcherAdapter implements TextWatcher {
    @Override
    public void afterTextChanged(Editable s) {
        p_2.f(s, "s");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        p_2.f(s, "s");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        p_2.f(s, "s");
    }
}
