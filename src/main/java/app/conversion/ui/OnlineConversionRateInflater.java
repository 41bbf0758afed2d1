/*
 * Creates the row binding for the conversion rate adapter by passing the given inflater, parent
 * and attach flag to ConversionRateItemBinding.inflate; a single shared instance is used.
 */
package app.conversion.ui;

import app.binding.ConversionRateItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

final class OnlineConversionRateInflater implements Function3<LayoutInflater, ViewGroup, Boolean, ConversionRateItemBinding> {
    public static final OnlineConversionRateInflater INSTANCE = new OnlineConversionRateInflater();

    OnlineConversionRateInflater() {
    }

    /**
     * The attach flag is unboxed, so it must not be null; the parent is passed on without a check.
     */
    @Override
    public ConversionRateItemBinding invoke(LayoutInflater p0, ViewGroup p1, Boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ConversionRateItemBinding.inflate(p0, p1, p2.booleanValue());
    }
}
