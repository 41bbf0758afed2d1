/*
 * Abstract binding for a radio field layout: it keeps the option group, the chosen-value text and
 * the caption, plus the form block's model. Subclasses supply setModel, and setVariable sends any
 * BindingModel to it whatever the variable id.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.form.model.BindingModel;

/**
 * The views and the one variable (the form block's model) of a radio field layout
 * (constructor_radio_button_text): the group holding the options, the chosen value and the caption.
 */
public abstract class BaseRadioBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup valueRadioGroup;
    @NonNull
    public final TextView valueField;
    @NonNull
    public final TextView valueFieldCaption;
    /**
     * Written by the subclass's setModel; getModel only reads it back.
     */
    @Nullable
    protected BindingModel mModel;

    /**
     * localFieldCount is passed to ViewDataBinding and sets how many observables the subclass can
     * register.
     */
    protected BaseRadioBinding(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount,
                               RadioGroup valueRadioGroup, TextView valueField, TextView valueFieldCaption) {
        super(bindingComponent, root, localFieldCount);
        this.valueRadioGroup = valueRadioGroup;
        this.valueField = valueField;
        this.valueFieldCaption = valueFieldCaption;
    }

    public abstract void setModel(@Nullable BindingModel model);

    @Nullable
    public BindingModel getModel() {
        return this.mModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The variable id is ignored, so a BindingModel passed under any id is accepted; null
        // fails instanceof, so it returns false and leaves the current model in place.
        if (variable instanceof BindingModel) {
            setModel((BindingModel) variable);
            return true;
        }
        return false;
    }
}
