/*
 * Presents the client's contractors as a filtered list and handles the actions on each row.
 * attachView reads two rights, defaulting each to false on failure, to set up the adapter and the
 * add button, and only then loads the list. reload fetches the contractors and refills two maps
 * keyed by contractor id: the models, and rows built from them once per load. showFiltered runs
 * the current filter over the cached models and shows the matching rows. A filter change only
 * re-runs showFiltered and does not reload. A payment picks an account, directly when there is
 * only one, then loads the payment types and opens the wizard.
 */
package app.contractor.presenter;

import app.action.DocumentAction;
import app.contractor.ContractorInfo;
import app.contractor.model.ContractorItem;
import app.error.ErrorMapper;
import app.filter.model.ContractorCategory;
import app.filter.model.ContractorFilter;
import app.model4.ContractorModel;
import app.resource.ids.ResourceIds2;
import app.rx.CompletableUtils;
import app.rx.RxUtils;

import com.melrinia.mobile.presentation.feature.contractor.list.adapter.model.ContractorItemModel;

import dates.DatePeriod;
import format.DateFormatter;

import infomapper.ContractorInfoMapper;
import interactor.ContractorInteractor;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import mvp.BasePresenter;

import wizard.WizardPaymentType;

/**
 * The contractor list: loads the client's contractors and shows those that pass the filter
 * (category, search text, creation period; the filter is applied on the loaded list). From a row:
 * open it, mark / unmark it, delete it (after confirmation) or pay to it (choosing the account when
 * it has several, then the payment type when several suit the account).
 */
public final class ContractorListPresenter extends BasePresenter<SbpCustomerViewFragment, ContractorInteractor> {
    /**
     * Replaced by the withCategory, withQuery and withPeriod results in the handlers below;
     * showFiltered reads whatever filter is current.
     */
    private ContractorFilter filter = ContractorFilter.Companion.createDefault();
    /**
     * The LinkedHashMap keeps the order loadContractors returned. A repeated id keeps its first
     * position but takes the later model.
     */
    private final Map<Long, ContractorModel> contractors = new LinkedHashMap<>();
    /**
     * Filled together with contractors and under the same keys, so showFiltered and the row
     * handlers can look up a row by a model's id.
     */
    private final Map<Long, ContractorItemModel> rows = new LinkedHashMap<>();
    /**
     * Set while the user chooses among several accounts and cleared by onRecipientAccountSelected.
     */
    private ContractorItemModel payingTo;

    public ContractorListPresenter(ContractorInteractor interactor) {
        super(interactor);
    }

    @Override
    public void attachView(SbpCustomerViewFragment view) {
        super.attachView(view);
        view.showFilter(this.filter);
        // With onErrorReturnItem(false), a failed rights call counts as no right, and the zip can
        // still succeed.
        Single<Boolean> canPay = getInteractor().getPermission("payment", DocumentAction.SAVE).onErrorReturnItem(false);
        Single<Boolean> canEdit = getInteractor().observeEnabled().onErrorReturnItem(false);
        // The pair holds canPay first and canEdit second.
        addDisposable(RxUtils.applySchedulers(Single.zip(canPay, canEdit, kotlin.Pair::new))
                .subscribe(rights -> {
                    SbpCustomerViewFragment attached = getView();
                    if (attached != null) {
                        attached.setupAdapter(rights.getFirst(), rights.getSecond());
                        // The add button follows only canEdit, while setupAdapter gets both
                        // rights.
                        attached.setAddItemVisible(rights.getSecond());
                    }
                    // Loading starts only after the adapter is set up, in both the success branch
                    // and the error branch.
                    reload();
                }, error -> {
                    // Without the rights, the rows offer no payment, marking or deleting.
                    SbpCustomerViewFragment attached = getView();
                    if (attached != null) {
                        attached.setupAdapter(false, false);
                        attached.setAddItemVisible(false);
                    }
                    reload();
                }));
    }

