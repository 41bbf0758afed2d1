/*
 * Assigns the presenter field of a CreditPaymentScheduleFragment from outside the fragment's own
 * class.
 */
package app.credit.schedule;

import app.credit.presentation.CreditPaymentSchedulePresenter;

public final class FragmentPresenterBinder {
  public static void setPresenter(CreditPaymentScheduleFragment fragment, CreditPaymentSchedulePresenter presenter) {
    fragment.presenter = presenter;
  }
}
