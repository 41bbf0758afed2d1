/*
 * Stateless inflater function passed to WarningsDialog's base constructor to create the client
 * warning binding from a LayoutInflater.
 */
package ui.dialog;

import app.binding.DialogClientWarningBinding;
import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class WarningsDialogInflater implements Function1<LayoutInflater, DialogClientWarningBinding> {
   public static final WarningsDialogInflater INSTANCE = new WarningsDialogInflater();

   WarningsDialogInflater() {
   }

   @Override
   public final DialogClientWarningBinding invoke(LayoutInflater inflater) {
      Intrinsics.checkNotNullParameter(inflater, "p0");
      // Inflates without a parent view, so the root gets no parent layout params.
      return DialogClientWarningBinding.inflate(inflater);
   }
}
