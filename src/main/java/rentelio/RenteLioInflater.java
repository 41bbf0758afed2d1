package rentelio;

import app.binding.RenteLioViewBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared function object that builds the credit repayment binding for BindingFragment. invoke
 * calls RenteLioViewBinding.inflate.
 */
final class RenteLioInflater implements Function1<LayoutInflater, RenteLioViewBinding> {
    public static final RenteLioInflater INSTANCE = new RenteLioInflater();

    RenteLioInflater() {
    }

    @Override
    public final RenteLioViewBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0,"p0");
        return RenteLioViewBinding.inflate(p0);
    }
}
