/*
 * Creates the conversion step's view binding from a LayoutInflater through the binding's
 * one-argument inflate, which inflates with no parent.
 */
package feature.onlineconversion;

import android.view.LayoutInflater;

import databinding.FragmentOnlineCurrencyConversionStepBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Single shared reference to the binding's inflate method, handed to the base fragment.
 */
final class ViewBindingInflater implements Function1<LayoutInflater, FragmentOnlineCurrencyConversionStepBinding> {
   public static final ViewBindingInflater INSTANCE = new ViewBindingInflater();

   ViewBindingInflater() {
   }

   @Override
   public final FragmentOnlineCurrencyConversionStepBinding invoke(LayoutInflater inflater) {
      Intrinsics.checkNotNullParameter(inflater, "p0");
      // A null inflater throws here, naming the parameter p0, before any inflation.
      return FragmentOnlineCurrencyConversionStepBinding.inflate(inflater);
   }
}
