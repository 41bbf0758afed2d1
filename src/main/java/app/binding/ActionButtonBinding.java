/*
 * Abstract data binding for the action_button layout, giving direct access to its button and an
 * included content binding. A subclass implements setDocument, which passes a payment document
 * into the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resource.ids.LayoutIds;

import payment.document2.PaymentDocument;

abstract public class ActionButtonBinding extends ViewDataBinding {
    public final Button button;
    public final ContentBinding contentBinding;
    protected PaymentDocument document;

    protected ActionButtonBinding(Object bindingComponent, View root, int localFieldCount, Button button, ContentBinding contentBinding) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.contentBinding = contentBinding;
    }

    /**
     * Uses the default binding component that DataBindingUtil holds for the app.
     */
    public static ActionButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates action_button with no parent and without attaching it, then casts the framework's
     * result. A binding of another type fails the cast.
     */
    @Deprecated
    public static ActionButtonBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActionButtonBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.action_button, null, false, bindingComponent);
    }

    abstract public void setDocument(PaymentDocument document);
}
