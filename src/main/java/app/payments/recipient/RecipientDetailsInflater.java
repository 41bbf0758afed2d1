/*
 * Inflates the recipient details step binding from a LayoutInflater; the fragment passes the
 * single INSTANCE to its base class.
 */
package app.payments.recipient;

import app.binding.FragmentRecipientWizardRcptDetailsStepBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;


final class RecipientDetailsInflater implements Function1<LayoutInflater, FragmentRecipientWizardRcptDetailsStepBinding> {
   public static final RecipientDetailsInflater INSTANCE = new RecipientDetailsInflater();

   RecipientDetailsInflater() {
   }

   @Override
   public final FragmentRecipientWizardRcptDetailsStepBinding invoke(LayoutInflater inflater) {
      return FragmentRecipientWizardRcptDetailsStepBinding.inflate(inflater);
   }
}
