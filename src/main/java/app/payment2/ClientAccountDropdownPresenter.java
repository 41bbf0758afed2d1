/*
 * Fills a dropdown on an edit field with the client's active accounts, filtered by branch group,
 * currency and account type, and preselects one. showAccounts, or the static $default helpers that
 * fill omitted arguments from a bit mask, calls loadAccounts. loadAccounts loads ClientInfo with
 * the given AccessMode, gathers the accounts of the matching groups, filters them and switches
 * schedulers through RxUtils. It then hands the list to bindAccounts. bindAccounts sets the
 * adapter, wires item picks to selectedAccountNumber and onAccountSelected, and chooses the first
 * entry from defaultNumber. Each load adds its subscription to disposables.
 */
package app.payment2;

import app.usecase.UseCase2;

import kotlin.Unit;

import app.document.AccessMode;

import app.documents3.ClientInfoLoader;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import input.widget.DropdownAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import io.reactivex.Single;

import kotlin.sequences.SequencesKt;

import ui.adapter.ContractorItemAdapter;

import app.model4.ClientInfo;
import app.client.ClientInfoAccess;

import app.settings2.AccountStatus;
import app.settings2.AccountType;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.collections.CollectionsKt;

import io.reactivex.rxkotlin.DisposableKt;

import app.rx.RxUtils;

public final class ClientAccountDropdownPresenter {

    private final ClientInfoLoader getClientInfoUseCase;
    /**
     * Gets one subscription per loadAccounts call; nothing here clears it, so earlier
     * subscriptions stay in it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until a pick, setSelectedAccountNumber or a preselection in bindAccounts sets it; it
     * can also become null when a picked account has no number.
     */
    private String selectedAccountNumber;
    /**
     * The default callback does nothing, so bindAccounts can invoke it before setOnAccountSelected
     * has run.
     */
    private Function1<? super String, Unit> onAccountSelected = (id) -> {
        return Unit.INSTANCE;
    };
    public static final int DEFAULT_ITEM_LIMIT = 8;
    /**
     * Types used when the mask of showAccounts$default has bit 4 set, so only CURRENT and
     * SETTLEMENT accounts pass hasAllowedType.
     */
    private static final List<AccountType> allowedAccountTypes = CollectionsKt.listOf(AccountType.CURRENT, AccountType.SETTLEMENT);

    public ClientAccountDropdownPresenter(ClientInfoLoader getClientInfoUseCase) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    public final String getSelectedAccountNumber() {
        return this.selectedAccountNumber;
    }

    /**
     * Setting the number directly does not invoke onAccountSelected.
     */
    public final void setSelectedAccountNumber(String selectedAccountNumber) {
        this.selectedAccountNumber = selectedAccountNumber;
    }

    public final void setOnAccountSelected(Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onAccountSelected = function1;
    }

    /**
     * Each mask bit swaps one argument for its default: 4 types to allowedAccountTypes, 8 group to
     * null, 16 defaultNumber to null, 32 access mode to AccessMode.ALL, 64 showDetails to true,
     * 128 allowCustomNumber to false. Example: mask 12 keeps defaultNumber, access mode and both
     * flags, but uses CURRENT and SETTLEMENT accounts from all groups. view and currency are
     * always passed as given, and marker is ignored.
     */
    public static void showAccounts$default(
            ClientAccountDropdownPresenter presenter,
            EditFieldView view,
            String currency,
            List availableAccountTypes,
            Long accountGroupId,
            String defaultNumber,
            AccessMode accessMode,
            boolean showDetails,
            boolean allowCustomNumber,
            int mask,
            Object marker) {
        presenter.showAccounts(view, currency, (mask & 4) != 0 ? allowedAccountTypes : availableAccountTypes, (mask & 8) != 0 ? null : accountGroupId, (mask & 16) != 0 ? null : defaultNumber, (mask & 32) != 0 ? AccessMode.ALL : accessMode, (mask & 64) != 0 ? true : showDetails, (mask & 128) != 0 ? false : allowCustomNumber);
    }

