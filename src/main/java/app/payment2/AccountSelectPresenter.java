/*
 * Loads the accounts that fit a document type, currency and group, turns them into picker items
 * and preselects one in the account picker of an edit field. showAccounts checks its arguments and
 * passes them to loadAccounts. loadAccounts builds an AccountRequest, asks the AccountListProvider
 * for the accounts and maps them through a SelectAccountMapper set up from a system property and
 * the request's flags. It then subscribes on the schedulers from RxUtils. The chosen number is
 * stored in selectedAccountId and handed to onAccountSelectedCallback through apply, both on
 * preselection and whenever apply is called through AccountHandler. Each new load clears the
 * previous subscription.
 */
package app.payment2;

import app.accounts.AccountHandler;

import app.accounts.filter.AccountListProvider;

import app.profile.SystemProperties;

import kotlin.Unit;

import io.reactivex.rxkotlin.DisposableKt;

import app.rx.RxUtils;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import input.widget.AccountSelectAction;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import io.reactivex.Single;

import ui.selectaccount.SelectAccountItem;
import ui.selectaccount.SelectAccountMapper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.collections.CollectionsKt;

public final class AccountSelectPresenter implements AccountHandler {

    private final AccountListProvider accountsPreparer;
    private final SystemProperties systemProperties;
    /**
     * Holds at most the subscription of the latest loadAccounts call, because clear runs before
     * each add.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until apply first runs; afterwards the account number of the last applied item.
     */
    private String selectedAccountId;
    /**
     * The default callback does nothing, so apply can run before setOnAccountSelected without a
     * null check.
     */
    private Function1<? super String, Unit> onAccountSelectedCallback = (s) -> {
        return Unit.INSTANCE;
    };

    public AccountSelectPresenter(AccountListProvider accountsPreparer, SystemProperties systemProperties) {
        Intrinsics.checkNotNullParameter(accountsPreparer, "accountsPreparer");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.accountsPreparer = accountsPreparer;
        this.systemProperties = systemProperties;
    }

    public final String getSelectedAccountId() {
        return this.selectedAccountId;
    }

    /**
     * apply reads this field when it runs, so a load still in flight calls whichever callback is
     * set when its result arrives.
     */
    public final void setOnAccountSelected(Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onAccountSelectedCallback = function1;
    }

    @Override
    public void apply(SelectAccountItem account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // The number is stored before the callback runs, so getSelectedAccountId already returns
        // it inside the callback.
        this.selectedAccountId = account.getAccountNumber();
        this.onAccountSelectedCallback.invoke(this.selectedAccountId);
    }

    /**
     * groupId and defaultAccountNumber may be null; the other three are checked. Note that
     * docTypeDescription moves to the last position in the call to loadAccounts.
     */
    public final void showAccounts(
            EditFieldView view,
            String currency,
            String docTypeDescription,
            Long groupId,
            String defaultAccountNumber) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(docTypeDescription, "docTypeDescription");
        loadAccounts(
                view,
                currency,
                groupId,
                defaultAccountNumber,
                docTypeDescription);
    }

    private final void loadAccounts(
            final EditFieldView view,
            final String currency,
            final Long groupId,
            final String defaultAccountNumber,
            final String docTypeDescription) {
        // Read again on every load, so a changed property value takes effect on the next
        // showAccounts.
        String property = this.systemProperties.getProperty("COMPANY.WELCOME.ACCOUNT.MODE");

        // The same request sets the mapper's favourite-button and payer-field flags and is later
        // handed to the picker through setAccountsPreparerType.
        final AccountListProvider.AccountPreparer.AccountRequest accountRequest =
                new AccountListProvider.AccountPreparer.AccountRequest(docTypeDescription, currency, groupId);
        Function1 mapFunction = new AccountMapFunction(
                new SelectAccountMapper(accountRequest.isFavouriteBtnEnabled(), property, accountRequest.isPayerField()));
        Single<List<SelectAccountItem>> selectAccountSingle = (this.accountsPreparer.getAccountsFor(accountRequest)).map(
                        accounts -> (List<SelectAccountItem>) mapFunction.invoke(accounts)
                );

        // The error handler is empty, so on failure the picker, the selection and the field's
        // enabled state stay as they were.
        Disposable disposable = RxUtils.applySchedulers(selectAccountSingle).subscribe(

                (list) -> {
                    // If the view has no AccountSelectAction, picker is null: nothing is
                    // preselected and apply is not called, but the enabled state is still updated.
                    AccountSelectAction picker = (AccountSelectAction) view.findAction(Reflection.getOrCreateKotlinClass(AccountSelectAction.class));
                    Intrinsics.checkNotNull(list);

                    // Preselect the requested account, else the one marked as selected, else the first one
                    SelectAccountItem item2 = null;
                    // Example: with list [A, B marked selected, C], default "C" picks C, while a
                    // missing or unmatched default picks B. Intrinsics.areEqual treats two nulls
                    // as equal, so a null default matches the first item whose number is null.
                    for (Object item : list) {
                        Object itemData = item;
                        SelectAccountItem item2Data = (SelectAccountItem) itemData;
                        if (Intrinsics.areEqual(item2Data.getAccountNumber(), defaultAccountNumber)) {
                            item2 = item2Data;
                            break;
                        }
                    }

                    if (item2 == null) {
                        for (Object item : list) {
                            Object itemData = item;
                            SelectAccountItem item2Data = (SelectAccountItem) itemData;
                            if (item2Data.isSelected()) {
                                item2 = item2Data;
                                break;
                            }
                        }
                        if (item2 == null) {
                            // An empty list leaves item2 null, so nothing is preselected.
                            item2 = (SelectAccountItem) CollectionsKt.firstOrNull(list);
                        }
                    }
                    // Preselection updates the picker and stores the shown account through
                    // apply.
                    if (item2 != null && picker != null) {
                        picker.updateAccountInfo(item2);
                        apply(item2);
                    }
                    if (picker != null) {
                        picker.setAccountsPreparerType(accountRequest);
                    }
                    // With exactly one account the field is disabled so the choice cannot change.
                    // Longer lists enable it again.
                    if (list.size() == 1) {
                        view.setEnabled(false);
                    } else {
                        // An empty list also lands here and enables the field.
                        view.setEnabled(true);
                    }
                },
                (throwable) -> {
                }
        );

        // Earlier loads are disposed; only the latest subscription is held in disposables.
        this.disposables.clear();
        DisposableKt.addTo(disposable, this.disposables);
    }

}
