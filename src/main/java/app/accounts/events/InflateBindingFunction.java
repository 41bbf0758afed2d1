/*
 * Singleton inflater passed to BindingFragment's constructor; it builds the screen binding from a
 * LayoutInflater with FragmentAllAccountsEventListBinding.inflate.
 */
package app.accounts.events;

import android.view.LayoutInflater;

import databinding.FragmentAllAccountsEventListBinding;

import kotlin.jvm.functions.Function1;

final class InflateBindingFunction implements Function1<LayoutInflater, FragmentAllAccountsEventListBinding> {
    public static final InflateBindingFunction INSTANCE = new InflateBindingFunction();

    InflateBindingFunction() {
    }

    @Override
    public final FragmentAllAccountsEventListBinding invoke(LayoutInflater p0) {
        return FragmentAllAccountsEventListBinding.inflate(p0);
    }
}
