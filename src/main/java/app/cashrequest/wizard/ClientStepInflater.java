/*
 * Singleton function that inflates the client step's view binding from a LayoutInflater;
 * ClientStepFragment passes INSTANCE to the ViewBindingFragment constructor as its binding
 * factory.
 */
package app.cashrequest.wizard;

import com.melrinia.mobile.databinding.FragmentCashRequestWizardClientStepBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class ClientStepInflater implements Function1<LayoutInflater, FragmentCashRequestWizardClientStepBinding> {

   public static final ClientStepInflater INSTANCE = new ClientStepInflater();

   ClientStepInflater() {
   }

   @Override
   public final FragmentCashRequestWizardClientStepBinding invoke(LayoutInflater p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return FragmentCashRequestWizardClientStepBinding.inflate(p0);
   }
}
