/*
 * Injector for the credit tranche activity. Its nested builder has setters that each return the
 * builder, so the calls chain before build().
 */
package app.credit;

import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.CreditTrancheActivity;

import app.document.DocumentChangeAction;

public interface CreditTrancheComponent {
	void inject(CreditTrancheActivity activity);

	public interface CreditTrancheComponentBuilder {
		CreditTrancheComponent build();

		CreditTrancheComponentBuilder setAccount(DocumentChangeAction account);

		CreditTrancheComponentBuilder setTrancheId(String trancheId);

		/**
		 * The request and credit line ids are boxed Long, so null can be passed for them.
		 */
		CreditTrancheComponentBuilder setRequestId(Long requestId);
		CreditTrancheComponentBuilder creditLineId(Long creditLineId);
		CreditTrancheComponentBuilder docId(String docId);
		CreditTrancheComponentBuilder actionType(DocumentChangeAction actionType);
	}
}
