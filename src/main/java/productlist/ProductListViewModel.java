package productlist;

import androidx.lifecycle.ViewModel;

import app.auth.BankApi;
import app.corp.card.ObdeDexItemModel;
import app.document.AccessMode;
import app.model4.ClientInfo;
import app.model4.Credit;
import app.model4.CreditPayment;
import app.model4.Investment;
import app.products.ProductListState;
import app.service.RightsService;
import app.settings2.AccountStatus;
import app.settings2.AccountStatus2;
import app.settings2.AccountType;
import app.ui.util.AllowedAccounts;
import format.DateFormatter;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import product.account.CreditFeedItem;
import product.account.CreditLineFeedItem;
import product.account.FeedItemText;
import product.account.InvestmentFeedItem;
import product.account.OverdraftItem;
import product.account.PaymentAmount;
import product.account.PaymentOperation;
import product.account.ProductAccountItemModel;
import product.account.TrancheItem;
import products.DocumentPosition;
import settings.TotalsSettings;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The client's products shared by the main screen and the product screens (one per activity):
 * loads the accounts, investments and credits, turns them into the feed's items and holds them
 * with the total of the open ruble accounts (getTotalsSubject, observeState), the product the
 * user has selected, the events the product screens pass each other (getEventSubject) and the
 * user's totals setting. Renaming a product sends its new alias to the bank and loads the list
 * again.
 * <p>
 * A credit's kind is told by its kind text (or its account's kind): one naming an overdraft, a
 * tranche or a credit line; any other (a loan too) is a credit. Rights: an account the user has access
 * to may be renamed, replenished, have its statement and analytics read; a credit or investment
 * may be renamed.
 */
public final class ProductListViewModel extends ViewModel {
    private final RightsService rightsService;
    private final BankApi bankApi;
    private final TotalsSettings totalsSettings;
    private final BehaviorSubject<Pair<BigDecimal, List<FeedItemText>>> totalsSubject = BehaviorSubject.create();
    private final BehaviorSubject<ProductListState> stateSubject = BehaviorSubject.createDefault(new ProductListState(false, BigDecimal.ZERO, Collections.<FeedItemText>emptyList(), null));
    private final PublishSubject<Throwable> errorSubject = PublishSubject.create();
    private final Subject<DocumentPosition> eventSubject = PublishSubject.<DocumentPosition>create().toSerialized();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Long selectedProductId;

    public ProductListViewModel(RightsService rightsService, BankApi bankApi, TotalsSettings totalsSettings) {
        Intrinsics.checkNotNullParameter(rightsService, "rightsService");
        Intrinsics.checkNotNullParameter(bankApi, "bankApi");
        this.rightsService = rightsService;
        this.bankApi = bankApi;
        this.totalsSettings = totalsSettings;
    }

