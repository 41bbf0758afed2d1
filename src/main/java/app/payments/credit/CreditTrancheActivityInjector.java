/*
 * Assigns three presenter dependencies directly to fields of a CreditTrancheActivity, one static
 * method per field. Each method only stores its argument, with no null check and no order required
 * among the three.
 */
package app.payments.credit;

import app.payment2.ClientAccountDropdownPresenter;
import app.payment2.CreditTermFieldsPresenter;

import tranche.PaymentPresenter;

import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.CreditTrancheActivity;

public final class CreditTrancheActivityInjector {
   public static final void setFirstDependency(CreditTrancheActivity activity, ClientAccountDropdownPresenter accountViewProcessor) {
      activity.accountViewProcessor = accountViewProcessor;
   }

   public static final void setSecondDependency(CreditTrancheActivity activity, PaymentPresenter presenter) {
      activity.presenter = presenter;
   }

   public static final void setThirdDependency(CreditTrancheActivity activity, CreditTermFieldsPresenter trancheTermValidateViewProcessor) {
      activity.trancheTermValidateViewProcessor = trancheTermValidateViewProcessor;
   }
}
