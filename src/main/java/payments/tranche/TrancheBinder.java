/*
 * Puts the given presenter straight into the presenter field of a SelectPaymentOrderFragment,
 * replacing any presenter already there.
 */
package payments.tranche;

import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments.SelectPaymentOrderFragment;

import app.payments.presenter.SelectPaymentOrderPresenter;

public final class TrancheBinder {

	public static void setTranche(SelectPaymentOrderFragment thisRef, SelectPaymentOrderPresenter value) {
		thisRef.presenter = value;
	}
}
