package fragments;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A payment wizard step fragment (see base.SbpCustomerViewFragment) under the name the online
 * conversion step uses.
 */
public abstract class BaseBindingFragment<B extends ViewBinding> extends base.SbpCustomerViewFragment<B> {
    public BaseBindingFragment(Function1<? super LayoutInflater, ? extends B> binder) {
        super(binder);
    }

    /** Shows an informational message (as showMessage). */
    public void showInfoMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        showMessage(message);
    }
}
