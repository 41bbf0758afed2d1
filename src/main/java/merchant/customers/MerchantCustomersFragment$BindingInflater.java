package merchant.customers;

import app.binding.FragmentMerchantCustomersBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to FragmentMerchantCustomersBinding.inflate(LayoutInflater), kept as a single
 * shared instance for the fragment constructor.
 */
final class MerchantCustomersFragment$BindingInflater
implements Function1<LayoutInflater, FragmentMerchantCustomersBinding> {
    public static final MerchantCustomersFragment$BindingInflater INSTANCE = new MerchantCustomersFragment$BindingInflater();

    MerchantCustomersFragment$BindingInflater() {
    }

    @Override
    public final FragmentMerchantCustomersBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentMerchantCustomersBinding.inflate(p0);
    }
}