    /** Loads the contractors anew (pull to refresh, or after a change on a contractor's screen). */
    public final void reload() {
        SbpCustomerViewFragment view = getView();
        if (view != null) {
            view.setRefreshing(true);
        }
        addDisposable(RxUtils.applySchedulers(getInteractor().loadContractors())
                .doFinally(() -> {
                    SbpCustomerViewFragment attached = getView();
                    if (attached != null) {
                        attached.setRefreshing(false);
                    }
                })
                .subscribe(list -> {
                    // Both maps are emptied only on success, so a failed reload keeps the previous
                    // list on screen.
                    this.contractors.clear();
                    this.rows.clear();
                    for (ContractorModel model : list) {
                        this.contractors.put(model.getId(), model);
                        this.rows.put(model.getId(), toRow(model));
                    }
                    showFiltered();
                }, error -> {
                    SbpCustomerViewFragment attached = getView();
                    if (attached != null) {
                        attached.showError(ErrorMapper.map(error, ResourceIds2.errorLoadContractor));
                    }
                }));
    }

    private static ContractorItemModel toRow(ContractorModel model) {
        // The tax number becomes the row's details line, and "" is used when it is missing.
        String inn = model.getInn() == null ? "" : model.getInn();
        List<ContractorInfo.Account> accounts = ContractorInfoMapper.INSTANCE.map(model).getAccounts();
        // The row's isFavorite argument is true when the contractor's status is ACTIVE. The
        // indicator counts are always (0, 0) here, and the accounts come from
        // ContractorInfoMapper.
        return new ContractorItemModel(model.getId(), model.getName() == null ? "" : model.getName(), inn,
                model.getStatus() == ContractorModel.Status.ACTIVE, new ContractorItem.Indicators(0, 0), accounts);
    }

    private void showFiltered() {
        List<ContractorItemModel> shown = new ArrayList<>();
        for (ContractorModel model : this.contractors.values()) {
            // A contractor without a creation date hands null to filter.matches, and the filter
            // alone decides whether it shows.
            java.util.Date created = model.getCreated() == null ? null
                    : DateFormatter.parse$default(DateFormatter.INSTANCE, model.getCreated(), null, 2, null);
            if (this.filter.matches(model, created)) {
                shown.add(this.rows.get(model.getId()));
            }
        }
        SbpCustomerViewFragment view = getView();
        if (view != null) {
            view.setContractors(shown);
            // The empty state shows when nothing is loaded or when the filter hides every
            // contractor.
            view.showEmptyState(shown.isEmpty());
        }
    }

    public final void onCategorySelected(ContractorCategory category) {
        Intrinsics.checkNotNullParameter(category, "category");
        this.filter = this.filter.withCategory(category);
        showFiltered();
    }

    public final void onSearchQueryChanged(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.filter = this.filter.withQuery(query);
        showFiltered();
    }

    public final void onDatesSelected(DatePeriod dates) {
        this.filter = this.filter.withPeriod(dates);
        showFiltered();
    }

    public final void onAddContractorClick() {
        SbpCustomerViewFragment view = getView();
        if (view != null) {
            view.openAddContractor();
        }
    }

    public final void onContractorClick(ContractorItem item) {
        SbpCustomerViewFragment view = getView();
        if (view != null) {
            view.openContractorView(item.getId());
        }
    }

    /** The bill button: a contractor's bills are on its screen. */
    public final void onContractorBillClick(ContractorItem item) {
        onContractorClick(item);
    }

    public final void onContractorDeleteClick(ContractorItem item) {
        SbpCustomerViewFragment view = getView();
        if (view == null) {
            return;
        }
        // The deletion runs only after the user confirms. The callback returns Unit.INSTANCE
        // because it is a Kotlin function type. A successful delete reloads the list.
        view.confirmAction(() -> {
            addDisposable(CompletableUtils.applySchedulers(getInteractor().deleteContractor(item.getId()))
                    .subscribe(this::reload, this::showError));
            return Unit.INSTANCE;
        });
    }