    /** showAccounts$default under the name the credit tranche form calls. */
    public static void showAccountsWithDefaults$default(ClientAccountDropdownPresenter presenter, EditFieldView view, String currency, List availableAccountTypes, Long accountGroupId, String defaultNumber, AccessMode accessMode, boolean showDetails, boolean allowCustomNumber, int mask, Object marker) {
        showAccounts$default(presenter, view, currency, availableAccountTypes, accountGroupId, defaultNumber, accessMode, showDetails, allowCustomNumber, mask, marker);
    }

    /**
     * accountGroupId and defaultNumber may be null, meaning all groups and no preferred account;
     * the other reference arguments are checked.
     */
    public final void showAccounts(
            EditFieldView view,
            String currency,
            List<? extends AccountType> availableAccountTypes,
            Long accountGroupId,
            String defaultNumber,
            AccessMode accountAccessType,
            boolean showDetails,
            boolean allowCustomNumber) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(availableAccountTypes, "availableAccountTypes");
        Intrinsics.checkNotNullParameter(accountAccessType, "accountAccessType");
        loadAccounts(view, currency, accountGroupId, defaultNumber, availableAccountTypes, accountAccessType, showDetails, allowCustomNumber);
    }

    private final void loadAccounts(
            final EditFieldView view,
            final String currency,
            final Long accountGroupId,
            final String defaultNumber,
            final List<? extends AccountType> availableAccountTypes,
            AccessMode accessMode,
            boolean showDetails,
            boolean allowCustomNumber) {

        // Load, group selection and filtering are chained as map stages of one Single, so an
        // exception in any stage reaches the error handler below.
        Single<ClientInfo> finClientInfo = ClientInfoAccess.load(UseCase2.execute$default(this.getClientInfoUseCase, null, 1, null), accessMode);
        Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> activeAccounts = finClientInfo.map(
                clientInfo -> accountNumbersFor(accountGroupId, clientInfo));

        Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> filteredAccounts = activeAccounts.map(
                accounts -> filterAccounts(currency, availableAccountTypes, accounts)
        );

        Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> observeOn = RxUtils.applySchedulers(
                filteredAccounts);

        // On success bindAccounts fills the dropdown; on error the stack trace is printed and the
        // dropdown keeps its previous state.
        Disposable disposable = observeOn.subscribe(
                accountGroupList -> bindAccounts(view, showDetails, allowCustomNumber, defaultNumber, this, accountGroupList),
                throwable -> {
                    throwable.printStackTrace();
                }
        );
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        DisposableKt.addTo(disposable, this.disposables);
    }

    /**
     * Only ACTIVE accounts pass; every other status is dropped.
     */
    private static final boolean isActive(ClientInfo.ClientAccountGroup.ClientAccount it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getStatus() == AccountStatus.ACTIVE;
    }

    /**
     * currency is checked non-null earlier, so an account with a null currency never matches.
     */
    private static final boolean matchesCurrency(String currency, ClientInfo.ClientAccountGroup.ClientAccount it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Intrinsics.areEqual(it.getCurrency(), currency);
    }

    /**
     * list is the caller's allowed types; an empty list drops every account.
     */
    private static final boolean hasAllowedType(List list, ClientInfo.ClientAccountGroup.ClientAccount it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return list.contains(it.getAccountType());
    }

    /**
     * Static, with the presenter passed in explicitly. If the view has no DropdownAction, nothing
     * is bound or selected and the callback is not called.
     */
    private static final Unit bindAccounts(
            EditFieldView view,
            boolean showDetails,
            boolean allowCustomNumber,
            String defaultNumber,
            ClientAccountDropdownPresenter presenter,
            List<ClientInfo.ClientAccountGroup.ClientAccount> list) {
        DropdownAction picker = (DropdownAction) view.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        if (picker != null) {
            Intrinsics.checkNotNull(list);
            picker.setAdapter(new ContractorItemAdapter(list, showDetails));
            // The listener captures this same list, so a position always indexes the list the
            // adapter shows. A null account number is stored but not passed to the callback.
            picker.setOnItemSelected(position -> {
                String accountNumber = list.get(position.intValue()).getAccountNumber();
                presenter.selectedAccountNumber = accountNumber;
                if (accountNumber != null) {
                    presenter.onAccountSelected.invoke(accountNumber);
                }
                return Unit.INSTANCE;
            });

            // Linear search for defaultNumber. Example: for [A, B, C], default "B" gives 1 and
            // default "Z" gives -1; a null default matches the first account with a null number.
            Iterator<ClientInfo.ClientAccountGroup.ClientAccount> it = list.iterator();
            int index = 0;
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual(it.next().getAccountNumber(), defaultNumber)) {
                    break;
                }
                index++;
            }
            // An unknown default number is shown as typed text when allowed, otherwise the first account is selected
            if (index < 0 && allowCustomNumber && defaultNumber != null && defaultNumber.length() > 0) {
                // Example: default "123" is not in the list and allowCustomNumber is true, so the
                // field shows "123" and the callback receives "123". The picker's own selection is
                // not touched.
                presenter.selectedAccountNumber = defaultNumber;
                view.getEditText().setText(defaultNumber);
                String selectedAccount = presenter.selectedAccountNumber;
                if (selectedAccount != null) {
                    presenter.onAccountSelected.invoke(selectedAccount);
                }
            } else if (!list.isEmpty()) {
                // Example: default "Z" is absent and custom numbers are off, so index 0 is chosen.
                // An empty list skips both branches and leaves the selection unchanged.
                int selectedIndex = index < 0 ? 0 : index;
                ClientInfo.ClientAccountGroup.ClientAccount account = list.get(selectedIndex);
                // the label is shown first and the number then kept and handed on, as picking it does
                picker.selectIndex(selectedIndex);
                presenter.selectedAccountNumber = account.getAccountNumber();
                String selectedAccount2 = presenter.selectedAccountNumber;
                if (selectedAccount2 != null) {
                    presenter.onAccountSelected.invoke(selectedAccount2);
                }
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * A null accountGroupId keeps every group; otherwise a group must have a branchId equal to it,
     * compared as an unboxed long. The result lists accounts group by group, in group order.
     */
    private static final List<ClientInfo.ClientAccountGroup.ClientAccount> accountNumbersFor(Long accountGroupId, ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        List<ClientInfo.ClientAccountGroup> groups = clientInfo.getAccountGroups();
        List<ClientInfo.ClientAccountGroup> matchingGroups = new ArrayList<>();
        for (ClientInfo.ClientAccountGroup group : groups) {
            if (accountGroupId != null && group.getBranchId() != accountGroupId.longValue()) {
                continue;
            }
            matchingGroups.add(group);
        }
        // Sized to the number of matching groups; each entry is one group's account list, which
        // flatten then joins.
        Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(matchingGroups, 10));
        Iterator<ClientInfo.ClientAccountGroup> it2 = matchingGroups.iterator();
        while (it2.hasNext()) {
            ClientInfo.ClientAccountGroup group = it2.next();
            arrayList2.add(group.getAccounts());
        }
        return (List<ClientInfo.ClientAccountGroup.ClientAccount>) CollectionsKt.flatten(arrayList2);
    }

    private static final List<ClientInfo.ClientAccountGroup.ClientAccount> filterAccounts(
            String currency,
            List list,
            List accounts) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Collection accountsCollection = accounts;

        // Lazy filters run in the order active, currency, type and keep the input order. Example:
        // A active RUB CURRENT, B not active RUB CURRENT and C active USD SETTLEMENT, filtered
        // with currency "RUB" and the default types, leave [A].
        return (List) SequencesKt.toList(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence(accountsCollection), it -> isActive((ClientInfo.ClientAccountGroup.ClientAccount) it)), it -> matchesCurrency(currency, (ClientInfo.ClientAccountGroup.ClientAccount) it)), it -> hasAllowedType(list, (ClientInfo.ClientAccountGroup.ClientAccount) it)));
    }
}
