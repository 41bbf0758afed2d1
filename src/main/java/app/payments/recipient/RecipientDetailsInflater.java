package app.payments.recipient;

import app.binding.FragmentRecipientWizardRcptDetailsStepBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Inflates this step's view binding from a LayoutInflater. The single INSTANCE is passed to the
 * fragment's superclass constructor.
 */
final class RecipientDetailsInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentRecipientWizardRcptDetailsStepBinding> {
   public static final RecipientDetailsInflater INSTANCE = new RecipientDetailsInflater();

   RecipientDetailsInflater() {
      super(1, FragmentRecipientWizardRcptDetailsStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentRecipientWizardRcptDetailsStepBinding;", 0);
   }

   @Override
   public final FragmentRecipientWizardRcptDetailsStepBinding invoke(LayoutInflater inflater) {
      return FragmentRecipientWizardRcptDetailsStepBinding.inflate(inflater);
   }
}
