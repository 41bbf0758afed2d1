package presentation.investment.info;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Subcomponent of the investment info screen ({@link InvestmentInfoFragment}). Its builder takes
 * the screen's arguments.
 */
public interface InvestmentInfoComponent {
    void inject(InvestmentInfoFragment fragment);

    interface Builder {
        Builder permissionRequester(RxPermissions permissionRequester);
        Builder accountId(String accountId);
        Builder investmentId(long investmentId);
        Builder investmentAlias(String investmentAlias);
        InvestmentInfoComponent build();
    }
}
