package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import items.ListItem;
import kotlin.jvm.functions.Function3;

/**
 * BaseBindingAdapter under the package some delegates import; the same delegate base as
 * adapter.BaseBindingAdapter.
 */
public abstract class BaseBindingAdapter<I extends ListItem, B extends ViewBinding> extends adapter.BaseBindingAdapter<I, B> {
    public BaseBindingAdapter(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> inflate) {
        super(inflate);
    }
}
