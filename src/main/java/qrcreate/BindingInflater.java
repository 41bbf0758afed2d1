/*
 * Lets the fragment's base class inflate the QR-step binding from a LayoutInflater without knowing
 * the binding type.
 */
package qrcreate;

import databinding.FragmentSbpQrWizardCreateQrStepBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to FragmentSbpQrWizardCreateQrStepBinding.inflate, shared through INSTANCE.
 */
final class BindingInflater implements Function1<LayoutInflater, FragmentSbpQrWizardCreateQrStepBinding> {
   /**
    * The instance holds no state, so one shared INSTANCE serves every caller.
    */
   public static final BindingInflater INSTANCE = new BindingInflater();

   BindingInflater() {
   }

   @Override
   public final FragmentSbpQrWizardCreateQrStepBinding invoke(LayoutInflater p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return FragmentSbpQrWizardCreateQrStepBinding.inflate(p0);
   }
}
