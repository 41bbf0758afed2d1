package app.ui.radio;

import component.AppComponent;

import android.widget.RadioGroup;

// Interface pro komponentu, která má RadioGroup
public interface RadioGroupHolder<M> extends AppComponent<M> {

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
