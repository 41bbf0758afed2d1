/*
 * Drives the payer account field of a payment form. When bound to a focused field, it watches
 * three things: the payer account text, the debounced payer currency text and the counter account
 * text. Each change reloads the account list. A load builds request params from the transaction
 * model, maps the prepared accounts to select items and, through RxUtils.observeOnMain, hands the
 * params and one matched account to the view's AccountSelectAction. alternateMode, set by bind,
 * switches both the account and the currency field to their Alt models. A callback passed to bind
 * runs after the first load that finds a match.
 */
package app.payment2;

import app.accounts.filter.AccountListProvider;

import input.widget.AccountSelectAction;

import android.content.Context;

import app.binding2.EditFieldBindingsKt;
import app.binding2.ObservableBindingsKt;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.form.model.FieldDescriptor;

import app.inputfield.InputFieldViewModel;

import app.model.ModelHolder;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.StringCompanionObject;

import app.profile.SystemProperties;

import app.rx.RxUtils;

import app.resource.ids.ResourceIds2;

import ui.selectaccount.SelectAccountItem;
import ui.selectaccount.SelectAccountMapper;

import io.reactivex.Observable;
import io.reactivex.Single;

import app.settings2.AccountStatus;
import app.settings2.AccountType;

import app.util.ConstantsLookup;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class AccountPresenter extends BaseFieldPresenter {
    /**
     * Source of the account list; its prepare(params) returns the Single that loadAccounts maps
     * and subscribes to.
     */
    private final AccountListProvider accountsPreparer;
    /**
     * Set on each bind and read on every model lookup, so it picks the Alt or the plain payer
     * account in getPreparedAccount and currency in getAccountField.
     */
    private boolean alternateMode;
    /**
     * Holds only the current account load: loadAccounts clears it before subscribing, which
     * disposes any earlier pending load so its result never reaches the view.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables3;
    private final Context context;
    private final SystemProperties systemProperties;
    /**
     * Given by bind and set to null after it runs, so it runs at most once per bind; null means
     * nothing to run.
     */
    private Function0<Unit> pendingCallback;

    public AccountPresenter(ModelHolder modelHolder, Context context, AccountListProvider accountsPreparer, SystemProperties systemProperties) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(accountsPreparer, "accountsPreparer");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.context = context;
        this.accountsPreparer = accountsPreparer;
        this.systemProperties = systemProperties;
        this.disposables3 = new io.reactivex.disposables.CompositeDisposable();
    }

    private final void bindAccountField(final EditFieldView view) {
        // True when the payer account is blank at bind time; the first account value then only
        // clears the flag instead of triggering a load.
        final Ref.BooleanRef booleanRef = new Ref.BooleanRef();
        booleanRef.element = StringsKt.isBlank(getPreparedAccount().getDisplayText());
        InputFieldViewModel preparedAccount = getPreparedAccount();
        addDisposable(ObservableBindingsKt.subscribeTo(ObservableBindingsKt.observeChanges(preparedAccount), preparedAccount.getDisplayText(), it -> bindAccountField$lambda$0(booleanRef, this, view, it)));
        // The currency field chosen here is fixed by alternateMode at bind time. The 300 ms
        // debounce turns a burst of edits into one reload after the last change instead of one per
        // keystroke.
        Observable observableDebounce = ObservableBindingsKt.observeChanges(getAccountField()).debounce(300L, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(observableDebounce, "debounce(...)");
        addDisposable(ObservableBindingsKt.subscribeTo(observableDebounce, getAccountField().getDisplayText(), it -> bindAccountField$lambda$1(this, view, it)));
        // The counter account text is the first value of the request params, so changing it also
        // reloads.
        InputFieldViewModel counterAccount = getTransactionModel().getCounterAccount();
        addDisposable(ObservableBindingsKt.subscribeTo(ObservableBindingsKt.observeChanges(counterAccount), counterAccount.getDisplayText(), it -> bindAccountField$lambda$2(this, view, it)));
    }

    private static final Unit bindAccountField$lambda$0(Ref.BooleanRef booleanRef, AccountPresenter presenter, EditFieldView view, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Skips exactly one value after a blank start; every later payer account value reloads.
        if (booleanRef.element) {
            booleanRef.element = false;
            return Unit.INSTANCE;
        }
        presenter.loadAccounts(view);
        return Unit.INSTANCE;
    }

    private static final Unit bindAccountField$lambda$1(AccountPresenter presenter, EditFieldView view, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        presenter.loadAccounts(view);
        return Unit.INSTANCE;
    }

    private static final Unit bindAccountField$lambda$2(AccountPresenter presenter, EditFieldView view, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        presenter.loadAccounts(view);
        return Unit.INSTANCE;
    }

    private final void bindView(final EditFieldView view) {
        EditFieldBindingsKt.bindError(view, getPreparedAccount());
    }

    /**
     * The currency model that findMatchingAccount compares item currencies against and that
     * bindAccountField observes.
     */
    private final InputFieldViewModel getAccountField() {
        return this.alternateMode ? getTransactionModel().getPayerCurrencyAlt() : getTransactionModel().getPayerCurrency();
    }

    // Picks the account with the current number, else the selected one, else the first with another currency, else the first one.
    private final SelectAccountItem findMatchingAccount(List<SelectAccountItem> list) {
        SelectAccountItem next;
        SelectAccountItem next2;
        SelectAccountItem next3;
        Iterator<SelectAccountItem> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            // Intrinsics.areEqual is null-safe, so an item with a null number never matches a
            // non-null account text.
            if (Intrinsics.areEqual(next.getAccountNumber(), getPreparedAccount().getDisplayText())) {
                break;
            }
        }
        SelectAccountItem selectAccountItem = next;
        if (selectAccountItem != null) {
            return selectAccountItem;
        }
        Iterator<SelectAccountItem> it2 = list.iterator();
        while (true) {
            if (!it2.hasNext()) {
                next2 = null;
                break;
            }
            next2 = it2.next();
            if (next2.isSelected()) {
                break;
            }
        }
        SelectAccountItem selectAccountItem2 = next2;
        if (selectAccountItem2 != null) {
            return selectAccountItem2;
        }
        Iterator<SelectAccountItem> it3 = list.iterator();
        while (true) {
            if (!it3.hasNext()) {
                next3 = null;
                break;
            }
            next3 = it3.next();
            // Example: with currency text USD and items in USD then EUR, the EUR item is returned.
            // If every item is in USD, the loop ends with null and the first item is used.
            if (!Intrinsics.areEqual(next3.getCurrency(), getAccountField().getDisplayText())) {
                break;
            }
        }
        SelectAccountItem selectAccountItem3 = next3;
        // An empty list yields null, and onAccountsLoaded then changes nothing.
        return selectAccountItem3 == null ? CollectionsKt.firstOrNull(list) : selectAccountItem3;
    }

    /**
     * Entry for callers that leave out the callback: when bit 4 of the mask is set, the callback
     * becomes null. The last argument is not used.
     */
    public static void bind$default(AccountPresenter accountPresenter, EditFieldView editFieldView, boolean z, Function0 function0, int i2, Object obj) {
        if ((i2 & 4) != 0) {
            function0 = null;
        }
        accountPresenter.bind(editFieldView, z, function0);
    }

    /**
     * Reads the current state of the payer account model; a missing state or a null name gives an
     * empty string, which matches neither account name tested in loadAccounts.
     */
    private final String getDescriptorName() {
        meta.MetaValue descriptor = getPreparedAccount().getCurrentState();
        String name = descriptor != null ? descriptor.getName() : null;
        return name == null ? "" : name;
    }

    private final void loadAccounts(final EditFieldView view) {
        this.disposables3.clear();
        // Read afresh on each load and passed only to the mapper.
        String property = this.systemProperties.getProperty("COMPANY.WELCOME.ACCOUNT.MODE");
        // Params are built from the counter account text, all account types, only ACTIVE status,
        // an empty list, the document type description and the descriptor name. The seventh
        // argument is true when the name is PURCHASE_ACCOUNT or SALE_ACCOUNT, the eighth only when
        // it is SALE_ACCOUNT.
        final AccountListProvider.AccountPreparer.Params params = new AccountListProvider.AccountPreparer.Params(getTransactionModel().getCounterAccount().getDisplayText(), AccountType.Companion.getAll(), CollectionsKt.listOf(AccountStatus.ACTIVE), CollectionsKt.emptyList(), getTransactionModel().getDocTypeDescription(), getDescriptorName(), CollectionsKt.listOf(new String[]{"PURCHASE_ACCOUNT", "SALE_ACCOUNT"}).contains(getDescriptorName()), Intrinsics.areEqual(getDescriptorName(), "SALE_ACCOUNT"), null, 256, null);
        Single singlePrepare = this.accountsPreparer.prepare(params);
        // The mapper reads the favourite and payer flags from the same params, so the mapping
        // matches the request it came from.
        final Function1 function1 = new AccountMapFunction(new SelectAccountMapper(params.isFavouriteBtnEnabled(), property, params.isPayerField()));
        // Mapping happens inside the Single chain before observeOnMain, so the consumer only ever
        // receives SelectAccountItem lists.
        Single singleMap = singlePrepare.map(obj -> loadAccounts$lambda$4(function1, obj));
        Intrinsics.checkNotNullExpressionValue(singleMap, "map(...)");
        Single singleObserveOnMain = RxUtils.observeOnMain(singleMap);
        final Function1 function12 = (Function1<List, Unit>) list -> onAccountsLoaded(view, params, this, list);
        Consumer consumer = obj -> loadAccounts$lambda$5(function12, obj);
        final Function1 function13 = (Function1<Throwable, Unit>) th -> onAccountsError(this, th);
        // Failures go to onAccountsError, which does nothing with them, so the field keeps
        // whatever it showed before; without an error consumer RxJava would pass them to its
        // global error handler.
        Disposable disposableSubscribe = singleObserveOnMain.subscribe(consumer, obj -> loadAccounts$lambda$6(function13, obj));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        // Kept in disposables3 so the next loadAccounts can dispose it.
        io.reactivex.rxkotlin.DisposableKt.addTo(disposableSubscribe, this.disposables3);
    }

    private static final Unit onAccountsError(AccountPresenter presenter, Throwable th) {
        return Unit.INSTANCE;
    }

    private static final void loadAccounts$lambda$6(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final List loadAccounts$lambda$4(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }

    /**
     * Passes the params to the view's AccountSelectAction if it has one, then shows the matched
     * account. The callback fires only when there is a match, so after an empty list it stays
     * pending for a later load.
     */
    private static final Unit onAccountsLoaded(EditFieldView view, AccountListProvider.AccountPreparer.Params params, AccountPresenter presenter, List list) {
        AccountSelectAction accountSelectAction = (AccountSelectAction) view.findAction(Reflection.getOrCreateKotlinClass(AccountSelectAction.class));
        if (accountSelectAction != null) {
            accountSelectAction.setAccountsPreparerType(params);
        }
        Intrinsics.checkNotNull(list);
        SelectAccountItem selectAccountItemFindMatchingAccount = presenter.findMatchingAccount(list);
        if (selectAccountItemFindMatchingAccount != null) {
            if (accountSelectAction != null) {
                accountSelectAction.updateAccountInfo(selectAccountItemFindMatchingAccount);
            }
            Function0<Unit> function0 = presenter.pendingCallback;
            if (function0 != null) {
                function0.invoke();
                presenter.pendingCallback = null;
            }
        }
        return Unit.INSTANCE;
    }

    private static final void loadAccounts$lambda$5(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return this.alternateMode ? getTransactionModel().getPayerAccountAlt() : getTransactionModel().getPayerAccount();
    }

    @Override
    public boolean isValid() {
        // An empty account sets the required-field hint and fails without asking the base class;
        // any other text resets the hint to the placeholder and returns super.isValid.
        if (getPreparedAccount().getDisplayText().length() == 0) {
            getPreparedAccount().setHint(this.context.getString(ResourceIds2.FIELD_REQUIRED));
            return false;
        }
        getPreparedAccount().setHint(ConstantsLookup.getPlaceholder(StringCompanionObject.INSTANCE));
        return super.isValid();
    }

    public final void bind(EditFieldView view, boolean alternateMode, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Mode and callback are stored first, because getPreparedAccount and getAccountField both
        // read the mode.
        this.alternateMode = alternateMode;
        this.pendingCallback = callback;
        // Change watchers are set up only when the payer account model is focused at bind time;
        // otherwise this bind never starts a load, though the error binding below still runs.
        if (getPreparedAccount().isFocused()) {
            bindAccountField(view);
        }
        bindView(view);
    }
}
