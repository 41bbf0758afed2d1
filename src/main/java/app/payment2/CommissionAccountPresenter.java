/*
 * Presenter for the commission account field, built on AccountFieldPresenter's account loading.
 * attachView shows the view by the commission field's focused flag and loads accounts once a sale
 * account exists. For a focused field it also watches the sale account, so changing it reloads the
 * list and resets the commission account. findSelectedAccount decides which loaded account counts
 * as chosen.
 */
package app.payment2;

import android.content.Context;

import app.accounts.filter.AccountListProvider;

import app.binding2.EditFieldBindingsKt;
import app.binding2.ObservableBindingsKt;

import app.util.ConstantsLookup;

import app.inputfield.InputFieldViewModel;

import app.profile.SystemProperties;

import app.model.ModelHolder;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.StringCompanionObject;

import ui.selectaccount.SelectAccountItem;

public class CommissionAccountPresenter extends AccountFieldPresenter {

    public CommissionAccountPresenter(final ModelHolder modelHolder, final Context context, final AccountListProvider accountsPreparer, final SystemProperties systemProperties) {
        super(modelHolder, context, accountsPreparer, systemProperties);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(accountsPreparer, "accountsPreparer");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
    }

    private final void bindAccountFormat(final EditFieldView $this$bindVisibility) {
        EditFieldBindingsKt.bindVisibility($this$bindVisibility, this.getPreparedAccount());
    }

    @Override
    public List<String> getAccountCodes() {
        return CollectionsKt.listOf(this.getTransactionModel().getSaleCurrency().getDisplayText());
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return this.getTransactionModel().getCommissionAccount();
    }

    private final void subscribeToAccountChanges(final EditFieldView view) {
        // True when a commission account is already set, so the first sale-account value delivered
        // does not wipe it; every later change resets it.
        final Ref.BooleanRef ignoreFirstUpdate = new Ref.BooleanRef();
        ignoreFirstUpdate.element = this.getPreparedAccount().getDisplayText().length() > 0;
        final InputFieldViewModel account = this.getTransactionModel().getSaleAccount();
        this.addDisposable(ObservableBindingsKt.subscribeTo(ObservableBindingsKt.observeChanges(account), account.getDisplayText(),
                new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        return invoke((String) o);
                    }

                    public final Unit invoke(String it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        if (ignoreFirstUpdate.element) {
                            ignoreFirstUpdate.element = false;
                        } else {
                            prepareAndLoadAccounts(view);
                            getPreparedAccount().setText(ConstantsLookup.getConstant(StringCompanionObject.INSTANCE));
                            prepareAndLoadAccounts(view);
                        }

                        return Unit.INSTANCE;
                    }
                }));
    }

    @Override
    public SelectAccountItem findSelectedAccount(final List<SelectAccountItem> accountItems) {
        Intrinsics.checkNotNullParameter(accountItems, "accountItems");
        SelectAccountItem selected = null;
        for (SelectAccountItem item : accountItems) {
            if (Intrinsics.areEqual(item.getAccountNumber(), this.getPreparedAccount().getDisplayText())) {
                selected = item;
                break;
            }
        }

        if (selected == null) {
            for (SelectAccountItem item : accountItems) {
                if (Intrinsics.areEqual(item.getAccountNumber(), this.getTransactionModel().getSaleAccount().getDisplayText())) {
                    selected = item;
                    break;
                }
            }

            if (selected == null) {
                // Fall back to the first account whose currency differs from the purchase currency
                for (SelectAccountItem item : accountItems) {
                    if (!Intrinsics.areEqual(item.getCurrency(), this.getTransactionModel().getPurchaseCurrency().getDisplayText())) {
                        selected = item;
                        break;
                    }
                }
            }
        }

        return selected;
    }

    @Override
    public void attachView(final EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        app.binding2.ViewExtensions.setVisible(view, this.getPreparedAccount().isFocused());
        // With an empty sale account nothing is loaded here. A focused field then loads later
        // through the sale-account subscription.
        if (this.getTransactionModel().getSaleAccount().getDisplayText().length() > 0) {
            this.prepareAndLoadAccounts(view);
        }
        bindAccountFormat(view);
        if (this.getPreparedAccount().isFocused()) {
            this.subscribeToAccountChanges(view);
        }
        this.bindModel(view);
    }
}
