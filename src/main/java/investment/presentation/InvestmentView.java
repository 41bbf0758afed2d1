/*
 * Shows one investment, given its account id, investment id and alias.
 */
package investment.presentation;

import mvp.BaseView;

public interface InvestmentView extends BaseView {
    void showInvestment(String accountId, long investmentId, String investmentAlias);
}
