/*
 * Drives a form field that holds a bank account number for the bank named by a separate BIC field
 * in the same root form. When the model has its own field, the constructor reads the current BIC,
 * disables the field unless the BIC has nine characters, listens to BIC edits, mirrors the field's
 * error and enabled state onto the view, and loads the account list. The mutable bic field is
 * shared by these steps and goes into each account request. Every subscription is added to
 * getDisposables(), and the chosen account comes back through apply.
 */
package app.bank.account;

import app.form.base.BaseFieldPresenter;

import app.form.view.BindingView;

import app.accounts.filter.AccountListProvider;

import app.rx.DisposableExtensions;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.util.ConstantsLookup;
import util.DialogHost;

import app.rx.RxUtils;


import androidx.fragment.app.FragmentManager;

import app.form.model.BindingModel;
import app.form.model.FieldDescriptor;
import app.form.ValueChange;

import app.form.value.BindingValue;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.accounts.AccountHandler;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import mvp.BasePresenter;

import app.binding.ObservableBindings;

import requisites.field.RequisiteFieldSource;

import input.widget.AccountSelectAction;

import ui.selectaccount.SelectAccountItem;
import ui.selectaccount.SelectAccountMapper;

public final class BankAccountPresenter extends BaseFieldPresenter<BindingModel, BindingView<BindingModel>> implements AccountHandler {

    private final BindingModel model;
    private final RequisiteFieldSource root;
    private final BindingView<BindingModel> view;
    private final AccountListProvider accountPreparer;
    private final String docType;
    private final String docTypeDescription;
    private final String accountViewMode;
    /**
     * Last accepted BIC text. It is compared with each new BIC text to decide whether to clear the
     * chosen account, and it is reset to the ConstantsLookup value whenever the text is not nine
     * characters long.
     */
    private String bic;

    public BankAccountPresenter(RequisiteFieldSource root,
                                BindingModel model,
                                BindingView<BindingModel> view,
                                FragmentManager childFragmentManager,
                                AccountListProvider accountPreparer,
                                String docType,
                                String docTypeDescription,
                                String accountViewMode) {
        super(model, view, root);
        this.root = root;
        this.model = model;
        this.view = view;
        this.accountPreparer = accountPreparer;
        this.docType = docType;
        this.docTypeDescription = docTypeDescription;
        this.accountViewMode = accountViewMode;
        this.bic = ConstantsLookup.resolve(StringCompanionObject.INSTANCE);

        // All BIC wiring and the first account load run only when the model contains its own
        // field, while the select action below is added either way. prepareAccount runs here even
        // if validateBicField has just disabled the field, so the first request may carry a BIC
        // that is not nine characters.
        if (model.hasField(model.getFieldName())) {
            resolveBic();
            validateBicField();
            bindBicInput();
            bindBicObservers();
            prepareAccount();
        }

        // добавляем действие выбора счета
        view.getView().addAction(new AccountSelectAction(childFragmentManager, this));
    }

    /** Определить текущий БИК */
    private void resolveBic() {
        // The BIC field name comes from the params map; String.valueOf turns a missing entry into
        // the text "null", which is then looked up like any other name. If no field matches, bic
        // keeps its initial value.
        final String bikFieldName = String.valueOf(model.getParams().get("bankBicFieldName"));
        final FieldDescriptor bicField = root.findField(bikFieldName);
        if (bicField != null) {
            bic = bicField.getField().getText();
        }
    }

    /** Валидация поля БИКа - если длина не 9 символов то выключаем */
    private void validateBicField() {
        // Nine characters is the only length treated as a complete BIC, here and in bindBicInput,
        // so any other length, including the initial value, disables the account field.
        if (bic.length() != 9) {
            FieldDescriptor field = model.findField(model.getFieldName());
            if (field != null) {
                BindingValue value = field.getEnabledObservable();
                if (value != null) value.setValue(false);
            }
        }
    }

    /** Подписка на ошибки и доступность поля */
    private void bindBicObservers() {
        FieldDescriptor field = model.findField(model.getFieldName());
        if (field != null) {
            // Error values are forwarded to the view; the enabled stream below also carries the
            // changes made by validateBicField and bindBicInput through the same observable.
            DisposableExtensions.addTo(RxUtils
                    .apply(ObservableBindings.toObservable(field.getError())
                            .map(ValueChange::getNewValue)
                    ).subscribe(this::applyError, fail -> {
                        DialogHost.tagOf(this);
                        // создаем сообщение ошибки
                        StringBuilder message = new StringBuilder();
                        message.append("Ошибка обработки ошибок поля ").append(field.getFieldName());
                    }), getDisposables());
            DisposableExtensions.addTo(ObservableBindings.toObservable(field.getEnabledObservable())
                    .map(ValueChange::getNewValue)
                    .subscribe(this::applyEnable, fail -> {
                        DialogHost.tagOf(this);
                        // создаем сообщение ошибки
                        StringBuilder message = new StringBuilder();
                        message.append("Ошибка обработки доступности поля ").append(field.getFieldName());
                    }), getDisposables());
        }
    }
    private void applyError(String value) {
        view.getView().setError(value);
    }
    private void applyEnable(Boolean value) {
        view.getView().setEnable(value);
    }

