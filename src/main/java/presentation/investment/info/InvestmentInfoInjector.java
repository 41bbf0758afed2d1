/*
 * Assigns the injected presenter and permission requester directly into the fragment's public
 * fields.
 */
package presentation.investment.info;

import investments.details.info.InvestmentInfoPresenter;

import com.tbruyelle.rxpermissions2.RxPermissions;

public final class InvestmentInfoInjector {
    public static void injectPresenter(
            final InvestmentInfoFragment fragment,
            final InvestmentInfoPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectRxPermissions(
            final InvestmentInfoFragment fragment,
            final RxPermissions permissionRequester) {
        // Plain assignment; the getters' null checks guard against reading before injection.
        fragment.rxPermissions = permissionRequester;
    }
}
