package app.payments.recipient;

import app.binding.FragmentRecipientWizardRcptDetailsStepBinding;

import android.view.LayoutInflater;

import ju.l_2;

import ku.m_2;

/**
 * Inflates this step's view binding from a LayoutInflater. The single INSTANCE is passed to the
 * fragment's superclass constructor.
 */
final class RecipientDetailsInflater extends m_2 implements l_2<LayoutInflater, FragmentRecipientWizardRcptDetailsStepBinding> {
   public static final RecipientDetailsInflater INSTANCE = new RecipientDetailsInflater();

   RecipientDetailsInflater() {
      super(1, FragmentRecipientWizardRcptDetailsStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentRecipientWizardRcptDetailsStepBinding;", 0);
   }

   @Override
   public final FragmentRecipientWizardRcptDetailsStepBinding invoke(LayoutInflater inflater) {
      return FragmentRecipientWizardRcptDetailsStepBinding.inflate(inflater);
   }
}
