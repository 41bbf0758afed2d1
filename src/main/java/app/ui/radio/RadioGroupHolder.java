package app.ui.radio;

import app.form.binder.ViewBinder;

import android.widget.RadioGroup;

// Interface pro komponentu, která má RadioGroup
public interface RadioGroupHolder<M> extends ViewBinder<M> {

    /**
     * Vrací [RadioGroup], který tato komponenta používá.
     * @return
     * Instance [RadioGroup]
     */
    RadioGroup getRadioGroupView();

    /**
     * Returns the resource id for the given resource name.
     */
    int getResourceId(String resName);
}
