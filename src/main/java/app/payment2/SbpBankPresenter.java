/*
 * Keeps the recipient's SBP bank in the transaction model in step with the recipient phone number.
 * bind first loads the bank for an already stored bank id, or else asks for the default bank of a
 * stored phone. It then watches phone changes and two-way binds the bank name to the view.
 * Successful lookups end in saveBank, which writes the id and name to the model. Lookups are run
 * through RxUtils.applySchedulers, and their disposables are registered with the presenter.
 */
package app.payment2;

import app.documents3.FindSbpBankUseCase;
import app.documents3.SbpDefaultBankUseCase;

import app.util.ConstantsLookup;

import app.rx.RxUtils;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import sbp.SbpIdentifierType;

import app.binding2.EditFieldBindingsKt;
import app.binding2.ObservableBindingsKt;

import logging.ErrorLogger;

import kotlin.text.StringsKt;

import app.thesaurus.ThesaurusModel;
import thesaurus.ThesaurusModelImpl;

import app.model4.DefaultBank;

import app.model.ModelHolder;

public final class SbpBankPresenter extends BaseFieldPresenter {
    private final FindSbpBankUseCase sbpBankUseCase;
    private final SbpDefaultBankUseCase defaultBankUseCase;

    public SbpBankPresenter(ModelHolder modelHolder,
                            SbpDefaultBankUseCase getSbpDefaultBankUseCase,
                            FindSbpBankUseCase getSbpBankUseCase) {
        super(modelHolder);
        this.defaultBankUseCase = getSbpDefaultBankUseCase;
        this.sbpBankUseCase = getSbpBankUseCase;
    }

    private io.reactivex.Single<ThesaurusModel> loadDefaultBank() {
        SbpIdentifierType identifierType = SbpIdentifierType.PHONE;
        // The request carries the normalized payer account id, the PHONE identifier type value
        // (passed twice), the payer bank's SBP member id and the normalized recipient phone.
        SbpDefaultBankUseCase.SbpDefaultBankParams params = new SbpDefaultBankUseCase.SbpDefaultBankParams(ConstantsLookup.normalize(this.getAccountsState().getPayerAccount().getId()), identifierType.getValue(), this.getTransactionModel().getPayerBankSbpMemberId().getDisplayText(), ConstantsLookup.normalize(this.getTransactionModel().getRcptSbpNumber().getDisplayText()), identifierType.getValue());
        io.reactivex.Single defaultBank = this.defaultBankUseCase.execute(params);
        // The default-bank answer supplies an id and a message; flatMap turns it into a bank
        // record through requestDefaultBank, so a failure at either step fails the whole Single.
        io.reactivex.Single<ThesaurusModel> bank = defaultBank.flatMap(o -> requestDefaultBank(this, (DefaultBank) o));
        return bank;
    }

    // Looks up the bank by the default bank id, or fails with the returned message when there is no id
    private static io.reactivex.SingleSource requestDefaultBank(SbpBankPresenter presenter, DefaultBank defaultBank) {
        io.reactivex.Single<ThesaurusModel> bank;

        if (!StringsKt.isBlank(defaultBank.getId())) {
            bank = presenter.sbpBankUseCase.execute(defaultBank.getId());
        } else {
            // This error reaches the caller's handler: loadBankForPhone turns it into an empty
            // bank, and loadSelectedBank logs it.
            bank = io.reactivex.Single.error(new Exception(defaultBank.getMessage()));
        }

        return bank;
    }

    private void bindPhoneField(final EditFieldView view) {
        EditFieldBindingsKt.bindError(view, this.getTransactionModel().getRcptSbpId());
        EditFieldBindingsKt.bindEnabled(view, this.getTransactionModel().getRcptSbpId());
        io.reactivex.Observable bankNames = ObservableBindingsKt.mapNewValues(ObservableBindingsKt.observeChanges(this.getTransactionModel().getRcptSbpBankName()));
        // Model bank-name changes are pushed into the view, while bindTextChanges below sends view
        // edits back to the model.
        io.reactivex.disposables.Disposable disposable = bankNames.subscribe(o -> setBankName(view, (String) o));
        this.addDisposable(disposable);
        EditFieldBindingsKt.bindTextChanges(view, this.getTransactionModel().getRcptSbpBankName());
    }

    private static void setBankName(EditFieldView view, String name) {
        view.setText(name);
    }

    public final void saveBank(String id, String name) {
        this.getTransactionModel().getRcptSbpId().setText(id);
        this.getTransactionModel().getRcptSbpBankName().setText(name);
    }

    private void observePhone() {
        io.reactivex.Observable phoneChanges = ObservableBindingsKt.mapChangedValues(ObservableBindingsKt.observeChanges(this.getTransactionModel().getRcptSbpNumber()));
        // switchMapSingle drops a pending lookup when a newer phone value arrives, so only the
        // latest number can save a bank.
        io.reactivex.disposables.Disposable disposable = phoneChanges.switchMapSingle(o -> loadBankForPhone(this, (String) o))
                .subscribe(o -> onPhoneBankLoaded(this, (ThesaurusModel) o), e -> onPriorityBankError(this, (Throwable) e));
        this.addDisposable(disposable);
    }

