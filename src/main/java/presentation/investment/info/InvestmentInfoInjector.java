package presentation.investment.info;

import investments.details.info.InvestmentInfoPresenter;

import lt.b_2;

/**
 * Writes the injected fields directly. Both must be set before getPresenter or getRxPermissions is
 * called.
 */
public final class InvestmentInfoInjector {
    public static void injectPresenter(
            final InvestmentInfoFragment fragment,
            final InvestmentInfoPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectRxPermissions(
            final InvestmentInfoFragment fragment,
            final b_2 permissionRequester) {
        fragment.rxPermissions = permissionRequester;
    }
}
