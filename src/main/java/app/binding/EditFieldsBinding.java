/*
 * Declares a data-bound form with three edit fields and a submit button, plus the field and action
 * handlers that subclasses receive through the abstract setters. inflate passes the default
 * binding component to inflateWithBinding. inflateWithBinding inflates the layout with no parent
 * and casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.password.ActionHandler;
import app.password.FieldHandler;
import app.resource.ids.LayoutIds;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

public abstract class EditFieldsBinding extends ViewDataBinding {
    @NonNull
    public final EditFieldView firstField;
    /**
     * Both handler fields are only declared here; the subclass implementations of the setters
     * below assign them.
     */
    protected ActionHandler mActionHandler;
    protected FieldHandler mFieldHandler;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditFieldView secondField;
    @NonNull
    public final EditFieldView thirdField;

    public abstract void setFieldHandler(@Nullable FieldHandler fieldHandler);

    public abstract void setActionHandler(@Nullable ActionHandler actionHandler);

    /**
     * The three EditFieldView arguments and the button are stored unchanged. _localFieldCount goes
     * to the base class as the number of observable slots the subclass registers.
     */
    protected EditFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton2, EditFieldView firstField2, EditFieldView secondField2, EditFieldView thirdField2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton2;
        this.firstField = firstField2;
        this.secondField = secondField2;
        this.thirdField = thirdField2;
    }

    @NonNull
    public static EditFieldsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithBinding(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditFieldsBinding inflateWithBinding(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the root gets no parent layout params and is not attached,
        // so the caller must add it to a container.
        return (EditFieldsBinding) inflateInternal(inflater, LayoutIds.editFields, (ViewGroup) null, false, bindingComponent);
    }
}
