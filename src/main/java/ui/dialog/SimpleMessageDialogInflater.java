/*
 * Stateless inflater function passed to SimpleMessageDialog's base constructor to create its
 * single-button binding from a LayoutInflater.
 */
package ui.dialog;

import app.binding.DialogWarningSingleButtonBinding;
import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class SimpleMessageDialogInflater implements Function1<LayoutInflater, DialogWarningSingleButtonBinding> {
   public static final SimpleMessageDialogInflater INSTANCE = new SimpleMessageDialogInflater();

   SimpleMessageDialogInflater() {
   }

   @Override
   public final DialogWarningSingleButtonBinding invoke(LayoutInflater inflater) {
      Intrinsics.checkNotNullParameter(inflater, "p0");
      // Inflates without a parent, so the root carries no parent layout params.
      return DialogWarningSingleButtonBinding.inflate(inflater);
   }
}
