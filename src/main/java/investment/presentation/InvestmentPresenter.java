/*
 * Presenter that keeps one investment's id, alias and account id, and as soon as a view attaches,
 * binds it through the base presenter and has it show that investment.
 */
package investment.presentation;

import mvp.BasePresenter;

import app.service.EmptyEntry;

import kotlin.jvm.internal.Intrinsics;

public final class InvestmentPresenter extends BasePresenter<InvestmentView, EmptyEntry> {
    private final String accountId;
    private final long investmentId;
    private final String investmentAlias;

    public InvestmentPresenter(EmptyEntry interactor, long investmentId, String investmentAlias, String accountId) {
        // The superclass constructor runs before the null checks below, so a null interactor
        // reaches it before being rejected here.
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(investmentAlias, "investmentAlias");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        this.investmentId = investmentId;
        this.investmentAlias = investmentAlias;
        this.accountId = accountId;
    }

    public void attachView(InvestmentView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.bindView(view);
        view.showInvestment(this.accountId, this.investmentId, this.investmentAlias);
    }
}