    private void bindBicInput() {
        final String bikFieldName = String.valueOf(model.getParams().get("bankBicFieldName"));
        // The account field is looked up once here; if it is missing, BIC edits still update bic
        // and reload accounts but cannot toggle enabling.
        final FieldDescriptor field = model.findField(model.getFieldName());
        final FieldDescriptor bicField = root.findField(bikFieldName);
        if (bicField != null) {
            DisposableExtensions.addTo(ObservableBindings.toObservable(bicField.getField())
                    .map(ValueChange::getNewValue)
                    .subscribe(text -> {
                        // изменился БИК - очищаем поле списка
                        if (!Objects.equals(bic, text)) {
                            model.setValue(model.getFieldName(), ConstantsLookup.resolve(StringCompanionObject.INSTANCE));
                        }
                        // Example: with bic holding a nine-character code, deleting one character
                        // clears the account value, disables the field and resets bic; typing the
                        // character back enables the field, stores the code and requests accounts
                        // again.
                        if (text.length() == 9) {
                            if (field != null) {
                                BindingValue value = field.getEnabledObservable();
                                if (value != null) value.setValue(true);
                            }
                            bic = text;
                            prepareAccount();
                        } else {
                            if (field != null) {
                                BindingValue value = field.getEnabledObservable();
                                if (value != null) value.setValue(false);
                            }
                            bic = ConstantsLookup.resolve(StringCompanionObject.INSTANCE);
                        }
                    }, fail -> {
                        DialogHost.tagOf(this);
                        // создаем сообщение ошибки
                        StringBuilder message = new StringBuilder();
                        message.append("Ошибка обработки поля ").append(bikFieldName);
                    }), getDisposables());
        }
    }

    /** Инициализация списка счетов */
    private void prepareAccount() {
        // приводим параметры к строкам
        final Map<String, Object> params = model.getParams();
        // Every param value becomes text through String.valueOf, so null values become "null"; the
        // LinkedHashMap keeps the params' order and is pre-sized with mapCapacity for the entries
        // it will hold.
        final Map<String, String> stringParams = new LinkedHashMap<>(MapsKt.mapCapacity(params.size()));
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            stringParams.put(entry.getKey(), String.valueOf(entry.getValue()));
        }

        // создаем запрос счетов
        final AccountListProvider.AccountPreparer.ConstructorPayer accountRequest = new AccountListProvider.AccountPreparer.ConstructorPayer(
                docType, docTypeDescription, model.getFieldName(), stringParams, bic);

        // ищем счета и устанавливаем их в поле список
        final SelectAccountMapper accountMapper = new SelectAccountMapper(accountRequest.isSelectEnabled(), accountViewMode, accountRequest.getPayerAccount());
        // Each call adds a new subscription to getDisposables(), and its result updates whatever
        // AccountSelectAction the view holds when the list arrives.
        DisposableExtensions.addTo(RxUtils
                .apply(accountPreparer.getAccountsFor(accountRequest)
                        .map(accountMapper::map)
                ).subscribe(accounts -> {
                    SelectAccountItem selected = null;
                    // действие выбора счета
                    AccountSelectAction selectField = (AccountSelectAction) view.getView()
                            .findAction(Reflection.getOrCreateKotlinClass(AccountSelectAction.class));
                    // ищем выбранный счет
                    for (SelectAccountItem item : accounts) {
                        // The first account flagged as selected wins, and without one the last
                        // account is used. Example: [A, B*, C] picks B, [A, B, C] picks C, and an
                        // empty list picks nothing but still hands the request to the action.
                        if (item.isSelected()) {
                            selected = item;
                            break;
                        }
                    }
                    // иначе последний счет по умолчанию
                    if (selected == null) {
                        selected = CollectionsKt.lastOrNull(accounts);
                    }
                    // устанавливаем счет по умолчанию
                    if (selected != null && selectField != null) {
                        selectField.updateAccountInfo(selected);
                    }
                    // передаем параметры запроса счетов
                    if (selectField != null) {
                        // The request is passed on even when no account was chosen, so the action
                        // always holds the parameters of the latest load.
                        selectField.setAccountsPreparerType(accountRequest);
                    }
                }, fail -> { /* игнорируем ошибку получения списка счетов */ }), getDisposables());
    }

    /**
     * AccountHandler callback for the AccountSelectAction that received this presenter in the
     * constructor. The account number is written first and then committed, so the commit reports
     * the new number.
     */
    @Override
    public void apply(SelectAccountItem account) {
        // изменяем значение
        model.setValue(model.getFieldName(), account.getAccountNumber());
        // инициируем отправку события завершения изменения значения
        model.commitValue(model.getFieldName());
    }
}
