/*
 * Backs the contractor account screen with one cached ContractorAccountState, which survives view
 * re-attachment. attachView wires a debounced bank-name search whose results fill foundBanks and
 * the popup, then either re-renders the cached state or loads the contractor once. showContractor
 * splits the contractor's accounts into the one being edited and otherAccounts, which feeds the
 * suggestion list. Selections from the popup or the suggestions write bank fields into the model
 * in place. Saving and deleting go through send, which drives the progress indicator and reports
 * success or a mapped error.
 */
package presenter;

import app.documents3.BankInfo;
import app.documents3.BankSearchUseCase;
import app.error.ErrorMapper;
import app.model4.ContractorModel;
import app.resource.ids.ResourceIds2;
import app.rx.CompletableUtils;
import app.rx.RxUtils;

import interactor.ContractorInteractor;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import model.ContractorAccountModel;
import model.ContractorAccountParams;
import model.ContractorAccountState;

import mvp.BasePresenter;

/**
 * The contractor account screen: adds an account to the contractor, or edits / deletes the one in
 * the params. The bank is found by its name as the user types it (a popup of matching banks; a
 * pick fills the BIC and the correspondent account). For a new account the contractor's other
 * accounts are offered: picking one takes over its bank. Saving checks the account number (20
 * digits) and the BIC (9 digits); a bank name left empty is looked up by the BIC.
 */
public final class ContractorAccountEditPresenter extends BasePresenter<ContractorAccountEditView, ContractorInteractor> {
    /**
     * Trimmed queries shorter than this skip the search and yield an empty list, which closes the
     * popup; for example "  ab " becomes "ab", of length 2.
     */
    private static final int MIN_BANK_QUERY = 3;

    private final ContractorAccountParams params;
    private final BankSearchUseCase bankSearch;
    /**
     * Fed by onBankNameWatcher and subscribed only in attachView; as a PublishSubject it does not
     * replay, so edits made before a subscription exists are not searched.
     */
    private final PublishSubject<String> bankNameChanges = PublishSubject.create();
    /**
     * The latest search result; popup positions index into it, so the labels in showBanks are
     * built in the same order.
     */
    private final List<BankInfo> foundBanks = new ArrayList<>();
    /**
     * The contractor's accounts other than the one being edited; suggestion indexes passed to
     * onOtherAccountSelected index into this list.
     */
    private final List<ContractorModel.ContractorAccount> otherAccounts = new ArrayList<>();
    /**
     * Null until the contractor has loaded; once set, attachView renders it instead of loading
     * again.
     */
    private ContractorAccountState state;

    public ContractorAccountEditPresenter(ContractorInteractor interactor, ContractorAccountParams params, BankSearchUseCase bankSearch) {
        super(interactor);
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(bankSearch, "bankSearch");
        this.params = params;
        this.bankSearch = bankSearch;
    }

