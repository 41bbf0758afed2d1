/*
 * Loads currency rate items through the history service, turns them into a title and a list, and
 * sends the result to the attached view. attach and both refresh methods run the same load, and
 * each subscription is added to the presenter's disposables. The loading indicator stays on from
 * subscription until the stream ends. Every view call checks for a detached view first.
 */
package app.contractor.mvp;

import mvp.BasePresenter;

import app.resource.ids.ResourceIds2;

import app.transactions2.TransactionMapper;

import currencyrate.CurrencyRateInfoItemModel;

import app.service.HistoryService;

import errors.ErrorMessages;

import app.rx.RxUtils;

import java.util.List;

import kotlin.Pair;

import io.reactivex.Single;

public final class ContractorListPresenter extends BasePresenter<ContractorListView, HistoryService> {

    public ContractorListPresenter(HistoryService historyService) {
        super(historyService);
    }

    public void attach(ContractorListView view) {
        super.attachView(view);
        // The first load starts as soon as the view is attached.
        loadContractors();
    }

    private void loadContractors() {
        // The mapper turns the rates response into a pair, with the title first and the items
        // second.
        Single<Pair<String, List<CurrencyRateInfoItemModel>>> contractorListSup = getInteractor().getCurrencyRates()
                .map(TransactionMapper.INSTANCE::mapTransactions);

        addDisposable(RxUtils.applySchedulers(contractorListSup)
                .doOnSubscribe(disposable -> {
                    ContractorListView view = getView();
                    if (view != null) {
                        view.showLoading(true);
                    }
                })
                .doFinally(() -> {
                    ContractorListView view = getView();
                    if (view != null) {
                        view.showLoading(false);
                    }
                })
                .subscribe(pair -> {
                    String title = pair.component1();
                    List<CurrencyRateInfoItemModel> contractorList = pair.component2();
                    // The title and items are shown only for a non-empty list; an empty list sets
                    // only the empty state, to true.
                    if (!contractorList.isEmpty()) {
                        ContractorListView titleView = getView();
                        if (titleView != null) {
                            titleView.showTitle(title);
                        }
                        ContractorListView itemsView = getView();
                        if (itemsView != null) {
                            itemsView.showItems(contractorList);
                        }
                    }
                    ContractorListView view = getView();
                    if (view != null) {
                        view.showEmptyState(contractorList.isEmpty());
                    }
                }, throwable -> {
                    ContractorListView view = getView();
                    if (view != null) {
                        // The shown text is built from the throwable together with the generic
                        // loading error resource.
                        view.showError(ErrorMessages.getMessage(throwable, ResourceIds2.error_loading_data));
                    }
                })
        );
    }

    public final void reload() {
        loadContractors();
    }

    /** The rates screen's pull to refresh. */
    public final void onRefreshRates() {
        loadContractors();
    }
}
