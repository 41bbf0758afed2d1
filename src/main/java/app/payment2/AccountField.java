/*
 * Checks the payee account number against the account lookup API as the payee account value
 * changes, and turns each result into field errors. bindAccountField sets input limits, then
 * starts two subscriptions on the shared transaction model. One clears a leftover account error on
 * each account reset. The other feeds every payee account value through getAccountType and
 * dispatches each result to the account, name, tax id and code errors. getAccountType queries only
 * for 20-character numbers, and mapAccountError turns failures into error results so the value
 * stream keeps running. After every dispatched result the residency presenter is asked to refresh.
 */
package app.payment2;

import android.content.Context;

import com.google.android.material.textfield.TextInputEditText;

import java.net.ConnectException;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import api.request.AccountByNumberRequest;
import api.response.AccountMeta;

import app.accounts.ResidencyPresenter;
import app.binding2.ObservableBindingsKt;
import app.errors.ErrorClassifier;
import app.inputfield.action.ChangeAction;
import app.inputfield.InputFieldViewModel;
import app.model.ModelHolder;
import app.payment.type.PaymentTransferType;
import app.di5.AccountRepository;
import app.resource.ids.ResourceIds2;
import app.rx.RxConverters;
import app.util.ConstantsLookup;
import util.DialogHost;

import codes.CustomerType;

import payment.document2.AccountTypeError;
import payment.document2.AccountTypeResult;
import payment.document2.AccountTypeSuccess;

public final class AccountField extends BaseFieldPresenter {

    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * Source of the account lookup API used by getAccountType.
     */
    private final AccountRepository accountRepo;
    /**
     * Used to load every user-facing error string in this presenter.
     */
    private final Context context;
    /**
     * Refreshed after every account type result, whatever the transfer type.
     */
    private final ResidencyPresenter countryCodeController;

    static {
        $stable = 8;
    }