    public final void onContractorMarkClick(ContractorItem item) {
        // Sends the negation of the row's current flag, then reloads so the list shows the stored
        // state.
        addDisposable(CompletableUtils.applySchedulers(getInteractor().setMarked(item.getId(), !item.isFavorite()))
                .subscribe(this::reload, this::showError));
    }

    /** Pays to the contractor: to its only account, or to the one the user picks. */
    public final void onContractorPaymentClick(ContractorItem item) {
        // The row is taken from the rows map rather than from the clicked item, so its accounts
        // are the ones from the last load. An unknown id, or a row with no accounts, does nothing.
        ContractorItemModel row = this.rows.get(item.getId());
        SbpCustomerViewFragment view = getView();
        if (row == null || view == null || row.getAccounts().isEmpty()) {
            return;
        }
        // With exactly one account, payment starts at once; with two or more, the account
        // selection opens and its answer arrives in onRecipientAccountSelected.
        if (row.getAccounts().size() == 1) {
            pay(row, row.getAccounts().get(0));
        } else {
            this.payingTo = row;
            view.openRecipientSelect(row);
        }
    }

    public final void onRecipientAccountSelected(long accountId) {
        ContractorItemModel row = this.payingTo;
        // Cleared before the lookup, so a repeated or late selection finds no pending row and
        // returns.
        this.payingTo = null;
        if (row == null) {
            return;
        }
        // An accountId that matches none of the row's accounts ends the payment without opening
        // anything.
        for (ContractorInfo.Account account : row.getAccounts()) {
            if (account.getId() == accountId) {
                pay(row, account);
                return;
            }
        }
    }

    private void pay(ContractorItemModel row, ContractorInfo.Account account) {
        ContractorModel contractor = this.contractors.get(row.getId());
        // The tax number and KPP come from the cached model; each becomes "" when the model or the
        // value is missing.
        String inn = contractor != null && contractor.getInn() != null ? contractor.getInn() : "";
        String kpp = contractor != null && contractor.getKpp() != null ? contractor.getKpp() : "";
        HashMap<String, String> details = new HashMap<>();
        details.put("RCPT_INN", inn);
        details.put("RCPT_KPP", kpp);
        details.put("RCPT_NAME", row.getName());
        details.put("RCPT_BANK_BIC", account.getBic());
        details.put("RCPT_ACCOUNT", account.getAccount());
        details.put("RCPT_BANK_ACC", account.getBankAccount());
        // The wizard setting is read once, before the request, and passed to whichever wizard
        // opens.
        boolean wizardEnabled = getInteractor().isWizardEnabled();
        addDisposable(RxUtils.applySchedulers(getInteractor().loadCards(inn, account.getAccount(), account.getBic()))
                .subscribe(types -> {
                    SbpCustomerViewFragment view = getView();
                    // When no payment type suits the account, nothing opens.
                    if (view == null || types.isEmpty()) {
                        return;
                    }
                    // A single payment type opens the wizard directly. Two or more types are first
                    // offered to the user, and the choice callback reads the view again before
                    // opening the wizard.
                    if (types.size() == 1) {
                        view.openWizard(types.get(0).getType(), details, wizardEnabled);
                    } else {
                        view.showPaymentTypes(WizardPaymentType.toTransferTypes(types), type -> {
                            SbpCustomerViewFragment attached = getView();
                            if (attached != null) {
                                attached.openWizard(type, details, wizardEnabled);
                            }
                            return Unit.INSTANCE;
                        });
                    }
                }, this::showError));
    }

    private void showError(Throwable error) {
        SbpCustomerViewFragment view = getView();
        if (view != null) {
            // Every failed row action reports through error_loading_data, including failed delete,
            // mark and payment-type requests.
            view.showError(ErrorMapper.map(error, ResourceIds2.error_loading_data));
        }
    }
}
