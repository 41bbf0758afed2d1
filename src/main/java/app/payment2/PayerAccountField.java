/*
 * Drives the payer-account field of a payment document. setOnAccountChanged stores a callback and
 * starts a load: AccountListProvider supplies the accounts for the document type, and a
 * SelectAccountMapper, configured from a system property and the preparer's flags, turns them into
 * SelectAccountItem entries. The entries arrive on RxUtils' default schedulers. onAccountsLoaded
 * picks the account to display and hands the preparer to the view's AccountSelectAction. When an
 * account is chosen, apply from AccountHandler records its number and forwards it to the callback.
 */
package app.payment2;

import app.accounts.AccountHandler;
import app.accounts.filter.AccountListProvider;
import app.profile.SystemProperties;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import input.widget.AccountSelectAction;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import payment.document2.PaymentDocument;
import app.rx.RxUtils;
import ui.selectaccount.SelectAccountItem;
import ui.selectaccount.SelectAccountMapper;
import kotlin.collections.CollectionsKt;

public final class PayerAccountField implements AccountHandler {

    private final AccountListProvider accountsPreparer;

    private final SystemProperties systemProperties;
    /**
     * Number of the last account passed to apply; null until the first apply.
     */
    private String selectedAccount;
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Starts as a no-op, so apply works even before setOnAccountChanged has stored a real
     * callback.
     */
    private Function1<? super String, Unit> onAccountChanged = PayerAccountField::ignoreAccountChange;

    public PayerAccountField(AccountListProvider accountsPreparer, SystemProperties systemProperties) {
        this.accountsPreparer = accountsPreparer;
        this.systemProperties = systemProperties;
    }

    private final void loadAccounts(EditFieldView view, PaymentDocument docModel) {
        // Account mode read as a raw property string and passed to the mapper unchanged.
        String mode = systemProperties.getProperty("COMPANY.WELCOME.ACCOUNT.MODE");
        // One preparer built from the document type serves twice: it selects the accounts and
        // configures the mapper, and it is later handed to the view's select action.
        AccountListProvider.AccountPreparer.DocTypePreparer docTypePreparer = new AccountListProvider.AccountPreparer.DocTypePreparer(
                docModel.getDocTypeDescription()
        );
        io.reactivex.Single binding = accountsPreparer.getAccountsFor(docTypePreparer);
        SelectAccountMapper processor = new SelectAccountMapper(
                docTypePreparer.isFavouriteBtnEnabled(),
                mode,
                docTypePreparer.isPayerField()
        );
        Function1 mapperFunction = new AccountMapperFunction(processor);
        // The pairs are mapped to display items inside the stream, before the default schedulers
        // are applied.
        io.reactivex.Single mapped = binding.map(it -> (List) mapperFunction.invoke(it));
        io.reactivex.disposables.Disposable mappingBinding = RxUtils.applyDefaultSchedulers(mapped)
                .subscribe(it -> {
                            onAccountsLoaded(view, docTypePreparer, docModel, (List<SelectAccountItem>) it);
                        },
                        error -> onLoadError(this, (Throwable) error)
                );
        io.reactivex.rxkotlin.DisposableKt.addTo(mappingBinding, disposables);
    }

    private static final Unit onAccountsLoaded(
            EditFieldView view,
            AccountListProvider.AccountPreparer.DocTypePreparer preparer,
            PaymentDocument docModel,
            List<SelectAccountItem> accounts
    ) {
        // Null when the view has no AccountSelectAction; the later updates check for that.
        AccountSelectAction dropdownAction = (AccountSelectAction) view.findAction(Reflection.getOrCreateKotlinClass(AccountSelectAction.class));

        // Prefer the account already set in the document, then the selected one, then the first
        SelectAccountItem model = accounts.stream()
                .filter(it -> Objects.equals(
                        it.getAccountNumber(),
                        docModel.getField("PAYER_ACCOUNT").getDisplayText())
                ).findFirst().orElse(null);

        // If no item's number equals the PAYER_ACCOUNT text, the first item flagged selected is
        // used, and failing that the first item. An empty list leaves model null, so no account
        // info is updated.
        if (model == null) {
            model = accounts.stream()
                    .filter(SelectAccountItem::isSelected)
                    .findFirst().orElse(null);
            if (model == null) {
                model = (SelectAccountItem) CollectionsKt.firstOrNull(accounts);
            }
        }

        // With no select action the choice is still made but shown nowhere.
        if (model != null && dropdownAction != null) {
            dropdownAction.updateAccountInfo(model);
        }

        if (dropdownAction != null) {
            dropdownAction.setAccountsPreparer(preparer);
        }

        // Exactly one account means nothing to choose, so the view is disabled. This method never
        // re-enables it.
        if (accounts.size() == 1) {
            view.setEnabled(false);
        }
        return Unit.INSTANCE;
    }

    private static final Unit onLoadError(PayerAccountField self, Throwable throwable) {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreAccountChange(String it) {
        return Unit.INSTANCE;
    }

    @Override
    public void apply(SelectAccountItem account) {
        // The number is stored before the callback runs, so getSelectedAccount already returns it
        // inside the callback.
        selectedAccount = account.getAccountNumber();
        onAccountChanged.invoke(account.getAccountNumber());
    }

    public final String getSelectedAccount() {
        return selectedAccount;
    }

    /**
     * Must be called to start loading. Each call replaces the callback and issues another load,
     * whose subscription joins the same composite.
     */
    public final void setOnAccountChanged(EditFieldView view,
                                          PaymentDocument docModel,
                                          Function1<? super String, Unit> onAccountChanged
    ) {
        this.onAccountChanged = onAccountChanged;
        loadAccounts(view, docModel);
    }

}
