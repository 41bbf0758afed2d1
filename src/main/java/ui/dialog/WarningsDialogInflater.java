package ui.dialog;

import app.binding.DialogClientWarningBinding;
import android.view.LayoutInflater;
import ju.l_2;
import ku.m_2;
import ku.p_2;

/**
 * Single shared instance that inflates the dialog layout from a LayoutInflater. It holds no state.
 */
final class WarningsDialogInflater extends m_2 implements l_2<LayoutInflater, DialogClientWarningBinding> {
   public static final WarningsDialogInflater INSTANCE = new WarningsDialogInflater();

   WarningsDialogInflater() {
      super(1, DialogClientWarningBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogClientWarningBinding;", 0);
   }

   @Override
   public final DialogClientWarningBinding invoke(LayoutInflater inflater) {
      p_2.f(inflater, "p0");
      return DialogClientWarningBinding.inflate(inflater);
   }
}
