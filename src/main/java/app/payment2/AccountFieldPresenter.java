/*
 * Loads and shows the account choices for an account entry field in a payment document form, and
 * checks that the field is filled. When a focused field's view is attached, it subscribes to the
 * purchase sum and convert rate fields and reloads the list whenever either changes. Each load
 * reads the field's current state and a system property, builds request parameters, maps the
 * returned accounts to list items off the calling thread, and passes them to the view's account
 * select action. Subclasses supply the account codes; the field itself comes from
 * getPreparedAccount.
 */
package app.payment2;

import android.content.Context;

import app.accounts.filter.AccountListProvider;

import app.binding2.EditFieldBindingsKt;
import app.binding2.ObservableBindingsKt;

import app.inputfield.InputFieldViewModel;

import meta.MetaValue;

import app.model.ModelHolder;

import app.profile.SystemProperties;

import app.resource.ids.ResourceIds2;

import app.rx.RxUtils;

import app.settings2.AccountStatus;
import app.settings2.AccountType;

import app.util.ConstantsLookup;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import input.widget.AccountSelectAction;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import ui.selectaccount.SelectAccountItem;
import ui.selectaccount.SelectAccountMapper;

public abstract class AccountFieldPresenter extends BaseFieldPresenter {
    private final Context context;
    private final AccountListProvider accountsPreparer;
    private final SystemProperties systemProperties;
    /**
     * Handle of the most recent account load; prepareAndLoadAccounts disposes it before starting
     * another, so only the newest request can update the view.
     */
    private Disposable accountsLoad;

