package ui.dialog;

import app.binding.DialogWarningSingleButtonBinding;
import android.view.LayoutInflater;
import ju.l_2;
import ku.m_2;
import ku.p_2;

/**
 * Shared stateless instance, passed to the base dialog constructor, that inflates the
 * single-button warning layout.
 */
final class SimpleMessageDialogInflater extends m_2 implements l_2<LayoutInflater, DialogWarningSingleButtonBinding> {
   public static final SimpleMessageDialogInflater INSTANCE = new SimpleMessageDialogInflater();

   SimpleMessageDialogInflater() {
      super(1, DialogWarningSingleButtonBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogWarningSingleButtonBinding;", 0);
   }

   @Override
   public final DialogWarningSingleButtonBinding invoke(LayoutInflater inflater) {
      p_2.f(inflater, "p0");
      return DialogWarningSingleButtonBinding.inflate(inflater);
   }
}
