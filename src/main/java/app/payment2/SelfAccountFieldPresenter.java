/*
 * Base for fields that pick one of the client's own accounts. Subclasses supply a preparer type
 * and a loader of account items. subscribeAccounts runs the loader with a system property value,
 * picks a default item by the preparer type's rule, and hands that item and the preparer type to
 * the view's AccountSelectAction. The class also finds which account group holds an account
 * number. For a chosen group it switches the document between payment and investment operations by
 * the types of the QR id and payer accounts. Subscriptions go into the base composite.
 */
package app.payment2;

import kotlin.Unit;

import app.profile.SystemProperties;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.binding2.EditFieldBindingsKt;

import app.model4.ClientInfo;

import app.model.ModelHolder;

import app.settings2.AccountType;

import input.widget.AccountSelectAction;

import ui.selectaccount.SelectAccountItem;

import app.rx.RxUtils;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.Single;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import app.inputfield.InputFieldViewModel;

import accounts.AccountSelection.AccountsPreparer.PreparerType;

public abstract class SelfAccountFieldPresenter extends BaseFieldPresenter {

    /**
     * Read for the COMPANY.WELCOME.ACCOUNT.MODE property each time subscribeAccounts loads
     * accounts.
     */
    private final SystemProperties systemProperties;

    public SelfAccountFieldPresenter(ModelHolder modelHolder, SystemProperties systemProperties) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.systemProperties = systemProperties;
    }

    /**
     * Decides both how the view's account picker is set up and which default rule
     * selectDefaultAccount uses.
     */
    public abstract PreparerType getPreparerType();

    protected final ClientInfo.ClientAccountGroup findBankContaining(String str) {
        Object obj;
        Intrinsics.checkNotNullParameter(str, "account");
        // Goes through the client's groups in order and stops at the first whose account numbers
        // include the given one; returns null when none does or when there are no groups.
        Iterator it = getAccountsState().getAccountGroups().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            ClientInfo.ClientAccountGroup clientAccountGroup = (ClientInfo.ClientAccountGroup) obj;
            Iterable accounts = clientAccountGroup.getAccounts();
            // Numbers of this group's accounts, rebuilt for each group; matching is exact string
            // equality.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(accounts, 10));
            Iterator it2 = accounts.iterator();
            while (it2.hasNext()) {
                arrayList.add(((ClientInfo.ClientAccountGroup.ClientAccount) it2.next()).getNumber());
            }
            if (arrayList.contains(str)) {
                break;
            }
        }
        return (ClientInfo.ClientAccountGroup) obj;
    }

    /** The group holding the account number, or null (findBankContaining). */
    protected final ClientInfo.ClientAccountGroup findAccountGroup(String account) {
        return findBankContaining(account);
    }

    /** The group holding the account number, or null (findBankContaining). */
    protected final ClientInfo.ClientAccountGroup findAccount(String account) {
        return findBankContaining(account);
    }

    /**
     * After the bank changed: reloads the field's accounts for the current client info (the
     * preparer is built from the document each time) and checks the prepared account.
     */
    protected final boolean validateField(EditFieldView view, ClientInfo accountsState) {
        // accountsState is only checked for null; the reload uses getPreparerType and the check
        // reads getPreparedAccount directly.
        Intrinsics.checkNotNullParameter(accountsState, "accountsState");
        subscribeAccounts(view, getPreparerType());
        return validateField(getPreparedAccount());
    }

    public void bindView(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        InputFieldViewModel preparedAccount = getPreparedAccount();
        if (preparedAccount != null) {
            EditFieldBindingsKt.bindError(view, preparedAccount);
        }
    }

    /** Binds the field's view (bindView). */
    public final void bind(EditFieldView view) {
        bindView(view);
    }

    /**
     * Subclasses load the items offered for the field; the argument is the
     * COMPANY.WELCOME.ACCOUNT.MODE property value.
     */
    public abstract Single<List<SelectAccountItem>> loadAccounts(String str);

    protected final void subscribeAccounts(EditFieldView editFieldView, PreparerType preparerType) {
        Intrinsics.checkNotNullParameter(editFieldView, "view");
        Intrinsics.checkNotNullParameter(preparerType, "accountsPreparerType");
        Single schedulersRx2 = RxUtils.applySchedulers(loadAccounts(this.systemProperties.getProperty("COMPANY.WELCOME.ACCOUNT.MODE")));
        SelfAccountFieldPresenter presenter = this;
        Function1 onSuccess = (Function1<List, Unit>) list -> subscribeAccounts$lambda$0(editFieldView, presenter, preparerType, list);
        Consumer successConsumer = o -> subscribeAccounts$lambda$1(onSuccess, o);
        // Load errors are ignored, leaving the view's current selection and preparer type
        // unchanged.
        Function1 onError = (Function1<Throwable, Unit>) e -> subscribeAccounts$lambda$2(presenter, e);
        Disposable a11 = schedulersRx2.subscribe(successConsumer, o -> subscribeAccounts$lambda$3(onError, o));
        Intrinsics.checkNotNullExpressionValue(a11, "subscribe(...)");
        addDisposable(a11);
    }

    private static final Unit subscribeAccounts$lambda$0(EditFieldView editFieldView, SelfAccountFieldPresenter presenter, PreparerType preparerType, List list) {
        AccountSelectAction accountSelectAction = (AccountSelectAction) editFieldView.findAction(Reflection.getOrCreateKotlinClass(AccountSelectAction.class));
        Intrinsics.checkNotNull(list);
        SelectAccountItem selectAccountItem = presenter.selectDefaultAccount(list);
        // An empty list gives no default, so nothing is selected; both steps are skipped when the
        // view has no AccountSelectAction.
        if (selectAccountItem != null && accountSelectAction != null) {
            accountSelectAction.selectAccount(selectAccountItem);
        }
        if (accountSelectAction != null) {
            accountSelectAction.setPreparerType(preparerType);
        }
        return Unit.INSTANCE;
    }

    private static final void subscribeAccounts$lambda$1(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final Unit subscribeAccounts$lambda$2(SelfAccountFieldPresenter presenter, Throwable th2) {
        return Unit.INSTANCE;
    }

    private static final void subscribeAccounts$lambda$3(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    protected final void selectBank(ClientInfo.ClientAccountGroup clientAccountGroup) {
        Intrinsics.checkNotNullParameter(clientAccountGroup, "bankInfo");
        // Opens the operation and stores its type in the document only when resolveOperationType
        // gives one; with null nothing changes.
        String access$resolveOperationType = resolveOperationType(clientAccountGroup);
        if (access$resolveOperationType != null) {
            getNavigator().openOperation(access$resolveOperationType);
            getTransactionModel().setDocType(access$resolveOperationType);
        }
    }

    private final String resolveOperationType(ClientInfo.ClientAccountGroup clientAccountGroup) {
        Object obj;
        Object obj2;
        // Finds the group's account whose number equals the QR id field's text, then the one equal
        // to the payer account field's text; either may be absent.
        Iterator it = clientAccountGroup.getAccounts().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((ClientInfo.ClientAccountGroup.ClientAccount) obj).getNumber(), getTransactionModel().getQrIdField().getDisplayText())) {
                break;
            }
        }
        ClientInfo.ClientAccountGroup.ClientAccount clientAccount = (ClientInfo.ClientAccountGroup.ClientAccount) obj;
        Iterator it2 = clientAccountGroup.getAccounts().iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj2 = null;
                break;
            }
            obj2 = it2.next();
            if (Intrinsics.areEqual(((ClientInfo.ClientAccountGroup.ClientAccount) obj2).getNumber(), getTransactionModel().getPayerAccount().getDisplayText())) {
                break;
            }
        }
        ClientInfo.ClientAccountGroup.ClientAccount clientAccount2 = (ClientInfo.ClientAccountGroup.ClientAccount) obj2;
        // Each flag is true only for INVESTMENT or INVESTMENT_DU; an absent account gives false.
        boolean contains = CollectionsKt.contains(CollectionsKt.listOf(AccountType.INVESTMENT, AccountType.INVESTMENT_DU), clientAccount != null ? clientAccount.getType() : null);
        boolean contains2 = CollectionsKt.contains(CollectionsKt.listOf(AccountType.INVESTMENT, AccountType.INVESTMENT_DU), clientAccount2 != null ? clientAccount2.getType() : null);
        // Both accounts being investment accounts yields no operation type
        if (contains && contains2) {
            return null;
        }
        // Example: a QR account of type INVESTMENT with an ordinary payer gives
        // investment_replenishment; an INVESTMENT_DU payer alone gives investment_withdrawal;
        // neither, or no matching accounts, gives payment.
        if (contains) {
            return "investment_replenishment";
        }
        return contains2 ? "investment_withdrawal" : "payment";
    }

    private final SelectAccountItem selectDefaultAccount(List<SelectAccountItem> list) {
        PreparerType preparerType = getPreparerType();
        // Recipient fields first match the prepared account's number; when getPreparedAccount is
        // null, only items whose number is null match.
        if (preparerType instanceof PreparerType.RecipientPreparer) {
            SelectAccountItem selectAccountItem = null;
            for (SelectAccountItem next : list) {
                InputFieldViewModel preparedAccount = getPreparedAccount();
                if (Intrinsics.areEqual(next.getAccountNumber(), preparedAccount != null ? preparedAccount.getDisplayText() : null)) {
                    selectAccountItem = next;
                    break;
                }
            }
            // Falls back to the selected account, then to the first one
            if (selectAccountItem == null) {
                for (SelectAccountItem next2 : list) {
                    if (next2.isSelected()) {
                        selectAccountItem = next2;
                        break;
                    }
                }
                if (selectAccountItem == null) {
                    selectAccountItem = CollectionsKt.firstOrNull(list);
                }
            }
            return selectAccountItem;
        } else if (preparerType instanceof PreparerType.PayerPreparer) {
            SelectAccountItem selectAccountItem2 = null;
            for (SelectAccountItem next3 : list) {
                InputFieldViewModel preparedAccount = getPreparedAccount();
                if (Intrinsics.areEqual(next3.getAccountNumber(), preparedAccount != null ? preparedAccount.getDisplayText() : null)) {
                    selectAccountItem2 = next3;
                    break;
                }
            }
            return selectAccountItem2 == null ? CollectionsKt.firstOrNull(list) : selectAccountItem2;
        } else {
            // Reached only for a PreparerType of neither kind.
            throw new NoWhenBranchMatchedException();
        }
    }
}
