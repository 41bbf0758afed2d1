package payments.conversion.online;

import app.binding.DialogOnlineConversionSignInfoBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Раздел "Онлайн конверсия. ViewBinding.
 */
final /* synthetic */ class ConversionBindingInflater implements Function1<LayoutInflater, DialogOnlineConversionSignInfoBinding> {
    /**
     * Stateless, so this one INSTANCE is shared by every fragment instance.
     */
    public static final ConversionBindingInflater INSTANCE = new ConversionBindingInflater();

    ConversionBindingInflater() {
        // Arity 1. The name and JVM signature strings describe
        // DialogOnlineConversionSignInfoBinding.inflate and must change together with it.
    }

    @Override
    public final DialogOnlineConversionSignInfoBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return DialogOnlineConversionSignInfoBinding.inflate(p0);
    }
}
