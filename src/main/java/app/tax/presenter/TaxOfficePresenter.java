/*
 * Drives a screen that edits tax settings (TaxRequisitesSettings) and insurance settings
 * (InsuranceRequisitesSettings). It loads them from the VelviNexDataSource interactor, checks
 * field lengths and pushes the results to a TaxView. attachView shows the stored values, resolves
 * the bank for the stored BIC and loads three flags that gate saving, indicator lookups and bank
 * fields. The bind methods then wire text streams for bank search and for INN-based lookups that
 * rewrite velviNex or insuranceSettings. Bank choice flows through banks, lastQuery and
 * noBankAccount, which the search, lookup and validation paths share. bindIndicatorInput
 * subscribes only after subscribeToSources has set isIndicatorsReady, so the input binds must
 * follow a successful load.
 */
package app.tax.presenter;

import android.content.Context;

import app.documents3.BankInfo;

import app.util.ConstantsLookup;
import app.util.ErrorFactory;

import errorhandling.ErrorMapping;

import app.error.AppError;
import app.error.ErrorCodeException;
import app.error.UserMessageException;

import indicator.IndicatorResult;

import app.service.VelviNexDataSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import logging.ErrorLogger;

import app.model4.IndicatorCheckModel;
import app.model4.VelviNex.InsuranceRequisitesSettings;
import app.model4.VelviNex.TaxRequisitesSettings;
import app.model4.RightsModel;
import app.model4.TreasuryAccountModel;

import mvp.BasePresenter;

import app.resource.ids.ResourceIds2;

import payment.document2.AccountTypeError;
import payment.document2.AccountTypeResult;
import payment.document2.AccountTypeSuccess;

import app.rx.ChartMarkerView;
import app.rx.RxUtils;

import io.reactivex.SingleSource;
import io.reactivex.Single;

import thesaurus.ThesaurusRussianSwiftModel;

import app.documents.DocDeleteUseCase;

public final class TaxOfficePresenter extends BasePresenter<TaxView, VelviNexDataSource> {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private final Context context;
    /**
     * Holds the subscriptions this presenter owns directly: the text bindings and the
     * non-immediate bank lookups. Subscriptions passed to the base class through addDisposable are
     * kept apart. cancelRequests and attachView clear this container and onDestroy disposes it.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private InsuranceRequisitesSettings insuranceSettings;
    /**
     * Third value from subscribeToSources. While false, the bank selector stays disabled and
     * restoreOffices redisplays without asking for confirmation.
     */
    private boolean isEnabled;
    /**
     * Holds formValid AND isEnabled from subscribeToSources. setLoadingState and the settings-load
     * error path use it to decide indicator visibility.
     */
    private boolean isFormValid;
    /**
     * Set from the rights result in subscribeToSources. While false, bindIndicatorInput subscribes
     * to nothing, and the flag also feeds the save and indicator visibility rules.
     */
    private boolean isIndicatorsReady;
    /**
     * Name of the bank last picked or resolved. searchBanks treats a query equal to it as no
     * search and returns an empty success instead.
     */
    private String lastQuery = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
    /**
     * Current search or lookup results. onBankSelected indexes straight into this list, so its
     * position must come from the list last passed to setBankItems.
     */
    private List<BankInfo> banks = CollectionsKt.emptyList();
    /**
     * True when the chosen bank has an empty account and is not a federal treasury.
     * validateTaxOffice then skips the 20-character recipient bank account check.
     */
    private boolean noBankAccount;
    /**
     * Working copy of the tax settings. Every bank or indicator change replaces it with a
     * copy$default result rather than mutating it, and showTaxOffice displays it.
     */
    private TaxRequisitesSettings velviNex;
    private final TaxRequisitesSettings initialVelviNex;
    private final InsuranceRequisitesSettings initialInsuranceSettings;