    private static void onPhoneBankLoaded(SbpBankPresenter presenter, ThesaurusModel bank) {
        // Results with a blank id leave the saved bank unchanged.
        if (!StringsKt.isBlank(bank.getId())) {
            presenter.saveBank(bank.getId(), bank.getName());
        }
    }

    private static void onPriorityBankError(SbpBankPresenter presenter, Throwable e) {
        // Logs a fixed message; by Rx rules, the phone subscription has ended once this runs.
        ErrorLogger.logError(presenter,
                "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u0438\u0438 \u0438\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u0438 \u043e \u043f\u0440\u0438\u043e\u0440\u0438\u0442\u0435\u0442\u043d\u043e\u043c \u0431\u0430\u043d\u043a\u0435 \u043f\u043e\u043b\u0443\u0447\u0430\u0442\u0435\u043b\u044f",
                null, 2, null);
    }

    // A complete phone number has 11 digits; otherwise an empty bank is emitted
    private static io.reactivex.SingleSource loadBankForPhone(SbpBankPresenter presenter, String phone) {
        io.reactivex.Single bank;
        // For example, a normalized value of 10 characters emits a placeholder bank at once
        // without a request, while 11 characters start the default-bank request.
        if (ConstantsLookup.normalize(phone).length() == 11) {
            // onErrorReturn keeps lookup failures out of the switchMap stream by replacing them
            // with an empty bank.
            io.reactivex.Single<ThesaurusModel> defaultBank = presenter.loadDefaultBank().onErrorReturn(e -> emptyBank(e));
            bank = RxUtils.applySchedulers(defaultBank);
        } else {
            bank = io.reactivex.Single.just(new ThesaurusModelImpl(null, null, null, null, 15, null));
        }
        return bank;
    }

    private static ThesaurusModel emptyBank(Throwable it) {
        return new ThesaurusModelImpl(null, null, null, null, 15, null);
    }

    @Override
    public boolean isValid() {
        // Validity depends only on the stored bank id, not on the phone or the name.
        return super.validateField(this.getTransactionModel().getRcptSbpId());
    }

    private void loadSelectedBank() {
        io.reactivex.Single bank = RxUtils.applySchedulers(this.loadDefaultBank());
        io.reactivex.disposables.Disposable disposable = bank.subscribe(o -> onSelectedBankLoaded(this, (ThesaurusModel) o), e -> onSelectedBankError(this, (Throwable) e));
        this.addDisposable(disposable);
    }

    private static void onSelectedBankLoaded(SbpBankPresenter presenter, ThesaurusModel bank) {
        // Unlike the phone path, this saves the result even when its id is blank.
        presenter.saveBank(bank.getId(), bank.getName());
    }

    private static void onSelectedBankError(SbpBankPresenter presenter, Throwable e) {
        ErrorLogger.logError(presenter,
                "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u0438\u0438 \u0438\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u0438 \u043e \u043f\u0440\u0438\u043e\u0440\u0438\u0442\u0435\u0442\u043d\u043e\u043c \u0431\u0430\u043d\u043a\u0435 \u043f\u043e\u043b\u0443\u0447\u0430\u0442\u0435\u043b\u044f",
                null, 2, null);
    }

    private void loadBankByCode(String bankCode) {
        // Looks up the bank directly by a stored id, skipping the default-bank request.
        io.reactivex.Single bank = RxUtils.applySchedulers(this.sbpBankUseCase.execute(bankCode));
        io.reactivex.disposables.Disposable disposable = bank.subscribe(o -> onBankByCodeLoaded(this, (ThesaurusModel) o), e -> onBankListError(this, (Throwable) e));
        this.addDisposable(disposable);
    }

    private static void onBankByCodeLoaded(SbpBankPresenter presenter, ThesaurusModel bank) {
        presenter.saveBank(bank.getId(), bank.getName());
    }

    private static void onBankListError(SbpBankPresenter presenter, Throwable e) {
        ErrorLogger.logError(presenter,
                "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u0438\u0438 \u0441\u043f\u0440\u0430\u0432\u043e\u0447\u043d\u0438\u043a\u0430 \u0431\u0430\u043d\u043a\u043e\u0432 \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u043e\u0432 \u0421\u0411\u041f",
                null, 2, null);
    }

    public final void bind(EditFieldView view) {

        // A stored bank id takes precedence; the default-bank request runs only when the id is
        // blank and a phone number is present.
        if (!StringsKt.isBlank(this.getTransactionModel().getRcptSbpId().getDisplayText())) {
            this.loadBankByCode(this.getTransactionModel().getRcptSbpId().getDisplayText());
        } else if (this.getTransactionModel().getRcptSbpNumber().getDisplayText().length() > 0) {
            this.loadSelectedBank();
        }

        // Phone watching starts after the initial load. The view text is then set from the model's
        // current bank name, so it shows a value before any change arrives.
        this.observePhone();
        this.bindPhoneField(view);
        view.setText(this.getTransactionModel().getRcptSbpBankName().getDisplayText());
    }
}