    public AccountField(ModelHolder modelHolder,
                        AccountRepository accountRepo,
                        Context ctx,
                        ResidencyPresenter countryCodeController) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(accountRepo, "accountRepo");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(countryCodeController, "countryCodeController");
        this.accountRepo = accountRepo;
        this.context = ctx;
        this.countryCodeController = countryCodeController;
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        // The payee account model is the field this presenter restricts, watches and marks with
        // errors.
        return getTransactionModel().getPayeeAccount();
    }

    /**
     * Wraps the looked-up account's customer type in a success result; it is the map step in
     * getAccountType.
     */
    private static final AccountTypeResult<CustomerType> toAccountResult(AccountMeta accountMeta) {
        Intrinsics.checkNotNullParameter(accountMeta, "it");
        return AccountTypeResult.Companion.success(accountMeta.getType());
    }

    private final void loadAccountTypes() {
        // Emits the current payee account value first, then each changed value, so a number
        // already present at bind time is checked without waiting for an edit.
        Observable<String> accountNumbers = ObservableBindingsKt.mapChangedValues(
                ObservableBindingsKt.observeChanges(getTransactionModel().getPayeeAccount()))
                .startWith(getTransactionModel().getPayeeAccount().getValue());
        Function1<String, Maybe<AccountTypeResult<CustomerType>>> accountTypeLookup = new AccountTypeFunction(this);
        // switchMapMaybe drops the lookup for an older number once a newer one arrives, so a slow
        // response for a stale number never reaches the dispatcher.
        Observable<AccountTypeResult<CustomerType>> payeeFlow = accountNumbers.switchMapMaybe(number -> accountTypeLookup.invoke(number));
        Intrinsics.checkNotNullExpressionValue(payeeFlow, "switchMapMaybe(...)");
        Observable<AccountTypeResult<CustomerType>> scheduledFlow = RxConverters.applySchedulers(payeeFlow);

        Function1<AccountTypeResult<CustomerType>, Unit> accountTypeDispatcher = new Function1<AccountTypeResult<CustomerType>, Unit>() {
            @Override
            public Unit invoke(AccountTypeResult<CustomerType> accountType) {
                // Only private-person transfers get an account type message; for other transfer
                // types the payee name, tax id and code errors are reset instead and the account
                // error is left alone.
                if (getAnalytics() == PaymentTransferType.TO_PRIVATE_PERSON) {
                    if (accountType instanceof AccountTypeSuccess) {
                        String str;
                        CustomerType customerType = (CustomerType) ((AccountTypeSuccess) accountType).getData();
                        // ORGANIZATION and UNKNOWN produce a message; INDIVIDUAL sets the
                        // ConstantsLookup.empty value, replacing any earlier type message.
                        switch (customerType) {
                            case ORGANIZATION:
                                str = context.getString(ResourceIds2.error_account_of_organization);
                                break;
                            case UNKNOWN:
                                str = context.getString(ResourceIds2.error_account_type_unknown);
                                break;
                            case INDIVIDUAL:
                                str = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        Intrinsics.checkNotNull(str);
                        getTransactionModel().getPayeeAccount().setError(str);
                    } else if (accountType instanceof AccountTypeError) {
                        getTransactionModel().getPayeeAccount().setError(((AccountTypeError) accountType).getMessage());
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    getTransactionModel().getPayeeName().setError(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
                    getTransactionModel().getPayeeTaxId().setError(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
                    getTransactionModel().getPayeeCode().setError(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
                }
                // Runs after each result for any transfer type, including error results.
                countryCodeController.refreshResidency();
                return Unit.INSTANCE;
            }
        };
        Disposable subscribe = scheduledFlow.subscribe(
                accountType -> accountTypeDispatcher.invoke(accountType),
                throwable -> {
                });
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private final void subscribeAccountReset() {
        // Every account reset event triggers the check; the event's content is not used.
        Observable<ChangeAction> clearState = RxConverters.applySchedulers(
                ObservableBindingsKt.observeChanges(getTransactionModel().getAccountReset()));
        Function1<ChangeAction, Unit> resetDispatcher = new Function1<ChangeAction, Unit>() {
            @Override
            public Unit invoke(ChangeAction event) {
                // Drop a leftover account keying error
                if (StringsKt.startsWith(getTransactionModel().getPayeeAccount().getError(),
                        "\u041e\u0448\u0438\u0431\u043a\u0430 \u043a\u043b\u044e\u0447\u0435\u0432\u0430\u043d\u0438\u044f \u0441\u0447\u0435\u0442\u0430",
                        false)) {
                    // Only an error starting with that fixed prefix is cleared, compared
                    // case-sensitively because of the false argument; any other error text, such
                    // as the account type messages, stays.
                    getTransactionModel().getPayeeAccount().setError("");
                }
                return Unit.INSTANCE;
            }
        };
        Disposable subscribe = clearState.subscribe(
                event -> resetDispatcher.invoke(event),
                throwable -> {
                });
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    /**
     * Static bridge that lets AccountTypeFunction reach the private getAccountType.
     */
    public static final Maybe lookupAccountType(AccountField accountField, String accountNumber) {
        return accountField.getAccountType(accountNumber);
    }

    /**
     * Only 20-character numbers reach the API; any other length yields Maybe.empty(). API errors
     * become error results, so the account stream in loadAccountTypes keeps running.
     */
    private final Maybe<AccountTypeResult<CustomerType>> getAccountType(String accountNumber) {
        Maybe<AccountTypeResult<CustomerType>> accountType;
        // Example: a 19-character number returns Maybe.empty(), so nothing is dispatched and the
        // field keeps whatever error it already had.
        if (accountNumber.length() != 20) {
            accountType = Maybe.empty();
            Intrinsics.checkNotNull(accountType);
        } else {
            // One request per 20-character number; the response's customer type becomes a success
            // result.
            Single<AccountMeta> accountInfo = (Single<AccountMeta>) accountRepo.getApi().findAccount(new AccountByNumberRequest(accountNumber));
            // onErrorReturn comes before toMaybe, so a failed request still completes the Maybe
            // with one error result; subscribeOn moves the request onto the io scheduler.
            accountType = accountInfo.map(AccountField::toAccountResult)
                    .onErrorReturn(t -> mapAccountError(this, t))
                    .toMaybe()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io());
            Intrinsics.checkNotNull(accountType);
        }
        return accountType;
    }

    /**
     * Picks the message for a failed lookup. When ErrorClassifier returns null, a ConnectException
     * gives the no-connection text; any other throwable gives its own message, or the generic
     * check-failed text when that message is null. When the classifier returns anything non-null,
     * the generic check-failed text is used.
     */
    private static final AccountTypeResult<CustomerType> mapAccountError(AccountField accountField, Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        DialogHost.tagOf(accountField);
        if (ErrorClassifier.INSTANCE.classify(t) == null) {
            if (t instanceof ConnectException) {
                AccountTypeResult.Companion companion = AccountTypeResult.Companion;
                String string = accountField.context.getString(ResourceIds2.error_no_connection);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The mask 2 leaves the second error argument at its default instead of passing t.
                return AccountTypeResult.Companion.error$default(companion, string, null, 2, null);
            }
            String errorMsg = t.getMessage();
            if (errorMsg == null) {
                errorMsg = accountField.context.getString(ResourceIds2.error_account_check_failed);
                Intrinsics.checkNotNullExpressionValue(errorMsg, "getString(...)");
            }
            return AccountTypeResult.Companion.error(errorMsg, t);
        }
        String str = accountField.context.getString(ResourceIds2.error_account_check_failed);
        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        return AccountTypeResult.Companion.error(str, t);
    }

    /**
     * Order: input limits from the payee account metadata, then the reset subscription, then the
     * type lookup stream. Each call adds two new subscriptions through addDisposable.
     */
    public final void bindAccountField(TextInputEditText view) {
        Intrinsics.checkNotNullParameter(view, "view");
        applyInputRestrictions(getTransactionModel().getPayeeAccount().getMetadata(), view);
        subscribeAccountReset();
        loadAccountTypes();
    }

    /**
     * bindAccountField under the name the recipient account step calls it by.
     */
    public final void bind(TextInputEditText view) {
        bindAccountField(view);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
