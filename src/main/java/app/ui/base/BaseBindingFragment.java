package app.ui.base;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

/**
 * A payment wizard step fragment (see base.SbpCustomerViewFragment) under the name the steps of
 * this package use.
 */
public abstract class BaseBindingFragment<B extends ViewBinding> extends base.SbpCustomerViewFragment<B> {
    public BaseBindingFragment(Function1<? super LayoutInflater, ? extends B> binder) {
        super(binder);
    }
}