    @Override
    public void attachView(ContractorAccountEditView view) {
        super.attachView(view);
        // The 400 ms debounce waits for a pause in typing, and distinctUntilChanged drops a
        // repeated trimmed query. switchMapSingle drops the result of an older search once a newer
        // query arrives. A search error becomes an empty list, so the stream keeps running after a
        // failed lookup.
        Disposable search = this.bankNameChanges
                .debounce(400, TimeUnit.MILLISECONDS)
                .map(text -> StringsKt.trim(text).toString())
                .distinctUntilChanged()
                .switchMapSingle(query -> query.length() < MIN_BANK_QUERY
                        ? Single.just(new ArrayList<BankInfo>())
                        : this.bankSearch.execute(new BankSearchUseCase.Params(query, false)).onErrorReturnItem(new ArrayList<>()))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::showBanks, error -> {
                });
        addDisposable(search);
        // On re-attach the cached state is shown, and the suggestions are offered again only while
        // the account list is still visible.
        if (this.state != null) {
            view.render(this.state);
            if (this.state.getBankAccountVisible()) {
                showOtherAccounts(view);
            }
            return;
        }
        // First attach: the contractor is loaded by the params' id; a failure is shown through
        // ErrorMapper with errorLoadContractor as the fallback.
        addDisposable(RxUtils.applySchedulers(getInteractor().loadContractor(this.params.getContractorId()))
                .subscribe(this::showContractor, error -> {
                    ContractorAccountEditView attached = getView();
                    if (attached != null) {
                        attached.showError(ErrorMapper.map(error, ResourceIds2.errorLoadContractor));
                    }
                }));
    }

    private void showContractor(ContractorModel contractor) {
        Long accountId = this.params.getEditingAccountData();
        ContractorModel.ContractorAccount editing = null;
        this.otherAccounts.clear();
        List<ContractorModel.ContractorAccount> accounts = contractor.getAccounts();
        if (accounts != null) {
            for (ContractorModel.ContractorAccount account : accounts) {
                // The account whose id equals the params' editing id becomes the edited one, and
                // every other account is offered. With no match, the screen treats the entry as a
                // new account.
                if (accountId != null && account.getId() == accountId) {
                    editing = account;
                } else {
                    this.otherAccounts.add(account);
                }
            }
        }
        // A new account gets a null id, which onEditButtonClick later uses to choose between add
        // and update, and empty text fields.
        ContractorAccountModel.Account account = editing != null
                ? new ContractorAccountModel.Account(editing.getId(), editing.getAccount(), editing.getBic(), editing.getBankName(), editing.getCorrAccount())
                : new ContractorAccountModel.Account(null, "", "", "", "");
        // Suggestions are offered only when adding a new account and the contractor has at least
        // one other account.
        boolean offerOthers = editing == null && !this.otherAccounts.isEmpty();
        // The state is stored before the view check, so a load finishing while detached is
        // rendered on the next attach.
        this.state = new ContractorAccountState(new ContractorAccountModel(contractor.getId(), account), true, offerOthers);
        ContractorAccountEditView view = getView();
        if (view == null) {
            return;
        }
        view.render(this.state);
        if (offerOthers) {
            showOtherAccounts(view);
        }
    }

    /** The contractor's other accounts offered as suggestions; picking one takes its bank. */
    private void showOtherAccounts(ContractorAccountEditView view) {
        List<String> items = new ArrayList<>();
        for (ContractorModel.ContractorAccount other : this.otherAccounts) {
            // Each entry is the account number, a space, then the bank name, with null shown as
            // empty; for example account "123" with no bank name gives "123 ".
            items.add(other.getAccount() + " " + (other.getBankName() == null ? "" : other.getBankName()));
        }
        view.setSuggestions(items);
        // Kotlin's Function1 expects a return value, hence Unit.INSTANCE.
        view.setSelectionListener(index -> {
            onOtherAccountSelected(index);
            return Unit.INSTANCE;
        });
    }

    /** Another account of the contractor was picked: the new account is at the same bank. */
    private void onOtherAccountSelected(Integer index) {
        ContractorAccountState current = this.state;
        // Ignores picks made before the state exists and indexes outside otherAccounts.
        if (current == null || index == null || index < 0 || index >= this.otherAccounts.size()) {
            return;
        }
        ContractorModel.ContractorAccount other = this.otherAccounts.get(index);
        // The bank fields are written into the account held by the current state, so re-rendering
        // the same state shows them; the account number is left as typed.
        ContractorAccountModel.Account account = current.getModel().getAccount();
        account.setBic(other.getBic() == null ? "" : other.getBic());
        account.setBankName(other.getBankName() == null ? "" : other.getBankName());
        account.setBankAccount(other.getCorrAccount() == null ? "" : other.getCorrAccount());
        ContractorAccountEditView view = getView();
        if (view != null) {
            view.setSelectedIndex(index);
            view.render(current);
        }
    }

    private void showBanks(List<BankInfo> banks) {
        this.foundBanks.clear();
        this.foundBanks.addAll(banks);
        ContractorAccountEditView view = getView();
        if (view == null) {
            return;
        }
        // An empty result (a short query, a failed search or no match) closes the popup instead of
        // showing an empty one.
        if (banks.isEmpty()) {
            view.dismissBankNamePopup();
            return;
        }
        List<String> names = new ArrayList<>();
        for (BankInfo bank : banks) {
            names.add(bank.getName() + " (" + bank.getBic() + ")");
        }
        view.setBankNames(names);
        view.showBankNamePopup();
    }

    /** Each edit of the bank name field. */
    public final void onBankNameWatcher(CharSequence text) {
        this.bankNameChanges.onNext(text == null ? "" : text.toString());
    }

    /** A bank was picked in the popup: its name, BIC and correspondent account go into the account. */
    public final void onBankSelected(ContractorAccountModel model, int position) {
        Intrinsics.checkNotNullParameter(model, "model");
        // A position outside the current results, for example after a newer search shrank them, is
        // ignored.
        if (position < 0 || position >= this.foundBanks.size()) {
            return;
        }
        BankInfo bank = this.foundBanks.get(position);
        model.getAccount().setBankName(bank.getName());
        model.getAccount().setBic(bank.getBic());
        model.getAccount().setBankAccount(bank.getAccount() == null ? "" : bank.getAccount());
        ContractorAccountEditView view = getView();
        if (view != null) {
            view.dismissBankNamePopup();
            ContractorAccountState current = this.state;
            // this.state is not replaced here. The render takes the given model and carries over
            // the two flags; with no state yet, the account stays enabled and the list is hidden.
            view.render(new ContractorAccountState(model, current == null || current.getAccountEnabled(),
                    current != null && current.getBankAccountVisible()));
        }
    }

    /** The typed account number: the account choice is dropped once a number of one's own is typed. */
    public final void onAccountChanged(String account) {
        Intrinsics.checkNotNullParameter(account, "account");
        ContractorAccountState current = this.state;
        ContractorAccountEditView view = getView();
        // Hides the suggestions once the typed text reaches 20 characters; length counts
        // characters, not just digits, and the text is not trimmed.
        if (current != null && view != null && current.getBankAccountVisible() && account.length() == 20) {
            this.state = new ContractorAccountState(current.getModel(), current.getAccountEnabled(), false);
            view.render(this.state);
        }
    }

    public final void onEditButtonClick(ContractorAccountModel model) {
        ContractorAccountEditView view = getView();
        if (model == null || view == null) {
            return;
        }
        ContractorAccountModel.Account account = model.getAccount();
        String number = StringsKt.trim(account.getAccountNumber()).toString();
        String bic = StringsKt.trim(account.getBic()).toString();
        // The trimmed number must be exactly 20 digits, then the BIC exactly 9. Only the first
        // failing check is reported; for example " 123 " fails as "123".
        if (!number.matches("\\d{20}")) {
            view.showErrorMessage(ResourceIds2.errorAccountFormat);
            return;
        }
        if (!bic.matches("\\d{9}")) {
            view.showErrorMessage(ResourceIds2.errorBicFormat);
            return;
        }
        // A bank given by its BIC alone is saved under the name the bank directory holds for it.
        String name = StringsKt.trim(account.getBankName()).toString();
        // The save waits for the BIC lookup only when no bank name was entered.
        Single<String> bankName = name.isEmpty() ? getInteractor().lookupBankName(bic) : Single.just(name);
        // A null id means a new account, so it is added; otherwise the account is updated by its
        // id. The correspondent account is passed as entered, untrimmed.
        Completable request = bankName.flatMapCompletable(found -> account.getId() == null
                ? getInteractor().addAccount(model.getContractorId(), number, bic, account.getBankAccount(), found)
                : getInteractor().updateAccount(model.getContractorId(), account.getId(), number, bic, account.getBankAccount(), found));
        send(request);
    }

    /** Deletes the account being edited. */
    public final void onDeleteConfirmed() {
        // Does nothing when the screen was opened for a new account.
        Long accountId = this.params.getEditingAccountData();
        if (accountId != null) {
            send(getInteractor().deleteAccount(this.params.getContractorId(), accountId));
        }
    }

    public final void onBackClick() {
        ContractorAccountEditView view = getView();
        if (view != null) {
            view.close();
        }
    }

    /**
     * Shared by save and delete: progress shows on subscribe and hides on either outcome. A delete
     * failure is also mapped with errorSaveAccount as its fallback.
     */
    private void send(Completable request) {
        addDisposable(CompletableUtils.applySchedulers(request)
                .doOnSubscribe(d -> {
                    ContractorAccountEditView view = getView();
                    if (view != null) {
                        view.setProgressVisible(true);
                    }
                })
                .doFinally(() -> {
                    ContractorAccountEditView view = getView();
                    if (view != null) {
                        view.setProgressVisible(false);
                    }
                })
                .subscribe(() -> {
                    ContractorAccountEditView view = getView();
                    if (view != null) {
                        view.onSaveSuccess();
                    }
                }, error -> {
                    ContractorAccountEditView view = getView();
                    if (view != null) {
                        view.showError(ErrorMapper.map(error, ResourceIds2.errorSaveAccount));
                    }
                }));
    }
}
