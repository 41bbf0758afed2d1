/*
 * Supplies the inflate step for the online-conversion sign dialog. INSTANCE is handed to the
 * bottom-sheet base class, which calls invoke with a LayoutInflater to build
 * DialogOnlineConversionSignInfoBinding.
 */
package payments.conversion.online;

import app.binding.DialogOnlineConversionSignInfoBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Раздел "Онлайн конверсия. ViewBinding.
 */
final /* synthetic */ class ConversionBindingInflater implements Function1<LayoutInflater, DialogOnlineConversionSignInfoBinding> {
    public static final ConversionBindingInflater INSTANCE = new ConversionBindingInflater();

    ConversionBindingInflater() {
    }

    @Override
    public final DialogOnlineConversionSignInfoBinding invoke(LayoutInflater p0) {
        // A null inflater fails here with an exception instead of reaching inflate.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return DialogOnlineConversionSignInfoBinding.inflate(p0);
    }
}