    public AccountFieldPresenter(
            ModelHolder modelHolder,
            Context context,
            AccountListProvider accountsPreparer,
            SystemProperties systemProperties) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(accountsPreparer, "accountsPreparer");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.context = context;
        this.accountsPreparer = accountsPreparer;
        this.systemProperties = systemProperties;
    }

    /**
     * Subclasses return the account codes sent in the load parameters, which restrict the accounts
     * requested.
     */
    public abstract List<String> getAccountCodes();

    // Prefers the account matching the field value, then the selected one, then the first one.
    public SelectAccountItem findSelectedAccount(List<SelectAccountItem> accountItems) {
        Intrinsics.checkNotNullParameter(accountItems, "accountItems");
        // Example: items A "111" and B "222", with B marked selected. Field text "222" returns B
        // in this first pass; "333" returns B in the second pass; if nothing were selected, "333"
        // would return A. An empty list returns null.
        for (SelectAccountItem item : accountItems) {
            String accountNumber = item.getAccountNumber();
            InputFieldViewModel preparedAccount = getPreparedAccount();
            CharSequence modelText = preparedAccount != null ? preparedAccount.getDisplayText() : null;
            // An item with no account number matches only when the field has no text at all
            // (null), not when its text is empty.
            if (accountNumber == null) {
                if (modelText == null) return item;
            } else {
                if (accountNumber.equals(modelText != null ? modelText.toString() : null)) return item;
            }
        }
        for (SelectAccountItem item : accountItems) {
            if (item.isSelected()) return item;
        }
        return CollectionsKt.firstOrNull(accountItems);
    }

    protected final void bindModel(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        InputFieldViewModel preparedAccount = getPreparedAccount();
        if (preparedAccount != null) {
            EditFieldBindingsKt.bindError(view, preparedAccount);
        }
    }

    /**
     * The account list reloads on related field changes only if the field is focused when the view
     * attaches; error binding happens in every case.
     */
    public void attachView(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        InputFieldViewModel preparedAccount = getPreparedAccount();
        if (preparedAccount != null) {
            if (preparedAccount.isFocused()) {
                subscribeToAccountChanges(view);
            }
        }
        bindModel(view);
    }

    /**
     * Text that is non-null but empty fails here with the empty-field hint, and the superclass
     * check is not run. Null text or no field falls through to clear the hint and defer to the
     * superclass.
     */
    @Override
    public boolean isValid() {
        InputFieldViewModel account = getPreparedAccount();
        if (account != null) {
            CharSequence text = account.getDisplayText();
            if (text != null && text.length() == 0) {
                InputFieldViewModel accountField = getPreparedAccount();
                if (accountField != null) {
                    accountField.setHint(context.getString(ResourceIds2._250923_editfieldview_empty_error));
                }
                return false;
            }
        }
        InputFieldViewModel accountField = getPreparedAccount();
        if (accountField != null) {
            accountField.setHint(ConstantsLookup.getConstant(StringCompanionObject.INSTANCE));
        }
        return super.isValid();
    }

    /**
     * Both subscriptions are added to the shared disposables, so clearing them stops the automatic
     * reloads.
     */
    private void subscribeToAccountChanges(EditFieldView view) {
        InputFieldViewModel purchaseField = getTransactionModel().getPurchaseSumField();
        addDisposable(ObservableBindingsKt.subscribeTo(
                ObservableBindingsKt.observeChanges(purchaseField),
                purchaseField.getDisplayText(),
                it -> {
                    prepareAndLoadAccounts(view);
                    return Unit.INSTANCE;
                }
        ));
        InputFieldViewModel convertRateField = getTransactionModel().getConvertRate();
        addDisposable(ObservableBindingsKt.subscribeTo(
                ObservableBindingsKt.observeChanges(convertRateField),
                convertRateField.getDisplayText(),
                it -> {
                    prepareAndLoadAccounts(view);
                    return Unit.INSTANCE;
                }
        ));
    }

    /**
     * Safe to call repeatedly: each call cancels the previous load, so quick successive field
     * changes show only the newest list.
     */
    public final void prepareAndLoadAccounts(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        String accountDisplayMode =
                systemProperties.getProperty("COMPANY.WELCOME.ACCOUNT.MODE");
        // The purchase sum field's display text is what gets passed as the bankBic parameter.
        String bankBic = getTransactionModel().getPurchaseSumField().getDisplayText();
        List<AccountType> accountTypes = AccountType.Companion.getAllTypes();
        List<AccountStatus> accountStatuses = CollectionsKt.listOf(AccountStatus.ACTIVE);
        List<String> accountCodes = getAccountCodes();
        String enterDate = getTransactionModel().getDocTypeDescription();
        InputFieldViewModel preparedAccount = getPreparedAccount();
        MetaValue accountState;
        String accountFieldName;
        if (preparedAccount != null && (accountState = preparedAccount.getCurrentState()) != null) {
            accountFieldName = accountState.getName();
        } else {
            accountFieldName = null;
        }
        // No field or no current state gives an empty field name, never null, in the parameters.
        if (accountFieldName == null) accountFieldName = "";
        List<String> favouriteBtnDocTypeNames = CollectionsKt.listOf(
                "PURCHASE_ACCOUNT",
                "SALE_ACCOUNT"
        );
        InputFieldViewModel account = getPreparedAccount();
        MetaValue currentState;
        String stateName;
        if (account != null && (currentState = account.getCurrentState()) != null) {
            stateName = currentState.getName();
        } else {
            stateName = null;
        }
        if (stateName == null) stateName = "";
        // Example: state "PURCHASE_ACCOUNT" enables the favourite button with payerField false;
        // "SALE_ACCOUNT" sets both flags true; any other state, or none, leaves both false.
        boolean favouriteBtnEnabled = favouriteBtnDocTypeNames.contains(stateName);

        String name = null;
        InputFieldViewModel stateForPayerCheck = getPreparedAccount();
        if (stateForPayerCheck != null) {
            MetaValue payerState = stateForPayerCheck.getCurrentState();
            if (payerState != null) {
                name = payerState.getName();
            }
        }
        boolean payerField = Intrinsics.areEqual(name != null ? name : "", "SALE_ACCOUNT");

        AccountListProvider.AccountPreparer.Params params = new AccountListProvider.AccountPreparer.Params(
                bankBic, accountTypes, accountStatuses, accountCodes,
                enterDate, accountFieldName, favouriteBtnEnabled, payerField, null, 256, null);

        Single accountsFor = accountsPreparer.getAccountsFor(params);

        // The mapper gets the same two flags as the request, plus the display mode read from the
        // system property.
        SelectAccountMapper selectAccountMapper = new SelectAccountMapper(
                params.isFavouriteBtnEnabled(), accountDisplayMode, params.isPayerField());

        Function1 accountMapFunction = new AccountMapFunction(selectAccountMapper);
        Single map = accountsFor.map(p0 -> (List) accountMapFunction.invoke(p0));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");

        Single layer1 = RxUtils.applySchedulers(map);
        Function1<List, Unit> onPreparedSuccess = list -> applyAccountItems(view, params, this, list);
        Consumer consumer2 = p0 -> onPreparedSuccess.invoke((List) p0);
        // Errors while loading the accounts are ignored.
        Function1<Throwable, Unit> onPreparedError = error -> Unit.INSTANCE;
        Disposable layer2 = layer1.subscribe(consumer2, p0 -> onPreparedError.invoke((Throwable) p0));
        Intrinsics.checkNotNullExpressionValue(layer2, "subscribe(...)");
        // Disposing before replacing drops any result still on its way from the earlier request.
        if (accountsLoad != null) accountsLoad.dispose();
        accountsLoad = layer2;
        // Also added to the shared disposables, so clearing them cancels a load still in progress.
        addDisposable(layer2);
    }

    /**
     * Passes the load parameters to the view's account select action, if the view has one, and
     * then shows the account chosen by findSelectedAccount. If there is no action or no account to
     * show, nothing else changes.
     */
    private static final Unit applyAccountItems(
            EditFieldView view,
            AccountListProvider.AccountPreparer.Params params,
            AccountFieldPresenter presenter,
            List<SelectAccountItem> preparedAccounts) {
        AccountSelectAction accountAction = (AccountSelectAction) view.findAction(Reflection.getOrCreateKotlinClass(AccountSelectAction.class));
        if (accountAction != null) {
            accountAction.setAccountsPreparerType(params);
        }
        // A null list throws here, before any selection is tried.
        Intrinsics.checkNotNull(preparedAccounts);
        SelectAccountItem selectedAccount = presenter.findSelectedAccount(preparedAccounts);
        if (selectedAccount != null && accountAction != null) {
            accountAction.updateAccountInfo(selectedAccount);
        }
        return Unit.INSTANCE;
    }
}
