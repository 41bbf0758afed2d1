/*
 * Drives a contractor detail screen: it loads one contractor by the id given at construction,
 * shows its details, bank accounts and contacts, and runs the screen's actions such as renaming,
 * comments, marking, deletion, contact removal, payments and INN lookups. On attach, two flags are
 * fetched first and kept in fields, and only then is the contractor loaded, since the account and
 * contact lists read those fields. Every Rx subscription is handed to addDisposable, and each
 * result reaches the view through a null-checked getView, so a detached view drops it. Most
 * actions reload the contractor through loadContractor, whose failure closes the screen.
 */
package app.editname;

import mvp.BasePresenter;

import app.action.DocumentAction;

import rxerrors.CompletableErrorMapper;
import app.rx.SingleErrorMapper;

import app.error.AppError;
import errors.WarningException;

import utils.AppErrorFactory;
import app.util.ConstantsLookup;

import app.rx.CompletableUtils;
import app.rx.RxUtils;

import errorconverters.DownloadErrorConverter;
import errorconverters.ErrorConverter;

import app.contractor.ContractorInfo;
import infomapper.ContractorInfoMapper;
import account.AccountModel;
import mapper.FieldModelMapper;
import app.contractor3.ContractorContactItem;
import contactmapper.ContractorContactMapper;
import checkmapper.IndicatorCheckMapper;
import listitem.TextItem;
import app.model4.ContractorModel;
import wizard.WizardPaymentType;
import app.platform.ResourceStrings;
import app.resource.ids.ResourceIds2;
import interactor.ContractorInteractor;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.Singles;
import io.reactivex.schedulers.Schedulers;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class ContractorInfoPresenter extends BasePresenter<EditNameView, ContractorInteractor> {
    /**
     * Set from the editing-enabled flag in observeFlags; when true, the account and contact lists
     * each end with an add card. It stays false until the flags arrive, so a list built before
     * then gets no add card.
     */
    private boolean addButtonVisible;
    /**
     * Holds the payment permission result from observeFlags; it is read only when the account list
     * is shown, where it goes to setFlags together with addButtonVisible.
     */
    private boolean saveEnabled;
    /**
     * Fixed for the presenter's life; every load, save, delete and navigation call in this class
     * targets this one contractor.
     */
    private final long contractorId;
    private final ResourceStrings resourceManager;

    public ContractorInfoPresenter(final ContractorInteractor interactor, final long contractorId, final ResourceStrings resourceManager) {
        super(interactor);
        this.contractorId = contractorId;
        this.resourceManager = resourceManager;
    }

    /**
     * The result reaches the view as a status after IndicatorCheckMapper converts it, with no
     * loading indicator. Example: an INN of 11 characters returns at once and no request is made.
     */
    private void checkInn(final String contractorInn) {
        // Only INNs of 10 or 12 digits are checked
        if (!ArraysKt.contains(new Integer[]{10, 12}, contractorInn.length())) {
            return;
        }
        final Disposable disposable = RxUtils.applySchedulers(this.getInteractor()
                        .checkInn(contractorInn)
                        .map(IndicatorCheckMapper.INSTANCE::map))
                .subscribe(result -> {
                    final EditNameView view = this.getView();
                    if (view != null) {
                        view.showStatus(result);
                    }
                }, error -> {
                    // A failed check leaves the screen as it is
                });
        this.addDisposable(disposable);
    }

    /**
     * Takes the contractor already loaded, wrapped in a Single, so no second load is made; the
     * mapped accounts are emitted one by one and gathered back into a list. With three accounts
     * where only the second has a blank bank name, one lookup runs and the list still comes out as
     * 1, 2, 3.
     */
    private void loadAccounts(final Single<ContractorInfo> contractorInfo) {
        // concatMapSingle runs the bank-name lookups one after the other, so the list keeps the
        // order of the accounts. A single failed lookup
        // fails the whole list, and the error branch then shows errorLoadAccounts.
        final Single<List<AccountModel>> accounts = contractorInfo
                .map(ContractorInfo::getAccounts)
                .map(account.AccountModelMapper.INSTANCE::map)
                .toObservable()
                .flatMapIterable(list -> list)
                .concatMapSingle(account -> {
                    // Accounts without a bank name get it looked up by BIC
                    final Single<AccountModel> result;
                    // isBlank treats a whitespace-only bank name as missing, as well as an empty
                    // one.
                    if (StringsKt.isBlank(account.getBankName())) {
                        // The looked-up name goes into a copy of the account, which then takes the
                        // original's place in the list.
                        result = this.getInteractor().lookupBankName(account.getBic())
                                .map(bankName -> AccountModel.copy$default(account, 0L, bankName, null, null, null, 29, null));
                    } else {
                        result = Single.just(account);
                    }
                    return result;
                })
                .toList();
        final Disposable disposable = RxUtils.applySchedulers(accounts)
                .subscribe(list -> {
                    // The accounts are copied into a fresh mutable list so that an add-account
                    // card, a TextItem rather than an account, can be appended; the list given to
                    // showList can therefore mix both types.
                    final AccountModel[] array = list.toArray(new AccountModel[0]);
                    final List items = CollectionsKt.mutableListOf(Arrays.copyOf(array, array.length));
                    // The add card always comes last, after every account, and only when editing
                    // is enabled.
                    if (this.addButtonVisible) {
                        items.add(new TextItem(this.resourceManager.getString(ResourceIds2.addAccount)));
                    }
                    final EditNameView view = this.getView();
                    if (view != null) {
                        // Both fields from observeFlags are passed on each time the list is shown;
                        // this is the only place saveEnabled is read.
                        view.setFlags(this.saveEnabled, this.addButtonVisible);
                    }
                    final EditNameView view2 = this.getView();
                    if (view2 != null) {
                        view2.showList(items);
                    }
                }, error -> {
                    final EditNameView view = this.getView();
                    if (view != null) {
                        view.showErrorRes(ResourceIds2.errorLoadAccounts);
                    }
                });
        this.addDisposable(disposable);
    }

    /**
     * Unlike loadAccounts, no schedulers are applied and no lookups are made: the contacts come
     * straight from the given contractor, so with the Single.just passed by reloadContractor the
     * chain completes during subscribe. Sorting compares the second item to the first, so a
     * contact with id 7 comes before one with id 3.
     */
    private void loadContacts(final Single<ContractorInfo> contractorInfo) {
        final Disposable disposable = contractorInfo
                .map(ContractorInfo::getContacts)
                .map(ContractorContactMapper.INSTANCE::map)
                // Sorted by id, descending
                .map(contacts -> CollectionsKt.sortedWith(contacts, (first, second) ->
                        ComparisonsKt.compareValues(second.getContractorId(), first.getContractorId())))
                .subscribe(list -> {
                    // As with the accounts, the contacts are copied into a mutable list so the
                    // add-contact TextItem can follow them.
                    final ContractorContactItem[] array = list.toArray(new ContractorContactItem[0]);
                    final List items = CollectionsKt.mutableListOf(Arrays.copyOf(array, array.length));
                    if (this.addButtonVisible) {
                        items.add(new TextItem(this.resourceManager.getString(ResourceIds2.addContact)));
                    }
                    final EditNameView view = this.getView();
                    if (view != null) {
                        // Here addButtonVisible goes to setRefreshing, where the account list
                        // passes it to setFlags.
                        view.setRefreshing(this.addButtonVisible);
                    }
                    final EditNameView view2 = this.getView();
                    if (view2 != null) {
                        view2.showItems(items);
                    }
                }, error -> {
                    final EditNameView view = this.getView();
                    if (view != null) {
                        view.showErrorRes(ResourceIds2.errorLoadContacts);
                    }
                });
        this.addDisposable(disposable);
    }

    /**
     * Zips the payment SAVE permission and the editing-enabled flag; onReady runs only after both
     * succeed and the two fields are set. If either request fails, an error built from the failure
     * is shown and the screen is finished, so onReady never runs and the contractor is never
     * loaded.
     */
    private void observeFlags(final Function0<Unit> onReady) {
        // The same permission, SAVE on "payment", is asked for again by submitPayment at click
        // time.
        final Single<Boolean> paymentPermission = this.getInteractor().getPermission("payment", DocumentAction.SAVE);
        final Single<Boolean> editingEnabled = this.getInteractor().observeEnabled();
        // Each source is subscribed on the io scheduler separately, so zip can wait on both
        // requests at once instead of one after the other.
        final Single<Boolean> paymentPermissionOnIo = paymentPermission.subscribeOn(Schedulers.io());
        final Single<Boolean> editingEnabledOnIo = editingEnabled.subscribeOn(Schedulers.io());
        final Disposable disposable = RxUtils.applySchedulers(Singles.INSTANCE.zip(paymentPermissionOnIo, editingEnabledOnIo))
                .subscribe(pair -> {
                    // component1 is the permission and component2 the editing flag, in the order
                    // they were given to zip.
                    final boolean canSave = pair.component1();
                    final boolean enabled = pair.component2();
                    this.saveEnabled = canSave;
                    // The editing flag alone drives the add cards and the three view calls below;
                    // the permission is only stored.
                    this.addButtonVisible = enabled;
                    final EditNameView view = this.getView();
                    if (view != null) {
                        view.setSaveEnabled(enabled);
                    }
                    final EditNameView view2 = this.getView();
                    if (view2 != null) {
                        view2.setBusy(enabled);
                    }
                    final EditNameView view3 = this.getView();
                    if (view3 != null) {
                        view3.setEditEnabled(enabled);
                    }
                    // Called after the fields are set, so the lists built by the reload that
                    // follows see both values.
                    onReady.invoke();
                }, error -> {
                    final EditNameView view = this.getView();
                    if (view != null) {
                        view.showErrorMessage(AppErrorFactory.create(error, ResourceIds2.errorLoadPermissions));
                    }
                    final EditNameView view2 = this.getView();
                    if (view2 != null) {
                        view2.finish();
                    }
                });
        this.addDisposable(disposable);
    }

    /**
     * Nothing is cached: every caller gets the Single from a fresh call and subscribes on its own.
     * On failure this doOnError shows errorLoadContractor, hides loading and finishes the screen
     * before the caller's own error handler runs, which is why those handlers in this class do
     * nothing.
     */
    private Single<ContractorModel> loadContractor() {
        return RxUtils.applySchedulers(this.getInteractor().loadContractor(this.contractorId))
                .doOnError(error -> {
                    final EditNameView view = this.getView();
                    if (view != null) {
                        view.showErrorRes(ResourceIds2.errorLoadContractor);
                    }
                    final EditNameView view2 = this.getView();
                    if (view2 != null) {
                        view2.showLoading(false);
                    }
                    final EditNameView view3 = this.getView();
                    if (view3 != null) {
                        view3.finish();
                    }
                });
    }

    /**
     * Loads the contractor model, asks the interactor for payment wizard types using its INN and
     * this account's number and BIC, then builds the receipt details and lets chooseWizard pick a
     * type before the wizard opens. A failure of that request is dropped with no message.
     */
    private void sendPayment(final AccountModel account) {
        this.withContractorLoaded(contractor -> {
            final Disposable disposable = RxUtils.applySchedulers(this.getInteractor()
                            .loadCards(contractor.getInn(), account.getAccountNumber(), account.getBic())
                            .map(wizardTypes -> TuplesKt.to(wizardTypes, this.buildReceiptDetails(contractor, account))))
                    .subscribe(pair -> {
                        // component2 is the receipt map built in the same map step, so it is ready
                        // before any wizard type is chosen.
                        final List<WizardPaymentType> wizardTypes = pair.component1();
                        final HashMap<String, String> receiptDetails = pair.component2();
                        this.chooseWizard(wizardTypes, wizardType -> {
                            final EditNameView view = this.getView();
                            if (view != null) {
                                // isWizardEnabled is read when the wizard opens, which may be
                                // after the user has picked from the list.
                                view.openPaymentWizard(wizardType, receiptDetails, this.getInteractor().isWizardEnabled());
                            }
                            return Unit.INSTANCE;
                        });
                    }, error -> {
                    });
            this.addDisposable(disposable);
            return Unit.INSTANCE;
        });
    }

    /**
     * Hands onLoaded the raw ContractorModel, where loadContractorScreen hands over the mapped
     * ContractorInfo; sendPayment is its only caller. If the load fails, onLoaded never runs.
     */
    private void withContractorLoaded(final Function1<? super ContractorModel, Unit> onLoaded) {
        final Disposable disposable = this.loadContractor()
                .subscribe(contractor -> onLoaded.invoke(contractor), error -> {
                    // Shown and handled by the doOnError of loadContractor
                });
        this.addDisposable(disposable);
    }

    /**
     * Maps the loaded model to ContractorInfo before calling onLoaded. Each call makes a new load,
     * so actions such as cancelNameEdit or toggleMarked work on freshly loaded data, and a failed
     * load closes the screen even for these small actions.
     */
    private void loadContractorScreen(final Function1<? super ContractorInfo, Unit> onLoaded) {
        final Disposable disposable = this.loadContractor()
                .map(ContractorInfoMapper.INSTANCE::map)
                .subscribe(info -> onLoaded.invoke(info), error -> {
                    // Shown and handled by the doOnError of loadContractor
                });
        this.addDisposable(disposable);
    }

    /**
     * Builds the receipt fields handed to the payment wizard under fixed RCPT_ keys, six entries
     * in all. Only the correspondent account is null-checked, and a null one is stored as an empty
     * string; the other values go in as the models return them.
     */
    private HashMap<String, String> buildReceiptDetails(final ContractorModel contractor, final AccountModel account) {
        final kotlin.Pair<String, String> inn = TuplesKt.to("RCPT_INN", contractor.getInn());
        final kotlin.Pair<String, String> kpp = TuplesKt.to("RCPT_KPP", contractor.getKpp());
        final kotlin.Pair<String, String> name = TuplesKt.to("RCPT_NAME", contractor.getName());
        final kotlin.Pair<String, String> bic = TuplesKt.to("RCPT_BANK_BIC", account.getBic());
        final kotlin.Pair<String, String> accountNumber = TuplesKt.to("RCPT_ACCOUNT", account.getAccountNumber());
        final String correspondentAccount = account.getCorrespondentAccount();
        return MapsKt.hashMapOf(inn, kpp, name, bic, accountNumber,
                TuplesKt.to("RCPT_BANK_ACC", correspondentAccount == null ? "" : correspondentAccount));
    }

    /**
     * With more than one type the user picks one, otherwise the first is used without asking. On
     * an empty list nothing is chosen.
     */
    private void chooseWizard(final List<? extends WizardPaymentType> wizardTypes, final Function1<? super WizardPaymentType, Unit> onSelected) {
        if (wizardTypes.size() > 1) {
            // With several types but no attached view, no picker is shown and onSelected never
            // runs.
            final EditNameView view = this.getView();
            if (view != null) {
                view.showPicker(wizardTypes, selectedWizardType -> {
                    onSelected.invoke(selectedWizardType);
                    return Unit.INSTANCE;
                });
            }
        } else if (!wizardTypes.isEmpty()) {
            onSelected.invoke(CollectionsKt.first(wizardTypes));
        }
    }

    /**
     * Saves the new name together with the warning codes the user has already confirmed. Each
     * confirmation calls this method again with the list grown by one, so codes pile up across
     * rounds: a first save with [] that warns with code A is retried with [A], and a second
     * warning B then retries with [A, B].
     */
    private void saveAccountFields(final String name, final List<String> confirmedWarnings) {
        final Disposable disposable = CompletableUtils.applySchedulers(CompletableErrorMapper.mapErrors(this.getInteractor()
                        .saveAccount(this.contractorId, name, confirmedWarnings), error -> {
                    // Download errors are converted here, where the other edits use
                    // ErrorConverter; when the converter returns null, the original error passes
                    // through unchanged.
                    final AppError converted = DownloadErrorConverter.INSTANCE.convert(error);
                    return converted != null ? converted : error;
                }))
                .subscribe(() -> this.loadContractorScreen(info -> {
                    // On success the contractor is reloaded so the screen shows the saved name,
                    // and name editing then ends with that name.
                    final EditNameView view = this.getView();
                    if (view != null) {
                        view.showContractor(info);
                    }
                    final EditNameView view2 = this.getView();
                    if (view2 != null) {
                        view2.changeNameEditMode(false, name);
                    }
                    return Unit.INSTANCE;
                }), error -> {
                    // Only a WarningException whose type equals "warning" is offered for
                    // confirmation; a WarningException of any other type, and every other error,
                    // shows errorRename.
                    final WarningException warning = error instanceof WarningException ? (WarningException) error : null;
                    // A warning is confirmed by the user and the save is retried with its code added
                    if (warning != null && ConstantsLookup.isEqual(warning.getType(), "warning")) {
                        final EditNameView view = this.getView();
                        if (view != null) {
                            view.showConfirm(warning.getDescription(), () -> {
                                final String code = warning.getCode();
                                // A null code is added as an empty string, so the list still grows
                                // by one entry for each confirmation.
                                this.saveAccountFields(name, CollectionsKt.plus(confirmedWarnings, code == null ? "" : code));
                                return Unit.INSTANCE;
                            });
                        }
                        // Returning here keeps a warning from also showing the rename error.
                        return;
                    }
                    final EditNameView view = this.getView();
                    if (view != null) {
                        view.showErrorMessage(AppErrorFactory.create(error, ResourceIds2.errorRename));
                    }
                });
        this.addDisposable(disposable);
    }

    /**
     * Full refresh, used on attach, by both public reload methods and after a contact is deleted.
     * Loading is shown first; once the contractor arrives, the account and contact lists are
     * started from the same info through doOnSuccess, so before showContractor runs, and the INN
     * check follows the details.
     */
    private void reloadContractor() {
        final EditNameView view = this.getView();
        if (view != null) {
            view.showLoading(true);
        }
        final Disposable disposable = this.loadContractor()
                .map(ContractorInfoMapper.INSTANCE::map)
                .doOnSuccess(info -> this.loadAccounts(Single.just(info)))
                .doOnSuccess(info -> this.loadContacts(Single.just(info)))
                .subscribe(info -> {
                    final EditNameView view1 = this.getView();
                    if (view1 != null) {
                        view1.showContractor(info);
                    }
                    final EditNameView view2 = this.getView();
                    if (view2 != null) {
                        view2.showLoading(false);
                    }
                    // Runs after the details are shown, so a status from the check lands on a
                    // screen that already shows the contractor.
                    this.checkInn(info.getInn());
                }, error -> {
                    // Loading is switched off and the screen closed by the doOnError of loadContractor
                });
        this.addDisposable(disposable);
    }

    /**
     * Checks the payment permission again at click time instead of reading the saveEnabled field.
     * A false answer and a failed request both show errorNoPaymentPermission; only true goes on to
     * sendPayment.
     */
    public final void submitPayment(final AccountModel account) {
        final Disposable disposable = RxUtils.applySchedulers(this.getInteractor()
                        .getPermission("payment", DocumentAction.SAVE))
                .subscribe(allowed -> {
                    if (allowed) {
                        this.sendPayment(account);
                    } else {
                        final EditNameView view = this.getView();
                        if (view != null) {
                            view.showErrorRes(ResourceIds2.errorNoPaymentPermission);
                        }
                    }
                }, error -> {
                    final EditNameView view = this.getView();
                    if (view != null) {
                        view.showErrorRes(ResourceIds2.errorNoPaymentPermission);
                    }
                });
        this.addDisposable(disposable);
    }

    /**
     * Only hands the contractor id to the view through setCardId; nothing is loaded.
     */
    public final void openContractorEdit() {
        final EditNameView view = this.getView();
        if (view != null) {
            view.setCardId(this.contractorId);
        }
    }

    public final void reloadInfo() {
        this.reloadContractor();
    }

    /**
     * The view is attached before anything else so that getView returns it in the callbacks that
     * follow. The progress indicator is switched off, and the contractor is loaded only after
     * observeFlags succeeds.
     */
    public void onViewAttached(final EditNameView view) {
        super.attachView(view);
        EditNameView.showProgress$default(view, false, null, 2, null);
        this.observeFlags(() -> {
            this.reloadContractor();
            return Unit.INSTANCE;
        });
    }

    /**
     * Only index 3 loads the contractor and shows a dialog with its name and a formatted INN
     * message; every other index shows a fixed title with an empty message and makes no request.
     */
    public final void onTypeSelected(final int index) {
        if (index == 3) {
            this.loadContractorScreen(info -> {
                final EditNameView view = this.getView();
                if (view != null) {
                    view.showDialog(info.getName(), this.resourceManager.formatString(ResourceIds2.innDialogMessage, info.getInn()));
                }
                return Unit.INSTANCE;
            });
        } else {
            final EditNameView view = this.getView();
            if (view != null) {
                view.showDialog(this.resourceManager.getString(ResourceIds2.typeDialogTitle), "");
            }
        }
    }

    public final void cancelCommentEdit() {
        final EditNameView view = this.getView();
        if (view != null) {
            view.changeCommentEditMode(false, "");
        }
    }

    /**
     * Reloads the contractor so that the stored name goes back into the field when name editing
     * ends.
     */
    public final void cancelNameEdit() {
        this.loadContractorScreen(info -> {
            final EditNameView view = this.getView();
            if (view != null) {
                view.changeNameEditMode(false, info.getName());
            }
            return Unit.INSTANCE;
        });
    }

    public final void onMenuClicked() {
        final EditNameView view = this.getView();
        if (view != null) {
            view.showMenu();
        }
    }

    public final void setLoading() {
        final EditNameView view = this.getView();
        if (view != null) {
            EditNameView.showProgress$default(view, true, null, 2, null);
        }
    }

    /**
     * Reads the marked flag from a fresh load and sends its negation, so a contractor loaded as
     * unmarked is sent true. On success the view gets a copy of the loaded info with the flag
     * flipped, not the result of another load.
     */
    public final void toggleMarked() {
        this.loadContractorScreen(contractor -> {
            final Disposable disposable = CompletableUtils.applySchedulers(CompletableErrorMapper.mapErrors(this.getInteractor()
                            .setMarked(this.contractorId, !contractor.isMarked()), error -> {
                        final AppError converted = ErrorConverter.INSTANCE.convert(error);
                        return converted != null ? converted : error;
                    }))
                    .subscribe(() -> {
                        final EditNameView view = this.getView();
                        if (view != null) {
                            view.hideContent();
                        }
                        final EditNameView view2 = this.getView();
                        if (view2 != null) {
                            view2.showContractor(ContractorInfo.copy$default(contractor, 0L, null, null, null,
                                    !contractor.isMarked(), null, null, null, null, 495, null));
                        }
                    }, error -> {
                        final EditNameView view = this.getView();
                        if (view != null) {
                            view.showErrorMessage(AppErrorFactory.create(error, ResourceIds2.errorChangeMarked));
                        }
                    });
            this.addDisposable(disposable);
            return Unit.INSTANCE;
        });
    }

    /**
     * On success the contractor is reloaded so the new comment shows, and comment editing ends
     * with empty text. On failure edit mode is not changed and errorSaveComment is shown.
     */
    public final void addComment(final String comment) {
        final Disposable disposable = CompletableUtils.applySchedulers(CompletableErrorMapper.mapErrors(this.getInteractor()
                        .addComment(this.contractorId, comment), error -> {
                    final AppError converted = ErrorConverter.INSTANCE.convert(error);
                    return converted != null ? converted : error;
                }))
                .subscribe(() -> this.loadContractorScreen(info -> {
                    final EditNameView view = this.getView();
                    if (view != null) {
                        view.showContractor(info);
                    }
                    final EditNameView view2 = this.getView();
                    if (view2 != null) {
                        view2.changeCommentEditMode(false, "");
                    }
                    return Unit.INSTANCE;
                }), error -> {
                    final EditNameView view = this.getView();
                    if (view != null) {
                        view.showErrorMessage(AppErrorFactory.create(error, ResourceIds2.errorSaveComment));
                    }
                });
        this.addDisposable(disposable);
    }

    /**
     * A name that is empty or only whitespace shows errorEmptyName and is never sent; any other
     * name starts a save with no confirmed warnings.
     */
    public final void onNameChanged(final String name) {
        if (StringsKt.isBlank(name)) {
            final EditNameView view = this.getView();
            if (view != null) {
                view.showErrorRes(ResourceIds2.errorEmptyName);
            }
            return;
        }
        this.saveAccountFields(name, CollectionsKt.emptyList());
    }

    /**
     * Opens comment editing filled with the stored comment from a fresh load.
     */
    public final void startCommentEdit() {
        this.loadContractorScreen(info -> {
            final EditNameView view = this.getView();
            if (view != null) {
                view.changeCommentEditMode(true, info.getComment());
            }
            return Unit.INSTANCE;
        });
    }

    public final void openAccountEdit() {
        final EditNameView view = this.getView();
        if (view != null) {
            view.setAccountId(this.contractorId);
        }
    }

    public final void reloadContractorInfo() {
        this.reloadContractor();
    }

    /**
     * Sends the delete request at once, with no confirmation step of its own. On success the
     * content is hidden and the screen finished; on failure the screen stays open and shows
     * errorDeleteContractor.
     */
    public final void deleteContractor() {
        final Disposable disposable = CompletableUtils.applySchedulers(CompletableErrorMapper.mapErrors(this.getInteractor()
                        .deleteContractor(this.contractorId), error -> {
                    final AppError converted = ErrorConverter.INSTANCE.convert(error);
                    return converted != null ? converted : error;
                }))
                .subscribe(() -> {
                    final EditNameView view = this.getView();
                    if (view != null) {
                        view.hideContent();
                    }
                    final EditNameView view2 = this.getView();
                    if (view2 != null) {
                        view2.finish();
                    }
                }, error -> {
                    final EditNameView view = this.getView();
                    if (view != null) {
                        view.showErrorMessage(AppErrorFactory.create(error, ResourceIds2.errorDeleteContractor));
                    }
                });
        this.addDisposable(disposable);
    }

    /**
     * The delete runs only when the view invokes the callback passed to onAction, and with no view
     * attached nothing happens. The contact's getContractorId value is sent together with this
     * contractor's id, and success triggers a full reloadContractor, which shows loading and
     * rebuilds both lists.
     */
    public final void onContactDelete(final ContractorContactItem contact) {
        final EditNameView view = this.getView();
        if (view != null) {
            view.onAction(() -> {
                final Disposable disposable = CompletableUtils.applySchedulers(CompletableErrorMapper.mapErrors(this.getInteractor()
                                .deleteContact(this.contractorId, contact.getContractorId()), error -> {
                            final AppError converted = ErrorConverter.INSTANCE.convert(error);
                            return converted != null ? converted : error;
                        }))
                        .subscribe(this::reloadContractor, error -> {
                            final EditNameView view1 = this.getView();
                            if (view1 != null) {
                                view1.showErrorMessage(AppErrorFactory.create(error, ResourceIds2.errorDeleteContact));
                            }
                        });
                this.addDisposable(disposable);
                return Unit.INSTANCE;
            });
        }
    }

    public final void openAccountDetails(final AccountModel account) {
        final EditNameView view = this.getView();
        if (view != null) {
            view.showAccountDetails(this.contractorId, account.getId());
        }
    }

    public final void onContactSelected(final ContractorContactItem contact) {
        final EditNameView view = this.getView();
        if (view != null) {
            view.showContactDetails(this.contractorId, contact.getContractorId());
        }
    }

    /**
     * Only a contractor with a non-empty INN triggers the lookup; an empty INN does nothing and
     * shows no message. Loading is shown on subscribe and hidden in doFinally, so it clears after
     * success and failure alike.
     */
    public final void loadContractorInn() {
        this.loadContractorScreen(contractor -> {
            if (contractor.getInn().length() > 0) {
                final Disposable disposable = RxUtils.applySchedulers(SingleErrorMapper.mapErrors(this.getInteractor()
                                .loadContractorByInn(contractor.getInn()), error -> {
                            final AppError converted = ErrorConverter.INSTANCE.convert(error);
                            return converted != null ? converted : error;
                        }))
                        .doOnSubscribe(subscription -> {
                            final EditNameView view = this.getView();
                            if (view != null) {
                                view.showLoading(true);
                            }
                        })
                        .doFinally(() -> {
                            final EditNameView view = this.getView();
                            if (view != null) {
                                view.showLoading(false);
                            }
                        })
                        .subscribe(innInfo -> {
                            final EditNameView view = this.getView();
                            if (view != null) {
                                view.showMessage(innInfo, contractor.getInn());
                            }
                        }, error -> {
                            final EditNameView view = this.getView();
                            if (view != null) {
                                view.showErrorMessage(AppErrorFactory.create(error, ResourceIds2.errorLoadInnInfo));
                            }
                        });
                this.addDisposable(disposable);
            }
            return Unit.INSTANCE;
        });
    }

    // The names the contractor screen calls, each the action above that does it.

    /** The toolbar's mark icon. */
    public final void chooseContractor() {
        this.toggleMarked();
    }

    /** The toolbar's delete action. */
    public final void onCancelClicked() {
        this.onMenuClicked();
    }

    public final void onButtonEditNameClicked() {
        final EditNameView view = this.getView();
        if (view != null) {
            EditNameView.changeNameEditMode$default(view, true, null, 2, null);
        }
    }

    public final void onButtonCancelNameClicked() {
        this.cancelNameEdit();
    }

    public final void onButtonCancelCommentClicked() {
        this.cancelCommentEdit();
    }

    public final void onCommentClick() {
        this.startCommentEdit();
    }

    /**
     * Any item that is not an AccountModel is ignored.
     */
    public final void onEditAccountClicked(final app.payment.PaymentItem item) {
        if (item instanceof AccountModel) {
            this.openAccountDetails((AccountModel) item);
        }
    }

    /**
     * Uses the same filter as onEditAccountClicked; an AccountModel then goes through the
     * permission check in submitPayment.
     */
    public final void onPaymentAccountClicked(final app.payment.PaymentItem item) {
        if (item instanceof AccountModel) {
            this.submitPayment((AccountModel) item);
        }
    }

    /** The "add account" card: the account editor for a new account. */
    public final void onAccountAddClicked() {
        this.openContractorEdit();
    }

    /** The "add contact" card: the contact editor for a new contact. */
    public final void onContactAddClicked() {
        this.openAccountEdit();
    }

    public final void onEditContactClicked(final ContractorContactItem contact) {
        this.onContactSelected(contact);
    }

    public final void onDeleteContactClicked(final ContractorContactItem contact) {
        this.onContactDelete(contact);
    }

    public final void onDeleteConfirmClicked() {
        this.deleteContractor();
    }

    /** The indicator card: the full report on the contractor's INN. */
    public final void onIndicatorClicked() {
        this.loadContractorInn();
    }
}
