package ui.dialog;

import app.binding.DialogClientWarningBinding;
import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single shared instance that inflates the dialog layout from a LayoutInflater. It holds no state.
 */
final class WarningsDialogInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, DialogClientWarningBinding> {
   public static final WarningsDialogInflater INSTANCE = new WarningsDialogInflater();

   WarningsDialogInflater() {
      super(1, DialogClientWarningBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogClientWarningBinding;", 0);
   }

   @Override
   public final DialogClientWarningBinding invoke(LayoutInflater inflater) {
      Intrinsics.checkNotNullParameter(inflater, "p0");
      return DialogClientWarningBinding.inflate(inflater);
   }
}