    public TaxOfficePresenter(VelviNexDataSource interactor, TaxRequisitesSettings velviNex, InsuranceRequisitesSettings insuranceSettings, Context context) {
        super(interactor);
        this.velviNex = velviNex;
        this.insuranceSettings = insuranceSettings;
        this.context = context;
        // The constructor arguments are kept separately. velviNex and insuranceSettings are
        // later reassigned, and restoreOffices compares against these initial values with equals.
        this.initialVelviNex = velviNex;
        this.initialInsuranceSettings = insuranceSettings;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Static forwarder that lets the filter lambda in bindIndicatorInput reach the private
     * 10-character check.
     */
    public static final boolean access$hasValidBankAccountLength(TaxOfficePresenter presenter, String inn) {
        return presenter.hasValidBankAccountLength(inn);
    }

    /**
     * Static forwarder used by the switchMapSingle lambda in bindInnInput to start a search.
     */
    public static final Single access$searchBanks(TaxOfficePresenter presenter, String query) {
        return presenter.searchBanks(query);
    }

    /**
     * Loads three values in parallel on the io scheduler and zips them into a Triple. The success
     * handler therefore runs once with all three, and the error handler runs on the first failure.
     * Each source's error is wrapped in an ErrorCodeException with its own resource id while
     * keeping the cause, so the message tells which load failed.
     */
    private final void subscribeToSources() {
        io.reactivex.rxkotlin.Singles singles = io.reactivex.rxkotlin.Singles.INSTANCE;
        Single<RightsModel> rightsSingle = ErrorMapping.mapError(getInteractor().getTreasuryAccounts(), TaxOfficePresenter::subscribeToSources$lambda$0);
        Single<Boolean> formValidSingle = ErrorMapping.mapError(getInteractor().getContractorsAndCorporateFlag(), TaxOfficePresenter::subscribeToSources$lambda$1);
        Single<Boolean> enabledSingle = ErrorMapping.mapError(getInteractor().canCheckDocumentRight(), TaxOfficePresenter::subscribeToSources$lambda$2);
        Single<RightsModel> single1 = rightsSingle.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Single<Boolean> single2 = formValidSingle.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Single<Boolean> single3 = enabledSingle.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        // zip waits for all three sources. If any one fails, the other results are dropped and
        // only subscribeToSources$lambda$6 runs.
        Single<Triple<RightsModel, Boolean, Boolean>> combined3 = RxUtils.applySchedulers(singles.zip(single1, single2, single3));
        Single<Triple<RightsModel, Boolean, Boolean>> single6 = combined3
                .doOnSubscribe(disposable -> subscribeToSources$lambda$3(this, disposable))
                .doFinally(() -> subscribeToSources$lambda$4(this));
        io.reactivex.disposables.Disposable results = single6.subscribe(
                triple -> subscribeToSources$lambda$5(this, triple),
                error -> subscribeToSources$lambda$6(this, error));
        addDisposable(results);
    }

    /**
     * Only the length is tested, so any 9-character string passes and an 8- or 10-character one
     * fails.
     */
    private final boolean isBicValid(String bic) {
        return bic.length() == 9;
    }

    /**
     * Runs both validators and shows the settings only if neither reports an error; otherwise the
     * two maps are merged and shown. The keys are prefixed fns_ and fss_, so the merge never
     * overwrites an entry. Nothing is stored here: the arguments are checked as given.
     */
    private final void validateOffices(TaxRequisitesSettings taxOffice, InsuranceRequisitesSettings insuranceOffice) {
        Map<String, Integer> taxErrors = validateTaxOffice(taxOffice);
        Map<String, Integer> insuranceErrors = validateInsuranceOffice(insuranceOffice);
        if (taxErrors.isEmpty() && insuranceErrors.isEmpty()) {
            TaxView view = getView();
            if (view != null) {
                view.showSettings(taxOffice, insuranceOffice);
            }
        } else {
            TaxView view = getView();
            if (view != null) {
                view.showValidationErrors(MapsKt.plus(taxErrors, insuranceErrors));
            }
        }
    }

    /**
     * Collects one resource id per failing field, keyed by field name, and every check is on
     * length only. An account of 19 characters yields fns_account. A recipient bank account of any
     * length other than 20 yields fns_bank_account unless noBankAccount is set. An empty map means
     * all checks passed.
     */
    private final Map<String, Integer> validateTaxOffice(TaxRequisitesSettings taxOffice) {
        Map<String, Integer> errors = new HashMap<>();
        if (!hasValidBankAccountLength(taxOffice.getInn())) {
            errors.put("fns_inn", ResourceIds2.fnsInnError);
        }
        if (taxOffice.getKpp().length() != 9) {
            errors.put("fns_kpp", ResourceIds2.fnsKppError);
        }
        if (taxOffice.getName().length() == 0) {
            errors.put("fns_name", ResourceIds2.fnsNameError);
        }
        if (!isBicValid(taxOffice.getBic())) {
            errors.put("fns_bic", ResourceIds2.fnsBicError);
        }
        if (taxOffice.getAccount().length() != 20) {
            errors.put("fns_account", ResourceIds2.fnsAccountError);
        }
        // Skipped when the chosen bank has no account of its own and is not a federal treasury, as
        // set by onBankSelected and lookupBank$lambda$0.
        if (!noBankAccount && taxOffice.getRcptBankAccount().length() != 20) {
            errors.put("fns_bank_account", ResourceIds2.fnsBankAccountError);
        }
        if (!isOktmoValid(taxOffice.getOktmo())) {
            errors.put("fns_oktmo", ResourceIds2.fnsOktmoError);
        }
        return errors;
    }

    /**
     * Applies the same length rules as the tax side, but only for INN, KPP, name and OKTMO, since
     * there are no bank fields here. An empty map means the insurance values pass.
     */
    private final Map<String, Integer> validateInsuranceOffice(InsuranceRequisitesSettings insuranceOffice) {
        Map<String, Integer> errors = new HashMap<>();
        if (!hasValidBankAccountLength(insuranceOffice.getInn())) {
            errors.put("fss_inn", ResourceIds2.fssInnError);
        }
        if (insuranceOffice.getKpp().length() != 9) {
            errors.put("fss_kpp", ResourceIds2.fssKppError);
        }
        if (insuranceOffice.getName().length() == 0) {
            errors.put("fss_name", ResourceIds2.fssNameError);
        }
        if (!isOktmoValid(insuranceOffice.getOktmo())) {
            errors.put("fss_oktmo", ResourceIds2.fssOktmoError);
        }
        return errors;
    }

    /**
     * Accepts exactly 10 characters. It serves the INN checks in both validators and the input
     * filter in bindIndicatorInput.
     */
    private final boolean hasValidBankAccountLength(String s) {
        return s.length() == 10;
    }

    // OKTMO codes are either 8 or 11 digits long
    private final boolean isOktmoValid(String s) {
        // Only the length is tested, not that the characters are digits. "12345678" and
        // "12345678901" pass, while a 10-character value fails.
        return ArraysKt.contains(new Integer[]{8, 11}, s.length());
    }

    /**
     * Federal-treasury path. With no treasury accounts, the bank fields are cleared and both
     * selectors disabled first. showBankList still runs and, with an empty list, shows no names
     * and only sets the item listener.
     */
    private final void selectBank(BankInfo bankInfo) {
        if (bankInfo.getEksAccounts().isEmpty()) {
            resetBankData();
        }
        showBankList(bankInfo);
    }

    /**
     * A federal-treasury bank goes through its treasury-account list. Any other bank copies its
     * own BIC, name and account into velviNex directly.
     */
    private final void selectBankInfo(BankInfo bankInfo) {
        if (bankInfo.isFederalTreasury()) {
            selectBank(bankInfo);
        } else {
            applyBankSelection(bankInfo);
        }
    }

    private final void resetBankData() {
        // Replaces velviNex with a copy that has one string field blanked, then disables both
        // selectors and redisplays the tax settings.
        this.velviNex = TaxRequisitesSettings.copy$default(this.velviNex, null, null, null, null, null, ConstantsLookup.empty(StringCompanionObject.INSTANCE), null, null, false, 479, null);
        TaxView view = getView();
        if (view != null) {
            view.setBankSelectorEnabled(false);
        }
        TaxView view2 = getView();
        if (view2 != null) {
            view2.setOfficeSelectorEnabled(false);
        }
        showTaxOffice(this.velviNex);
    }

    /**
     * Clears any treasury-account names, copies the bank's BIC, name and account into velviNex,
     * and disables both selectors, since there is no account list to choose from.
     */
    private final void applyBankSelection(BankInfo bankInfo) {
        TaxView view = getView();
        if (view != null) {
            view.setBankNames(CollectionsKt.emptyList());
        }
        this.velviNex = TaxRequisitesSettings.copy$default(this.velviNex, null, null, null, bankInfo.getBic(), bankInfo.getName(), bankInfo.getAccount(), null, null, false, 455, null);
        TaxView view2 = getView();
        if (view2 != null) {
            view2.setBankSelectorEnabled(false);
        }
        TaxView view3 = getView();
        if (view3 != null) {
            view3.setOfficeSelectorEnabled(false);
        }
        showTaxOffice(this.velviNex);
    }

    /**
     * Lists the treasury account numbers and picks one. With exactly one account it is selected at
     * once. With several, the selectors are enabled and the account equal to the saved recipient
     * account is preselected if present; otherwise the settings are shown unchanged. The item
     * listener is set in every case, so a later pick calls selectBankAt with this bankInfo.
     */
    private final void showBankList(BankInfo bankInfo) {
        Iterable<TreasuryAccountModel> eksAccounts = bankInfo.getEksAccounts();
        ArrayList<String> displayNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(eksAccounts, 10));
        for (TreasuryAccountModel account : eksAccounts) {
            displayNames.add(account.getAccountNumber());
        }
        showBankNames(displayNames);
        int index = 0;
        // A single account offers no choice, so selectBankAt fills the fields and, as the size is
        // not above 1, leaves both selectors disabled.
        if (displayNames.size() == 1) {
            TaxView view = getView();
            if (view != null) {
                view.setSelectedIndex(0);
            }
            selectBankAt(bankInfo, 0);
        } else if (displayNames.size() > 1) {
            TaxView view = getView();
            if (view != null) {
                view.setBankSelectorEnabled(isEnabled);
            }
            TaxView view2 = getView();
            if (view2 != null) {
                view2.setOfficeSelectorEnabled(true);
            }
            // index of the account matching the saved recipient account, -1 if none
            Iterator<String> iterator = displayNames.iterator();
            // With accounts ["A","B","C"] and a saved "B", the loop stops at index 1. With a saved
            // "D" it runs out and index becomes -1.
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual(iterator.next(), this.velviNex.getRcptBankAccount())) {
                    break;
                }
                index++;
            }
            if (index != -1) {
                TaxView view3 = getView();
                if (view3 != null) {
                    view3.setSelectedIndex(index);
                }
                selectBankAt(bankInfo, index);
            } else {
                // No saved match, so the fields stay as they are and the user picks from the
                // now-enabled selector.
                showTaxOffice(this.velviNex);
            }
        }
        TaxView view = getView();
        if (view != null) {
            view.setOnItemSelected(position -> showBankList$lambda$0(this, bankInfo, position));
        }
    }

    private final void showBankNames(List<String> listBanks) {
        TaxView view = getView();
        if (view != null) {
            view.setBankNames(listBanks);
        }
    }

    /**
     * Takes the account number and account bank name at index and writes the name as "<account
     * bank name>//<bank name>", so "Branch" and "Treasury" give "Branch//Treasury". index must lie
     * inside the treasury account list, or List.get throws. The office selector stays enabled only
     * with more than one account; the bank selector also needs isEnabled.
     */
    private final void selectBankAt(BankInfo bankInfo, int index) {
        String accountString = bankInfo.getEksAccounts().get(index).getAccountNumber();
        String bankString = bankInfo.getEksAccounts().get(index).getBankName();
        String bankName = bankInfo.getName();
        this.velviNex = TaxRequisitesSettings.copy$default(this.velviNex, null, null, null, null, bankString + "//" + bankName, accountString, null, null, false, 463, null);
        TaxView view = getView();
        if (view != null) {
            view.setBankSelectorEnabled(bankInfo.getEksAccounts().size() > 1 && isEnabled);
        }
        TaxView view2 = getView();
        if (view2 != null) {
            view2.setOfficeSelectorEnabled(bankInfo.getEksAccounts().size() > 1);
        }
        showTaxOffice(this.velviNex);
    }

    private final void showTaxOffice(TaxRequisitesSettings taxOffice) {
        TaxView view = getView();
        if (view != null) {
            view.showVelviNex(taxOffice);
        }
    }

    private final void showOfficeInfo(InsuranceRequisitesSettings insuranceOffice) {
        TaxView view = getView();
        if (view != null) {
            view.showInsuranceSettings(insuranceOffice);
        }
    }

    /**
     * Searches only for queries of at least 3 characters that differ from lastQuery. Anything else
     * resolves at once to an empty success, which bindInnInput$lambda$0 turns into a hidden list.
     * "ab" therefore gives an empty list without calling the interactor, while "abc" searches
     * once. Each hit is then enriched through loadBankByBic, and the final list is wrapped in a
     * success.
     */
    private final Single<AccountTypeResult<List<BankInfo>>> searchBanks(String query) {
        Single<AccountTypeResult<List<BankInfo>>> result;
        if (query.length() >= 3 && !Intrinsics.areEqual(query, this.lastQuery)) {
            Single<List<BankInfo>> banksFlow = ErrorMapping.mapError(getInteractor().getBankAccounts(query), TaxOfficePresenter::searchBanks$lambda$0);
            // If any one per-bank lookup fails, the whole Single fails and the error reaches
            // bindInnInput$lambda$1. The flatMap in searchBanks$lambda$1 does not keep input
            // order, so the list follows lookup completion order.
            Single<List<BankInfo>> mapped = banksFlow.flatMap(list -> searchBanks$lambda$1(this, list));
            result = mapped.map(TaxOfficePresenter::searchBanks$lambda$3).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        } else {
            result = Single.just(AccountTypeResult.Companion.success(CollectionsKt.emptyList()));
        }
        return result;
    }

    /**
     * Resolves a BIC in two steps: a thesaurus lookup for the bank, then getBanks with the BIC
     * from that answer for its treasury accounts. The pair becomes one BankInfo. The work is
     * subscribed on the io scheduler, and lookupBank adds RxUtils.applySchedulers on top.
     */
    private final Single<BankInfo> loadBankByBic(String bic) {
        Single<ThesaurusRussianSwiftModel> mapped = ErrorMapping.mapError(getInteractor().getThesaurusSwift(bic), TaxOfficePresenter::loadBankByBic$lambda$0);
        Single<Pair<ThesaurusRussianSwiftModel, List<TreasuryAccountModel>>> mapped2 = mapped.flatMap(bank -> loadBankByBic$lambda$1(this, bank));
        return mapped2.map(pair -> loadBankByBic$lambda$4(this, pair)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Reloads both settings objects in parallel and zips them, so the success handler runs only
     * when both arrive, and loading is shown for the whole request. On success both working copies
     * are replaced; on error the current ones stay. Both paths end by resolving the bank for the
     * current BIC.
     */
    private final void loadTaxAndInsuranceSettings() {
        Single<TaxRequisitesSettings> taxSingle = getInteractor().getTaxOffices();
        Single<InsuranceRequisitesSettings> insuranceSingle = getInteractor().getInsuranceOffices();
        io.reactivex.rxkotlin.Singles singles = io.reactivex.rxkotlin.Singles.INSTANCE;
        Single<TaxRequisitesSettings> single1 = taxSingle.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Single<InsuranceRequisitesSettings> single2 = insuranceSingle.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Single<Pair<TaxRequisitesSettings, InsuranceRequisitesSettings>> combined = RxUtils.applySchedulers(singles.zip(single1, single2));
        Single<Pair<TaxRequisitesSettings, InsuranceRequisitesSettings>> withProgress = combined
                .doOnSubscribe(disposable -> loadTaxAndInsuranceSettings$lambda$0(this, disposable))
                .doFinally(() -> loadTaxAndInsuranceSettings$lambda$1(this));
        io.reactivex.disposables.Disposable disposables = withProgress.subscribe(
                settings -> loadTaxAndInsuranceSettings$lambda$2(this, settings),
                error -> loadTaxAndInsuranceSettings$lambda$3(this, error));
        addDisposable(disposables);
    }

    /**
     * Turns INN text into indicator lookups. The first emission is skipped, only 10-character
     * values pass and repeats are dropped. switchMapSingle drops a pending lookup when a newer INN
     * arrives. Lookup failures become error results inside the stream, so one failed lookup does
     * not end the subscription. Successful results go to onSuccess.
     */
    private final void bindIndicatorInput(io.reactivex.Observable<CharSequence> observable, Function1<? super IndicatorResult, Unit> onSuccess) {
        // Returns without binding while indicators are not ready. The flag is set asynchronously
        // by subscribeToSources, so a call made before that result has no effect, and a later flag
        // change does not rebind.
        if (!isIndicatorsReady) {
            return;
        }
        io.reactivex.Observable<String> texts = observable.skip(1L).map(text -> text.toString());
        io.reactivex.Observable<String> validInns = texts.filter(inn -> access$hasValidBankAccountLength(this, inn)).distinctUntilChanged();
        io.reactivex.Observable<AccountTypeResult<IndicatorResult>> switchMapped = validInns.switchMapSingle(inn -> bindIndicatorInput$lambda$0(this, inn));
        io.reactivex.Observable<AccountTypeResult<IndicatorResult>> shared = ChartMarkerView.applySchedulers(switchMapped);
        io.reactivex.disposables.Disposable disposable = shared.subscribe(
                result -> bindIndicatorInput$lambda$5(onSuccess, this, result),
                error -> bindIndicatorInput$lambda$6(this, error));
        this.disposables.add(disposable);
    }

    /**
     * true starts a settings reload and disables saving and indicators. false re-enables saving
     * and shows indicators only when isFormValid. The reload's own callbacks set these states
     * again when it finishes.
     */
    public final void setLoadingState(boolean loading) {
        if (loading) {
            loadTaxAndInsuranceSettings();
        }
        TaxView view = getView();
        if (view != null) {
            view.setSaveEnabled(!loading);
        }
        TaxView view2 = getView();
        if (view2 != null) {
            view2.setIndicatorsVisible(!loading && isFormValid);
        }
    }

    public final void cancelRequests() {
        // clear() ends the text bindings and non-immediate lookups but leaves the container usable
        // for new ones. Subscriptions handed to addDisposable keep running.
        this.disposables.clear();
    }

    public final void updateOffices(TaxRequisitesSettings taxOffice, InsuranceRequisitesSettings insuranceOffice) {
        // Validates the given values without storing them in velviNex or insuranceSettings.
        validateOffices(taxOffice, insuranceOffice);
    }

    /**
     * Fetches the registered name for an INN and shows it together with that INN. Loading is shown
     * for the whole request, and a failure is logged and shown as a status.
     */
    public final void findTaxOfficesByInn(String inn) {
        Single<String> nameSingle = RxUtils.applySchedulers(ErrorMapping.mapError(getInteractor().getInnRequisite(inn), TaxOfficePresenter::findTaxOfficesByInn$lambda$0));
        Single<String> withProgress = nameSingle
                .doOnSubscribe(disposable -> findTaxOfficesByInn$lambda$1(this, disposable))
                .doFinally(() -> findTaxOfficesByInn$lambda$2(this));
        io.reactivex.disposables.Disposable disposables = withProgress.subscribe(
                name -> findTaxOfficesByInn$lambda$3(this, inn, name),
                error -> findTaxOfficesByInn$lambda$4(this, error));
        addDisposable(disposables);
    }

    /**
     * Called with a position in banks, the list last shown through setBankItems. It sets
     * noBankAccount and copies the bank's BIC into velviNex with one field blanked. It stores the
     * bank's name in lastQuery, so a search for that name is skipped. Finally it hides the list
     * and routes the bank through selectBankInfo.
     */
    public final void onBankSelected(int index) {
        BankInfo bankInfo = this.banks.get(index);
        this.noBankAccount = bankInfo.getAccount().length() == 0 && !bankInfo.isFederalTreasury();
        this.velviNex = TaxRequisitesSettings.copy$default(this.velviNex, null, null, null, bankInfo.getBic(), null, ConstantsLookup.empty(StringCompanionObject.INSTANCE), null, null, false, 471, null);
        this.lastQuery = bankInfo.getName();
        TaxView view = getView();
        if (view != null) {
            view.hideBankList();
        }
        selectBankInfo(bankInfo);
    }

    /**
     * Bit 2 of mask forces immediate to false. With mask 2, as in both settings-load callbacks,
     * the lookup is kept in the local disposables.
     */
    public static void lookupBank$default(TaxOfficePresenter presenter, String bic, boolean immediate, int mask, Object marker) {
        presenter.lookupBank(bic, (mask & 2) != 0 ? false : immediate);
    }

    /**
     * A 9-character BIC starts the two-step bank lookup, and immediate picks which container owns
     * it. true uses addDisposable, so cancelRequests and the clear in attachView leave the lookup
     * running. false uses the local container. Any other length clears the bank selection instead.
     */
    public final void lookupBank(String bic, boolean immediate) {
        if (bic.length() == 9) {
            Single<BankInfo> flowable = RxUtils.applySchedulers(loadBankByBic(bic));
            io.reactivex.disposables.Disposable disposable = flowable.subscribe(
                    bankInfo -> lookupBank$lambda$0(this, bankInfo),
                    error -> lookupBank$lambda$1(this, bic, error));
            if (immediate) {
                addDisposable(disposable);
            } else {
                this.disposables.add(disposable);
            }
        } else {
            TaxView currentView = getView();
            TaxRequisitesSettings current;
            // Starts from the view's unsaved settings when the view supplies them, and falls back
            // to velviNex only when the view is missing or returns null.
            if (currentView == null || (current = currentView.getCurrentVelviNex()) == null) {
                current = this.velviNex;
            }
            StringCompanionObject kind = StringCompanionObject.INSTANCE;
            // Writes the typed BIC and blanks two bank fields, so an 8-character BIC leaves no
            // bank name or account behind. Resetting banks, lastQuery and noBankAccount below lets
            // search and validation start fresh.
            this.velviNex = TaxRequisitesSettings.copy$default(current, null, null, null, bic, ConstantsLookup.empty(kind), ConstantsLookup.empty(kind), null, null, false, 455, null);
            TaxView view = getView();
            if (view != null) {
                view.setBankSelectorEnabled(false);
            }
            TaxView view2 = getView();
            if (view2 != null) {
                view2.setOfficeSelectorEnabled(false);
            }
            this.banks = CollectionsKt.emptyList();
            this.lastQuery = ConstantsLookup.empty(kind);
            this.noBankAccount = false;
            showBankNames(CollectionsKt.emptyList());
            showTaxOffice(this.velviNex);
        }
    }

    /**
     * The base teardown runs first. Once disposed, the local container also disposes anything
     * added to it later.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.disposables.dispose();
    }

    public final void bindTaxInput(io.reactivex.Observable<CharSequence> observable) {
        // Indicator results from this input fill the INN, KPP and name of velviNex.
        bindIndicatorInput(observable, indicatorCheckModel -> bindTaxInput$lambda$0(this, indicatorCheckModel));
    }

    public final void bindInsuranceInput(io.reactivex.Observable<CharSequence> observable) {
        // Same binding for the insurance side: results fill the INN, KPP and name of
        // insuranceSettings.
        bindIndicatorInput(observable, indicatorCheckModel -> bindInsuranceInput$lambda$0(this, indicatorCheckModel));
    }

    /**
     * The order matters. The local container is cleared before new work, then the insurance values
     * are shown. The stored BIC is resolved with immediate true so that a later clear cannot
     * cancel it, and the flags load last. Bindings made before this call are cleared, so the bind
     * methods must be called again after each attach.
     */
    public void attachView(TaxView view) {
        super.attach(view);
        this.disposables.clear();
        showOfficeInfo(this.insuranceSettings);
        lookupBank(this.velviNex.getBic(), true);
        subscribeToSources();
    }

    /**
     * Compares the given values against the constructor values, not the current working copies.
     * Unchanged values, or a disabled form, just redisplay the current settings. Otherwise the
     * view asks for confirmation, and the callback validates the given values.
     */
    public final void restoreOffices(TaxRequisitesSettings taxOffice, InsuranceRequisitesSettings insuranceOffice) {
        if ((Intrinsics.areEqual(this.initialVelviNex, taxOffice) && Intrinsics.areEqual(this.initialInsuranceSettings, insuranceOffice)) || !isEnabled) {
            TaxView view = getView();
            if (view != null) {
                view.showSettings(this.velviNex, this.insuranceSettings);
            }
        } else {
            TaxView view = getView();
            if (view != null) {
                view.confirmChanges(() -> restoreOffices$lambda$0(this, taxOffice, insuranceOffice));
            }
        }
    }

    /**
     * Bank search from typed text. The first emission and repeated text are skipped, and
     * switchMapSingle keeps only the newest query's search. searchBanks applies the length and
     * lastQuery rules. An error reaching the subscriber shows a status and ends this binding.
     */
    public final void bindInnInput(io.reactivex.Observable<CharSequence> textChanges) {
        io.reactivex.Observable<String> mapped = textChanges.skip(1L).map(text -> text.toString()).distinctUntilChanged();
        io.reactivex.Observable<AccountTypeResult<List<BankInfo>>> switchMapped = mapped.switchMapSingle(query -> access$searchBanks(this, query));
        io.reactivex.Observable<AccountTypeResult<List<BankInfo>>> shared = ChartMarkerView.applySchedulers(switchMapped);
        io.reactivex.disposables.Disposable disposable = shared.subscribe(
                result -> bindInnInput$lambda$0(this, result),
                error -> bindInnInput$lambda$1(this, error));
        this.disposables.add(disposable);
    }

    /**
     * This mapper and the next two give each flag source its own resource id while keeping the
     * original error as the cause.
     */
    private static final Throwable subscribeToSources$lambda$0(Throwable error) {
        return new ErrorCodeException(ResourceIds2.rightsLoadError, error);
    }

    private static final Throwable subscribeToSources$lambda$1(Throwable error) {
        return new ErrorCodeException(ResourceIds2.formStateLoadError, error);
    }

    private static final Throwable subscribeToSources$lambda$2(Throwable error) {
        return new ErrorCodeException(ResourceIds2.enabledStateLoadError, error);
    }

    /**
     * Loading turns on at subscription. The doFinally handler below turns it off after either
     * outcome.
     */
    private static final Unit subscribeToSources$lambda$3(TaxOfficePresenter presenter, io.reactivex.disposables.Disposable disposable) {
        TaxView view = presenter.getView();
        if (view != null) {
            view.setLoading(true);
        }
        return Unit.INSTANCE;
    }

    private static final void subscribeToSources$lambda$4(TaxOfficePresenter presenter) {
        TaxView view = presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    /**
     * Computes screen state from the rights, form and enabled flags. Enabled with indicators ready
     * and fill-from-indicator set gives save off and indicators hidden. Enabled and ready without
     * fill, with formValid true, gives both on. With indicators not ready, both simply follow
     * enabled.
     */
    private static final Unit subscribeToSources$lambda$5(TaxOfficePresenter presenter, Triple<RightsModel, Boolean, Boolean> triple) {
        RightsModel rights = triple.component1();
        boolean formValid = triple.component2();
        boolean enabled = triple.component3();
        // Indicators need both rights flags; if either is false, bindIndicatorInput stays inert.
        boolean formEnabled = rights.isAvailable() && rights.isIndicatorAvailable();
        presenter.isIndicatorsReady = formEnabled;
        presenter.isEnabled = enabled;
        if (formEnabled) {
            TaxView view = presenter.getView();
            if (view != null) {
                view.showFillHint();
            }
        }
        presenter.isFormValid = formValid && enabled;
        TaxView view2 = presenter.getView();
        if (view2 != null) {
            boolean indicatorsReady = presenter.isIndicatorsReady;
            view2.setIndicatorState(indicatorsReady, indicatorsReady, presenter.velviNex.isFillFromIndicator());
        }
        // With editing disabled, the bank fields are hidden and the office selector is locked.
        if (!enabled) {
            TaxView view3 = presenter.getView();
            if (view3 != null) {
                view3.hideBankFields();
            }
            TaxView view4 = presenter.getView();
            if (view4 != null) {
                view4.setBankFieldsVisible(false);
            }
            TaxView view5 = presenter.getView();
            if (view5 != null) {
                view5.setOfficeSelectorEnabled(false);
            }
        }
        boolean saveEnabled = enabled && (!presenter.velviNex.isFillFromIndicator() || !presenter.isIndicatorsReady);
        boolean indicatorsVisible = enabled && !((presenter.velviNex.isFillFromIndicator() || !formValid) && presenter.isIndicatorsReady);
        TaxView view6 = presenter.getView();
        if (view6 != null) {
            view6.setSaveEnabled(saveEnabled);
        }
        TaxView view7 = presenter.getView();
        if (view7 != null) {
            view7.setIndicatorsVisible(indicatorsVisible);
        }
        return Unit.INSTANCE;
    }

    /**
     * An AppError is turned into text with the context. Any other error is shown only if it has a
     * message. In every case, saving, indicators and bank fields are switched off.
     */
    private static final Unit subscribeToSources$lambda$6(TaxOfficePresenter presenter, Throwable error) {
        if (error instanceof AppError) {
            String message = ((AppError) error).getMessage(presenter.context);
            TaxView view = presenter.getView();
            if (view != null) {
                view.showError(message);
            }
        } else {
            String message = error.getMessage();
            if (message != null) {
                TaxView view = presenter.getView();
                if (view != null) {
                    view.showError(message);
                }
            }
        }
        TaxView view2 = presenter.getView();
        if (view2 != null) {
            view2.setSaveEnabled(false);
        }
        TaxView view3 = presenter.getView();
        if (view3 != null) {
            view3.setIndicatorsVisible(false);
        }
        TaxView view4 = presenter.getView();
        if (view4 != null) {
            view4.hideBankFields();
        }
        TaxView view5 = presenter.getView();
        if (view5 != null) {
            view5.setBankFieldsVisible(false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses the AppError from toAppError when one is returned, and otherwise passes the original
     * error through. The same pattern appears in loadBankByBic and findTaxOfficesByInn.
     */
    private static final Throwable searchBanks$lambda$0(Throwable error) {
        AppError appError = DocDeleteUseCase.INSTANCE.toAppError(error);
        return appError != null ? appError : error;
    }

    /**
     * toList emits once every per-bank lookup has finished. An empty search result gives an empty
     * list without any lookup.
     */
    private static final SingleSource<List<BankInfo>> searchBanks$lambda$1(TaxOfficePresenter presenter, List<BankInfo> banks) {
        io.reactivex.Observable<BankInfo> directFlow = io.reactivex.Observable.fromIterable(banks);
        // Each search hit is reloaded through loadBankByBic, which only builds its BankInfo.
        return directFlow.flatMap(bankInfo -> searchBanks$lambda$2(presenter, bankInfo)).toList();
    }

    private static final io.reactivex.ObservableSource<BankInfo> searchBanks$lambda$2(TaxOfficePresenter presenter, BankInfo bankInfo) {
        return presenter.loadBankByBic(bankInfo.getBic()).toObservable();
    }

    private static final AccountTypeResult<List<BankInfo>> searchBanks$lambda$3(List<BankInfo> banks) {
        return AccountTypeResult.Companion.success(banks);
    }

    /**
     * Listener for picks in the treasury-account list; each pick rewrites the bank fields through
     * selectBankAt.
     */
    private static final Unit showBankList$lambda$0(TaxOfficePresenter presenter, BankInfo bankInfo, int index) {
        presenter.selectBankAt(bankInfo, index);
        return Unit.INSTANCE;
    }

    private static final Throwable loadBankByBic$lambda$0(Throwable error) {
        AppError appError = DocDeleteUseCase.INSTANCE.toAppError(error);
        return appError != null ? appError : error;
    }

    /**
     * Queries getBanks with the BIC from the thesaurus answer and pairs the accounts with that
     * answer. A failure here is shown as a status and still propagates.
     */
    private static final SingleSource<Pair<ThesaurusRussianSwiftModel, List<TreasuryAccountModel>>> loadBankByBic$lambda$1(TaxOfficePresenter presenter, ThesaurusRussianSwiftModel result) {
        Single<List<TreasuryAccountModel>> singleOffices = presenter.getInteractor().getBanks(result.getBic());
        Single<Pair<ThesaurusRussianSwiftModel, List<TreasuryAccountModel>>> zipped = singleOffices.map(offices -> loadBankByBic$lambda$2(result, offices));
        return zipped.doOnError(error -> loadBankByBic$lambda$3(presenter, error));
    }

    private static final Pair<ThesaurusRussianSwiftModel, List<TreasuryAccountModel>> loadBankByBic$lambda$2(ThesaurusRussianSwiftModel bank, List<TreasuryAccountModel> offices) {
        return TuplesKt.to(bank, offices);
    }

    private static final Unit loadBankByBic$lambda$3(TaxOfficePresenter presenter, Throwable error) {
        // doOnError can run on the io thread, so the view call is posted to the main looper. The
        // error itself still reaches the subscriber.
        new android.os.Handler(presenter.context.getMainLooper()).post(() -> {
            TaxView view = presenter.getView();
            if (view != null) {
                view.showStatus(ErrorFactory.create(error, ResourceIds2.bankOfficesLoadError));
            }
        });
        return Unit.INSTANCE;
    }

    private static final BankInfo loadBankByBic$lambda$4(TaxOfficePresenter presenter, Pair<ThesaurusRussianSwiftModel, List<TreasuryAccountModel>> pair) {
        ThesaurusRussianSwiftModel bank = pair.component1();
        List<TreasuryAccountModel> offices = pair.component2();
        // Builds the BankInfo from the thesaurus BIC, bank name, getBillCor value and treasury
        // flag, plus the account list from getBanks.
        return new BankInfo(bank.getBic(), bank.getBankName(), bank.getBillCor(), bank.isFederalTreasury(), offices);
    }

    private static final Unit loadTaxAndInsuranceSettings$lambda$0(TaxOfficePresenter presenter, io.reactivex.disposables.Disposable disposable) {
        TaxView view = presenter.getView();
        if (view != null) {
            view.setLoading(true);
        }
        return Unit.INSTANCE;
    }

    private static final void loadTaxAndInsuranceSettings$lambda$1(TaxOfficePresenter presenter) {
        TaxView view = presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    /**
     * On success, saving and indicators are switched off and both working copies are replaced.
     * lookupBank with mask 2 then resolves the BIC, and its result reselects the bank through
     * selectBankInfo.
     */
    private static final Unit loadTaxAndInsuranceSettings$lambda$2(TaxOfficePresenter presenter, Pair<TaxRequisitesSettings, InsuranceRequisitesSettings> settings) {
        TaxRequisitesSettings tax = settings.component1();
        InsuranceRequisitesSettings insurance = settings.component2();
        TaxView view = presenter.getView();
        if (view != null) {
            view.setSaveEnabled(false);
        }
        TaxView view2 = presenter.getView();
        if (view2 != null) {
            view2.setIndicatorsVisible(false);
        }
        presenter.velviNex = tax;
        presenter.insuranceSettings = insurance;
        presenter.showTaxOffice(tax);
        presenter.showOfficeInfo(insurance);
        lookupBank$default(presenter, presenter.velviNex.getBic(), false, 2, null);
        return Unit.INSTANCE;
    }

    /**
     * On failure the stored values stay and saving is re-enabled. The second setIndicatorState
     * argument becomes false, and the bank is still resolved for the current BIC.
     */
    private static final Unit loadTaxAndInsuranceSettings$lambda$3(TaxOfficePresenter presenter, Throwable error) {
        TaxView view = presenter.getView();
        if (view != null) {
            view.showErrorRes(ResourceIds2.settingsLoadError);
        }
        TaxView view2 = presenter.getView();
        if (view2 != null) {
            view2.setIndicatorState(presenter.isIndicatorsReady, false, presenter.velviNex.isFillFromIndicator());
        }
        TaxView view3 = presenter.getView();
        if (view3 != null) {
            view3.setSaveEnabled(true);
        }
        TaxView view4 = presenter.getView();
        if (view4 != null) {
            view4.setIndicatorsVisible(presenter.isFormValid);
        }
        presenter.showTaxOffice(presenter.velviNex);
        presenter.showOfficeInfo(presenter.insuranceSettings);
        lookupBank$default(presenter, presenter.velviNex.getBic(), false, 2, null);
        return Unit.INSTANCE;
    }

    /**
     * Lookup for one INN. A model with an error message becomes an error result, and a thrown
     * error becomes an error result with a fixed text. Loading is shown while the lookup runs.
     * Since errors are returned as values, the switchMapSingle stream does not terminate on them.
     */
    private static final SingleSource<AccountTypeResult<IndicatorResult>> bindIndicatorInput$lambda$0(TaxOfficePresenter presenter, String inn) {
        Single<IndicatorCheckModel> source = presenter.getInteractor().getIndicatorCheck(inn);
        Single<AccountTypeResult<IndicatorResult>> errorMapped = source
                .map(TaxOfficePresenter::bindIndicatorInput$lambda$1)
                .onErrorReturn(TaxOfficePresenter::bindIndicatorInput$lambda$2);
        Single<AccountTypeResult<IndicatorResult>> mapped2 = RxUtils.applySchedulers(errorMapped);
        return mapped2
                .doOnSubscribe(disposable -> bindIndicatorInput$lambda$3(presenter, disposable))
                .doFinally(() -> bindIndicatorInput$lambda$4(presenter));
    }

    /**
     * A null or empty message counts as success, so a model with "" as its message is wrapped as a
     * success.
     */
    private static final AccountTypeResult<IndicatorResult> bindIndicatorInput$lambda$1(IndicatorCheckModel indicatorCheckModel) {
        CharSequence errorMessage = indicatorCheckModel.getErrorMessage();
        return errorMessage != null && errorMessage.length() != 0
                ? AccountTypeResult.Companion.error$default(AccountTypeResult.Companion, indicatorCheckModel.getErrorMessage(), null, 2, null)
                : AccountTypeResult.Companion.success(new IndicatorResult(indicatorCheckModel));
    }

    private static final AccountTypeResult<IndicatorResult> bindIndicatorInput$lambda$2(Throwable error) {
        return AccountTypeResult.Companion.error("Ошибка получения информации по индикатору", error);
    }

    private static final Unit bindIndicatorInput$lambda$3(TaxOfficePresenter presenter, io.reactivex.disposables.Disposable disposable) {
        TaxView view = presenter.getView();
        if (view != null) {
            view.setLoading(true);
        }
        return Unit.INSTANCE;
    }

    private static final void bindIndicatorInput$lambda$4(TaxOfficePresenter presenter) {
        TaxView view = presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    /**
     * A success hands the IndicatorResult to the caller's callback, and an error result shows its
     * message. Any other result type does nothing.
     */
    private static final Unit bindIndicatorInput$lambda$5(Function1<? super IndicatorResult, Unit> onSuccess, TaxOfficePresenter presenter, AccountTypeResult<IndicatorResult> result) {
        if (result instanceof AccountTypeSuccess) {
            onSuccess.invoke((IndicatorResult) ((AccountTypeSuccess) result).getValue());
        } else if (result instanceof AccountTypeError) {
            TaxView view = presenter.getView();
            if (view != null) {
                view.showError(((AccountTypeError) result).getMessage());
            }
            AccountTypeError error = (AccountTypeError) result;
            error.getMessage();
            error.getThrowable();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached only for failures outside the per-INN lookup, which end the binding.
     */
    private static final Unit bindIndicatorInput$lambda$6(TaxOfficePresenter presenter, Throwable error) {
        TaxView view = presenter.getView();
        if (view != null) {
            view.showErrorRes(ResourceIds2.indicatorLoadError);
        }
        return Unit.INSTANCE;
    }

    private static final Unit bindTaxInput$lambda$0(TaxOfficePresenter presenter, IndicatorResult indicatorCheckModel) {
        // Assigns the new copy to velviNex and shows it in one step. Only the first three copy
        // arguments come from the result.
        presenter.showTaxOffice(presenter.velviNex = TaxRequisitesSettings.copy$default(presenter.velviNex, indicatorCheckModel.getInn(), indicatorCheckModel.getKpp(), indicatorCheckModel.getName(), null, null, null, null, null, false, 504, null));
        return Unit.INSTANCE;
    }

    private static final Unit bindInsuranceInput$lambda$0(TaxOfficePresenter presenter, IndicatorResult indicatorCheckModel) {
        // Same for insuranceSettings: INN, KPP and name come from the result, and the third copy
        // argument is left null.
        presenter.showOfficeInfo(presenter.insuranceSettings = InsuranceRequisitesSettings.copy$default(presenter.insuranceSettings, indicatorCheckModel.getInn(), indicatorCheckModel.getKpp(), null, indicatorCheckModel.getName(), 4, null));
        return Unit.INSTANCE;
    }

    /**
     * On success the list is stored in banks before the names are shown, so onBankSelected's
     * positions match the shown items; an empty list hides the dropdown. Any other result clears
     * banks and hides the list.
     */
    private static final Unit bindInnInput$lambda$0(TaxOfficePresenter presenter, AccountTypeResult<List<BankInfo>> result) {
        if (result instanceof AccountTypeSuccess) {
            presenter.banks = (List<BankInfo>) ((AccountTypeSuccess) result).getValue();
            TaxView view = presenter.getView();
            if (view != null) {
                Iterable<BankInfo> banks = presenter.banks;
                ArrayList<String> bankNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(banks, 10));
                for (BankInfo bankInfo : banks) {
                    bankNames.add(bankInfo.getName());
                }
                view.setBankItems(bankNames);
            }
            if (presenter.banks.isEmpty()) {
                TaxView view2 = presenter.getView();
                if (view2 != null) {
                    view2.hideBankList();
                }
            } else {
                TaxView view3 = presenter.getView();
                if (view3 != null) {
                    view3.showBankList();
                }
            }
        } else {
            presenter.banks = CollectionsKt.emptyList();
            TaxView view4 = presenter.getView();
            if (view4 != null) {
                view4.setBankItems(CollectionsKt.emptyList());
            }
            TaxView view5 = presenter.getView();
            if (view5 != null) {
                view5.hideBankList();
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit bindInnInput$lambda$1(TaxOfficePresenter presenter, Throwable error) {
        TaxView view = presenter.getView();
        if (view != null) {
            // Shows the search failure as a status. After this onError the text binding emits
            // nothing more until bindInnInput is called again.
            view.showStatus(ErrorFactory.create(error, ResourceIds2.bankSearchError));
        }
        return Unit.INSTANCE;
    }

    private static final Throwable findTaxOfficesByInn$lambda$0(Throwable error) {
        AppError appError = DocDeleteUseCase.INSTANCE.toAppError(error);
        return appError != null ? appError : error;
    }

    private static final Unit findTaxOfficesByInn$lambda$1(TaxOfficePresenter presenter, io.reactivex.disposables.Disposable disposable) {
        TaxView view = presenter.getView();
        if (view != null) {
            view.setLoading(true);
        }
        return Unit.INSTANCE;
    }

    private static final void findTaxOfficesByInn$lambda$2(TaxOfficePresenter presenter) {
        TaxView view = presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    private static final Unit findTaxOfficesByInn$lambda$3(TaxOfficePresenter presenter, String inn, String name) {
        TaxView view = presenter.getView();
        if (view != null) {
            // Shows the fetched name together with the INN that was passed when the request
            // started.
            view.showRegisteredName(name, inn);
        }
        return Unit.INSTANCE;
    }

    private static final Unit findTaxOfficesByInn$lambda$4(TaxOfficePresenter presenter, Throwable error) {
        // Logs the failure, then shows a status built from the error and registeredNameLoadError.
        ErrorLogger.logError$default(presenter, "Ошибка при загрузке данных индикатора по контрагенту", null, 2, null);
        TaxView view = presenter.getView();
        if (view != null) {
            view.showStatus(ErrorFactory.create(error, ResourceIds2.registeredNameLoadError));
        }
        return Unit.INSTANCE;
    }

    /**
     * A resolved BIC becomes the only entry in banks and sets noBankAccount and lastQuery the same
     * way onBankSelected does.
     */
    private static final Unit lookupBank$lambda$0(TaxOfficePresenter presenter, BankInfo bankInfo) {
        presenter.banks = CollectionsKt.listOf(bankInfo);
        presenter.noBankAccount = bankInfo.getAccount().length() == 0 && !bankInfo.isFederalTreasury();
        presenter.lastQuery = bankInfo.getName();
        // As for a shorter BIC, the screen's unsaved edits are kept over the stored settings.
        TaxView currentView = presenter.getView();
        TaxRequisitesSettings current = currentView != null ? currentView.getCurrentVelviNex() : null;
        // Writes the BIC and bank name over the view's unsaved settings, falling back to velviNex
        // when the view gives none. selectBankInfo then fills the account fields.
        presenter.velviNex = TaxRequisitesSettings.copy$default(current != null ? current : presenter.velviNex, null, null, null, bankInfo.getBic(), bankInfo.getName(), null, null, null, false, 487, null);
        presenter.selectBankInfo(bankInfo);
        return Unit.INSTANCE;
    }

    private static final Unit lookupBank$lambda$1(TaxOfficePresenter presenter, String bic, Throwable error) {
        new StringBuilder().append("Ошибка получения банка по БИК: ").append(bic);
        // A UserMessageException is shown with its own message. Any other error shows the
        // bankByBicLoadError text, ": " and the BIC, e.g. "<text>: 123456789".
        if (error instanceof UserMessageException) {
            TaxView view = presenter.getView();
            if (view != null) {
                view.showError(((UserMessageException) error).getMessage());
            }
        } else {
            TaxView view = presenter.getView();
            if (view != null) {
                view.showError(presenter.context.getString(ResourceIds2.bankByBicLoadError) + ": " + bic);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Confirmation callback: validation runs on the values passed to restoreOffices, not on the
     * stored ones.
     */
    private static final Unit restoreOffices$lambda$0(TaxOfficePresenter presenter, TaxRequisitesSettings taxOffice, InsuranceRequisitesSettings insuranceOffice) {
        presenter.validateOffices(taxOffice, insuranceOffice);
        return Unit.INSTANCE;
    }
}