    /** Loads the products again; the state shows loading until they (or an error) arrive. */
    public final void load() {
        this.stateSubject.onNext(ProductListState.loading(this.stateSubject.getValue()));
        Single<Pair<BigDecimal, List<FeedItemText>>> products = Single.zip(
                this.rightsService.listAccounts().subscribeOn(Schedulers.io()),
                this.rightsService.listInvestments().zipWith(this.rightsService.currentClient(), ProductListViewModel::withAllAccounts).subscribeOn(Schedulers.io()),
                this.rightsService.listCredits().subscribeOn(Schedulers.io()),
                this.rightsService.listCorpCards().onErrorReturnItem(Collections.<ObdeDexItemModel>emptyList()).subscribeOn(Schedulers.io()),
                (accounts, investments, credits, cards) -> buildProducts(accounts, investments, credits, cards));
        this.disposables.add(products.observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            this.totalsSubject.onNext(result);
            this.stateSubject.onNext(ProductListState.loaded(result.getFirst(), result.getSecond()));
        }, error -> {
            this.stateSubject.onNext(ProductListState.failed(this.stateSubject.getValue(), error));
            this.errorSubject.onNext(error);
        }));
    }

    /** The state of the list: loading, the loaded products or the last error. */
    public final Observable<ProductListState> observeState() {
        return this.stateSubject.hide();
    }

    /**
     * The total of the open ruble accounts and the products, each time they are loaded (the last
     * ones at once); a failed load ends the subscription with its error, a new subscription gets the
     * last products again.
     */
    public final Observable<Pair<BigDecimal, List<FeedItemText>>> getTotalsSubject() {
        return Observable.merge(this.totalsSubject.hide(), this.errorSubject.flatMap(error -> Observable.<Pair<BigDecimal, List<FeedItemText>>>error(error)));
    }

    /** The balance (the total of the open ruble accounts) with the products, as they are loaded. */
    public final Observable<Pair<BigDecimal, List<FeedItemText>>> getBalanceSubject() {
        return getTotalsSubject();
    }

    /** Events the product screens send each other (e.g. selection mode of the events feed). */
    public final Subject<DocumentPosition> getEventSubject() {
        return this.eventSubject;
    }

    public final Long getSelectedProductId() {
        return this.selectedProductId;
    }

    public final void setSelectedProductId(Long productId) {
        this.selectedProductId = productId;
    }

    public final void selectProduct(PaymentAmount product) {
        Intrinsics.checkNotNullParameter(product, "product");
        this.selectedProductId = Long.valueOf(product.getProductId());
    }

    /** The user's totals setting; null when the screen has none. */
    public final TotalsSettings getTotalsSettings() {
        return this.totalsSettings;
    }

    /**
     * Sends the product's new alias to the bank (the account, investment or credit alias), then
     * loads the list again and calls onSuccess; a failure goes to onError.
     */
    public final void renameProduct(String alias, PaymentAmount product, Function0<Unit> onSuccess, Function1<? super Throwable, Unit> onError) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        long id = product.getProductId();
        Completable request = product instanceof InvestmentFeedItem ? this.bankApi.setInvestmentAlias(id, alias)
                : product instanceof PaymentOperation ? this.bankApi.setCreditAlias(id, alias)
                : this.bankApi.setClientAccountAlias(id, alias);
        this.disposables.add(request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
            load();
            onSuccess.invoke();
        }, error -> onError.invoke(error)));
    }

    @Override
    protected void onCleared() {
        this.disposables.dispose();
        super.onCleared();
    }

    /** The investments with the client's accounts of every type: the products' accounts leave out the investments' own. */
    private static Pair<List<Investment>, List<ClientInfo.ClientAccountGroup.ClientAccount>> withAllAccounts(List<Investment> investments, ClientInfo client) {
        List<ClientInfo.ClientAccountGroup.ClientAccount> accounts = new ArrayList<>();
        for (ClientInfo.ClientAccountGroup group : client.getAccountGroups()) {
            accounts.addAll(group.getAccounts());
        }
        return new Pair<>(investments, accounts);
    }

    private static Pair<BigDecimal, List<FeedItemText>> buildProducts(List<ClientInfo.ClientAccountGroup.ClientAccount> accounts, Pair<List<Investment>, List<ClientInfo.ClientAccountGroup.ClientAccount>> investments, List<Pair<Credit, List<CreditPayment>>> credits, List<ObdeDexItemModel> cards) {
        List<FeedItemText> products = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (ClientInfo.ClientAccountGroup.ClientAccount account : accounts) {
            ProductAccountItemModel item = toAccountItem(account, cards);
            if (item == null) {
                continue;
            }
            products.add(item);
            if (!item.isClosed() && AllowedAccounts.INSTANCE.getRubleCurrencies().contains(item.getCurrency())) {
                total = total.add(item.getBalance());
            }
        }
        for (Investment investment : investments.getFirst()) {
            InvestmentFeedItem item = toInvestmentItem(investment, investments.getSecond());
            if (item != null) {
                products.add(item);
            }
        }
        for (Pair<Credit, List<CreditPayment>> credit : credits) {
            PaymentOperation item = toCreditItem(credit.getFirst());
            if (item != null) {
                products.add(item);
            }
        }
        return new Pair<>(total, products);
    }

    private static ProductAccountItemModel toAccountItem(ClientInfo.ClientAccountGroup.ClientAccount account, List<ObdeDexItemModel> cards) {
        String accountId = account.getAccountId();
        // The feed's account items carry their id as a number.
        if (accountId == null || StringsKt.toLongOrNull(accountId) == null) {
            return null;
        }
        String alias = account.getAlias() == null ? "" : account.getAlias();
        AccountStatus status = account.getStatus() == null ? AccountStatus.ACTIVE : account.getStatus();
        AccountType type = account.getType() == null ? AccountType.CURRENT : account.getType();
        boolean hasAccess = account.getAccess() == AccessMode.WITH_ACCESS;
        boolean isClosed = status == AccountStatus.CLOSED;
        List<ObdeDexItemModel> attachedCards = new ArrayList<>();
        for (ObdeDexItemModel card : cards) {
            if (Intrinsics.areEqual(card.getAccountId(), accountId)) {
                attachedCards.add(card);
            }
        }
        // The blocked amount is not known from the account list (mask bit 256: none known).
        String number = account.getAccountNumber() == null ? "" : account.getAccountNumber();
        String closedDate = account.getClosedDate() == null ? "" : account.getClosedDate();
        return new ProductAccountItemModel(accountId, number, alias, alias, account.getBalance(), account.getCurrency(), hasAccess, status, BigDecimal.ZERO, null, type, hasAccess && !isClosed, hasAccess, attachedCards, closedDate, isClosed, account.getFreeBalance(), hasAccess, 256, null);
    }

    private static InvestmentFeedItem toInvestmentItem(Investment investment, List<ClientInfo.ClientAccountGroup.ClientAccount> accounts) {
        Long productId = investment.getId() == null ? null : StringsKt.toLongOrNull(investment.getId());
        if (productId == null) {
            return null;
        }
        ClientInfo.ClientAccountGroup.ClientAccount account = null;
        for (ClientInfo.ClientAccountGroup.ClientAccount candidate : accounts) {
            if (Intrinsics.areEqual(candidate.getAccountId(), investment.getAccountId())) {
                account = candidate;
                break;
            }
        }
        String accountId = investment.getAccountId() == null ? "" : investment.getAccountId();
        String name = investment.getName() == null ? "" : investment.getName();
        // the alias is its account's (renaming an investment renames its account), where the investment carries none
        String alias = investment.getAlias() != null ? investment.getAlias() : account != null && account.getAlias() != null ? account.getAlias() : "";
        BigDecimal balance = account != null ? account.getBalance() : amountOf(investment.getOperationAmount());
        String currency = account != null ? account.getCurrency() : "";
        boolean isClosed = account != null && account.isClosed();
        String closedDate = account != null && account.getClosedDate() != null ? account.getClosedDate() : "";
        boolean fundsAvailable = !Intrinsics.areEqual(investment.getReplenishmentFlag(), Boolean.FALSE);
        boolean hasAccess = account == null || account.getAccess() == AccessMode.WITH_ACCESS;
        String accountNumber = account != null && account.getAccountNumber() != null ? account.getAccountNumber() : "";
        return new InvestmentFeedItem(productId.longValue(), investment.getCode() == null ? "" : investment.getCode(), accountId, accountNumber, name, alias, balance, currency, closedDate, isClosed, investment.isDepositAllowed(), fundsAvailable, investment.isWithdrawalAllowed(), investment.isTransferAllowed(), !investment.isWithdrawalBlocked(), hasAccess, investment.getAttachments() != null && !investment.getAttachments().isEmpty(), hasAccess);
    }

    private static PaymentOperation toCreditItem(Credit credit) {
        Long id = credit.getCreditId();
        if (id == null) {
            return null;
        }
        String name = credit.getProduct() == null ? "" : credit.getProduct();
        String contractNumber = credit.getCreditNumber() == null ? "" : credit.getCreditNumber();
        String accountNumber = credit.getAccount() == null ? "" : credit.getAccount();
        BigDecimal debt = credit.getNextBalance() != null ? credit.getNextBalance() : credit.getPrevBalance() != null ? credit.getPrevBalance() : BigDecimal.ZERO;
        String currency = credit.getCurrency() == null ? "" : credit.getCurrency();
        boolean isClosed = credit.getAccountStatus() == AccountStatus2.CLOSED;
        Date closed = credit.getClosedDate() != null ? credit.getClosedDate() : credit.getCloseDate();
        String closedDate = isClosed && closed != null ? DateFormatter.formatDateDefault(DateFormatter.INSTANCE, closed, null, 2, null) : "";
        long creditId = id.longValue();
        Date begin = credit.getOpenDate();
        Date maturity = credit.getPlanCloseDate();
        BigDecimal nextPayment = credit.getNextAccountPayment();
        Date nextDate = credit.getNextReportDate();
        BigDecimal overdue = credit.getOverduePayment();
        String kind = (credit.getKind() != null ? credit.getKind() : credit.getTypeOfAccount() != null ? credit.getTypeOfAccount().getValue() : "").toUpperCase(Locale.ROOT);
        boolean open = !isClosed;
        // the name the credit was renamed to at the bank, shown instead of its product's
        String alias = credit.getAlias() == null ? "" : credit.getAlias();
        if (kind.contains("OVERDRAFT")) {
            return new OverdraftItem(creditId, name, contractNumber, begin, maturity, accountNumber, debt, currency, null, nextPayment, nextDate, overdue, closedDate, isClosed, alias, open, false, credit.getMaxCreditAmount());
        }
        if (kind.contains("TRANCHE")) {
            return new TrancheItem(creditId, name, contractNumber, begin, maturity, accountNumber, debt, currency, null, nextPayment, nextDate, overdue, closedDate, isClosed, alias, open, false, false);
        }
        if (kind.contains("LINE")) {
            return new CreditLineFeedItem(creditId, name, contractNumber, begin, maturity, accountNumber, debt, currency, null, nextPayment, nextDate, overdue, closedDate, isClosed, alias, open, false, open, open);
        }
        return new CreditFeedItem(creditId, name, contractNumber, begin, maturity, accountNumber, debt, currency, null, nextPayment, nextDate, overdue, closedDate, isClosed, alias, open, false, open);
    }

    private static BigDecimal amountOf(String text) {
        BigDecimal amount = text == null ? null : StringsKt.toBigDecimalOrNull(StringsKt.replace(text, ",", ".", false));
        return amount == null ? BigDecimal.ZERO : amount;
    }
}
