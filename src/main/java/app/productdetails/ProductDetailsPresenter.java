/*
 * Runs a product-details screen that pages through a client's accounts, investments and credit
 * products, plus an all-accounts summary, and routes its actions to the view, ClientAccountService
 * or the ProductListViewModel. After attachView, each totals emission is filtered and ordered by
 * buildProductList. showProductList then finds the current product in that list, refreshes the
 * `product` field and passes list and index to the view. Choices go through onProductChosen, which
 * updates the view model and `product` and schedules a debounced refresh. The isPaused and
 * detailsShown flags, toggled by the show and hide callbacks, decide when titles reach the view.
 */
package app.productdetails;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import cardstatus.CardStatus;
import app.corp.card.ObdeDexItemModel;
import format.DateFormatter;
import kotlin.jvm.internal.Intrinsics;
import items.ListItem;
import app.model4.ClientInfo;
import app.model4.Investment;
import mvp.BasePresenter;
import mvp.BaseView;
import product.account.AllAccountFeedItem;
import product.account.CreditFeedItem;
import product.account.CreditLineFeedItem;
import product.account.FeedItemText;
import product.account.InvestmentFeedItem;
import product.OverdraftFeedItem;
import product.account.PaymentAmount;
import product.account.PaymentOperation;
import product.account.ProductAccountItemModel;
import product.TrancheFeedItem;
import app.resource.ids.ResourceIds2;
import app.rx.ObservableRxUtils;
import app.rx.RxUtils;
import app.service.ClientAccountService;
import settings.TotalsSettings;
import io.reactivex.Single;
import kotlin.text.StringsKt;
import app.settings2.AccountType;
import types.ExportType;
import app.util.ConstantsLookup;
import util.ErrorMessageResolver;
import util.FileUriHelper;
import products.DocumentPosition;
import productlist.ProductListViewModel;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.math.BigDecimal;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

/**
 * The view and interactor come from BasePresenter's getView and getInteractor. getView can return
 * null, so every view call here is null-guarded.
 */
public final class ProductDetailsPresenter extends BasePresenter<DocumentAttachmentView, ClientAccountService> {
    /**
     * Current selection: a single PaymentAmount product or the AllAccountFeedItem summary. After
     * construction only updateProduct replaces it, so it follows user choices and each rebuilt
     * list.
     */
    private FeedItemText product;
    /**
     * Substring that buildProductList requires in each item's closed date. An empty string turns
     * the filter off.
     */
    private final String yearFilter;
    /**
     * Supplier invoked on every use instead of being cached, so each call reaches whatever
     * instance it returns at that moment.
     */
    private final Function0<ProductListViewModel> productViewModel;
    private final Context context;
    /**
     * True while the details are out of sight. It starts true, is cleared by onDetailsVisible and
     * is set again by onDetailsShown. While it is false, updateProduct and onViewResume push the
     * title and subtitle, and onViewPause shows loading.
     */
    private boolean isPaused;
    /**
     * Set by the first onDetailsVisible and never reset. It stops that first title push from
     * repeating and lets onDetailsShown clear the view only after the details have appeared.
     */
    private boolean detailsShown;
    /**
     * Fixed from the initial product. buildProductList keeps only items with the same terminated
     * flag and uses the closed-products layout when it is true, so paging never mixes open and
     * closed products.
     */
    private final boolean isTerminated;
    /**
     * Pending 500 ms refresh timer from scheduleDelayedUpdate. It is kept apart from addDisposable
     * so a new selection can cancel it, and onDestroy disposes it.
     */
    private Disposable subscription;

    public ProductDetailsPresenter(ClientAccountService interactor, FeedItemText currentProduct, String yearFilter, Function0<ProductListViewModel> productViewModel, Context context) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(currentProduct, "currentProduct");
        Intrinsics.checkNotNullParameter(yearFilter, "yearFilter");
        Intrinsics.checkNotNullParameter(productViewModel, "productViewModel");
        Intrinsics.checkNotNullParameter(context, "context");
        this.product = currentProduct;
        this.yearFilter = yearFilter;
        this.productViewModel = productViewModel;
        this.context = context;
        this.isTerminated = currentProduct.isTerminated();
        // Starting paused means no titles are pushed until the enter animation reports the details
        // as visible.
        this.isPaused = true;
    }

    /**
     * Exports the current product's information as a file and asks the view to open it. The view's
     * submit flag is set on subscription and reset in doFinally, which runs after success or
     * error, so it resets either way.
     */
    public final void downloadContract() {
        // The product id as a string and its display name for this context identify the export,
        // and CREDIT_PRODUCT_INFO selects the document.
        Single<File> request = RxUtils.applySchedulers(getInteractor().exportClientAccounts(this.product.id().toString(), this.product.getDisplayName(this.context), ExportType.CREDIT_PRODUCT_INFO));
        Disposable disposable = request
                .doOnSubscribe(it -> {
                    DocumentAttachmentView documentAttachmentView = getView();
                    if (documentAttachmentView != null) {
                        documentAttachmentView.setSubmitEnabled(true);
                    }
                })
                .doFinally(() -> {
                    DocumentAttachmentView documentAttachmentView = getView();
                    if (documentAttachmentView != null) {
                        documentAttachmentView.setSubmitEnabled(false);
                    }
                })
                .subscribe(file -> {
                    DocumentAttachmentView documentAttachmentView = getView();
                    if (documentAttachmentView != null) {
                        // FileUriHelper turns the downloaded File into a Uri using the presenter's
                        // context before the view opens it.
                        documentAttachmentView.openFile(FileUriHelper.getUri(file, this.context));
                    }
                }, error -> {
                    DocumentAttachmentView documentAttachmentView = getView();
                    if (documentAttachmentView != null) {
                        documentAttachmentView.showError(ResourceIds2.contractDownloadError);
                    }
                });
        // Kept in the base presenter's disposables, not in `subscription`.
        this.addDisposable(disposable);
    }

    /**
     * Same flow as downloadContract, but with CREDIT_PRODUCT_PAYMENTS as the export type and
     * paymentsDownloadError as the error message.
     */
    public final void downloadPayments() {
        Single<File> request = RxUtils.applySchedulers(getInteractor().exportClientAccounts(this.product.id().toString(), this.product.getDisplayName(this.context), ExportType.CREDIT_PRODUCT_PAYMENTS));
        Disposable disposable = request
                .doOnSubscribe(it -> {
                    DocumentAttachmentView documentAttachmentView = getView();
                    if (documentAttachmentView != null) {
                        documentAttachmentView.setSubmitEnabled(true);
                    }
                })
                .doFinally(() -> {
                    DocumentAttachmentView documentAttachmentView = getView();
                    if (documentAttachmentView != null) {
                        documentAttachmentView.setSubmitEnabled(false);
                    }
                })
                .subscribe(file -> {
                    DocumentAttachmentView documentAttachmentView = getView();
                    if (documentAttachmentView != null) {
                        documentAttachmentView.openFile(FileUriHelper.getUri(file, this.context));
                    }
                }, error -> {
                    DocumentAttachmentView documentAttachmentView = getView();
                    if (documentAttachmentView != null) {
                        documentAttachmentView.showError(ResourceIds2.paymentsDownloadError);
                    }
                });
        this.addDisposable(disposable);
    }

    /**
     * Gathers the accounts an investment form needs. Client accounts, the client's investments and
     * the account map load in parallel. ZipInvestmentData reduces them to the investment account
     * number, the settlement account number and the investments, and onInvestmentDataLoaded builds
     * the form for operationType.
     */
    private final void loadInvestmentOperations(InvestmentFeedItem investment, String operationType) {
        io.reactivex.rxkotlin.Singles schedulers = io.reactivex.rxkotlin.Singles.INSTANCE;
        // The account types are the payment types plus INVESTMENT and INVESTMENT_DU, so one list
        // serves both searches in ZipInvestmentData: the investment account and the settlement
        // payment account.
        Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> operationAccountsSingle = ClientAccountService.loadAccountsDefault(getInteractor(), false,
                CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) AccountType.Companion.getPaymentTypes(), AccountType.INVESTMENT), AccountType.INVESTMENT_DU),
                false, false, false, 12, null);
        Single<List<Investment>> investmentsSingle = getInteractor().listClientAccounts(false);
        Single<Map<String, String>> accountMapSingle = getInteractor().clientAccountMap();
        // Each source subscribes on the io scheduler, so the three requests run concurrently. zip
        // emits once all three succeed, and fails as soon as any one fails, which lands in the
        // error consumer below.
        Single<Triple<String, String, List<Investment>>> zipSingle = Single.zip(
            operationAccountsSingle.subscribeOn(io.reactivex.schedulers.Schedulers.io()),
            investmentsSingle.subscribeOn(io.reactivex.schedulers.Schedulers.io()),
            accountMapSingle.subscribeOn(io.reactivex.schedulers.Schedulers.io()),
            new ZipInvestmentData<>(investment)
        );
        Disposable disposable = RxUtils.applySchedulers(zipSingle).subscribe(
                data -> onInvestmentDataLoaded(operationType, investment, data),
                error -> {
                    DocumentAttachmentView documentAttachmentView = getView();
                    if (documentAttachmentView != null) {
                        // ErrorMessageResolver derives the message from the error, with
                        // investmentAccountsError as the fallback resource.
                        documentAttachmentView.showFailure(ErrorMessageResolver.resolve(error, ResourceIds2.investmentAccountsError));
                    }
                });
        this.addDisposable(disposable);
    }

    /**
     * Turns ZipInvestmentData's triple into prefilled form fields, or shows an error when an
     * account is missing.
     */
    private final void onInvestmentDataLoaded(String operationType, InvestmentFeedItem investment, Triple<String, String, List<Investment>> data) {
        String investmentAccount = data.getFirst();
        String settlementAccount = data.getSecond();
        List<Investment> investments = data.getThird();
        HashMap<String, String> fields = new HashMap<>();
        // ZipInvestmentData returns "" for an account it could not find, so either empty string
        // means a lookup failed. The settlement number only decides this branch; it is not put
        // into the fields.
        if (investmentAccount.length() != 0 && settlementAccount.length() != 0) {
            fields.put("INVESTMENT_ACCOUNT", investmentAccount);
            Investment matchingInvestment = null;
            // Matching is done on strings: an investment whose investmentId is "42" matches a feed
            // item with productId 42.
            for (Investment item : investments) {
                if (Intrinsics.areEqual(item.getInvestmentId(), String.valueOf(investment.getProductId()))) {
                    matchingInvestment = item;
                    break;
                }
            }
            // Without a matching investment the form still opens, with only INVESTMENT_ACCOUNT
            // filled.
            if (matchingInvestment != null) {
                fields.put("INVESTMENT_ID", String.valueOf(investment.getProductId()));
                String contractNumber = matchingInvestment.getContractNumber();
                // A null contract number becomes an empty field instead of being left out.
                fields.put("CONTRACT_NUM", contractNumber == null ? "" : contractNumber);
                fields.put("CONTRACT_DATE", DateFormatter.formatDateDefault(DateFormatter.INSTANCE, matchingInvestment.getContractDate(), null, 2, null));
            }
            DocumentAttachmentView documentAttachmentView = getView();
            if (documentAttachmentView != null) {
                // operationType is "investment_replenishment" or "investment_withdrawal",
                // depending on which public method started the flow.
                documentAttachmentView.showFields(fields, operationType);
            }
        } else {
            DocumentAttachmentView documentAttachmentView = getView();
            if (documentAttachmentView != null) {
                documentAttachmentView.showError(ResourceIds2.investmentAccountsError);
            }
        }
    }

    /**
     * Makes newProduct current, mirrors the selection into the view model, and refreshes the
     * view's texts when the details are visible.
     */
    private final void updateProduct(FeedItemText newProduct) {
        this.product = newProduct;
        // The view model takes a numeric id. An id string that is not a decimal long, such as
        // "abc", leaves the view model's selection unchanged, while the presenter still switches
        // to the new product.
        Long productId = StringsKt.toLongOrNull(newProduct.id().toString());
        if (productId != null) {
            productViewModel.invoke().setSelectedProductId(productId);
        }
        DocumentAttachmentView documentAttachmentView = getView();
        if (documentAttachmentView != null) {
            // Runs on every update, visible or not; only the three title calls below depend on
            // isPaused.
            documentAttachmentView.removeAttachment(newProduct);
        }
        // While paused, the title, subtitle and toolbar title are left as they are.
        if (!this.isPaused) {
            DocumentAttachmentView documentAttachmentView2 = getView();
            if (documentAttachmentView2 != null) {
                documentAttachmentView2.showMessage(newProduct.getTitle());
            }
            DocumentAttachmentView documentAttachmentView3 = getView();
            if (documentAttachmentView3 != null) {
                documentAttachmentView3.showToast(newProduct.getSubtitle());
            }
            DocumentAttachmentView documentAttachmentView4 = getView();
            if (documentAttachmentView4 != null) {
                documentAttachmentView4.setTitleRes(newProduct.getTitle());
            }
        }
    }

    /**
     * Shows an account's id, label and currency. Accounts and investments carry these themselves
     * and are shown at once. A credit product's account must first be found among the client's
     * credit-type accounts by account number. Any other type does nothing.
     */
    public final void loadAccountDetails(FeedItemText product) {
        Intrinsics.checkNotNullParameter(product, "product");
        if (product instanceof ProductAccountItemModel || product instanceof InvestmentFeedItem) {
            // Both accepted types are read through PaymentAmount, so this cast succeeds only if
            // each implements it.
            PaymentAmount paymentAmount = (PaymentAmount) product;
            DocumentAttachmentView documentAttachmentView = getView();
            if (documentAttachmentView != null) {
                // ConstantsLookup.format combines the title text and the account number into the
                // label the view shows.
                documentAttachmentView.showDocumentInfo(paymentAmount.getAccountId(), ConstantsLookup.format(paymentAmount.getTitleText(), paymentAmount.getAccountNumber()), paymentAmount.getCurrency());
            }
            return;
        }
        if (product instanceof PaymentOperation) {
            List<AccountType> accountTypes = AccountType.Companion.getCreditTypes();
            Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> requestSingle = RxUtils.applySchedulers(ClientAccountService.loadAccountsDefault(getInteractor(), false, accountTypes, true, false, false, 8, null));
            Disposable disposable = requestSingle.subscribe(accounts -> {
                ClientInfo.ClientAccountGroup.ClientAccount matchingAccount = null;
                // Takes the first account whose number equals the credit product's account number.
                // Intrinsics.areEqual compares null numbers without throwing.
                for (ClientInfo.ClientAccountGroup.ClientAccount account : accounts) {
                    if (Intrinsics.areEqual(account.getAccountNumber(), ((PaymentOperation) product).getAccountNumber())) {
                        matchingAccount = account;
                        break;
                    }
                }
                // When no account matches, nothing is shown and no error is reported.
                if (matchingAccount != null) {
                    DocumentAttachmentView documentAttachmentView = getView();
                    if (documentAttachmentView != null) {
                        documentAttachmentView.showDocumentInfo(matchingAccount.getAccountId(), ConstantsLookup.format(matchingAccount.getTitleText(), matchingAccount.getAccountNumber()), matchingAccount.getCurrency());
                    }
                }
            }, error -> {
                DocumentAttachmentView documentAttachmentView = getView();
                if (documentAttachmentView != null) {
                    documentAttachmentView.showError(ResourceIds2.accountDetailsError);
                }
            });
            this.addDisposable(disposable);
        }
    }

    /**
     * Default-argument bridge: when bit 0 of args is set, card is replaced by the current product,
     * and obj is unused. For example, args = 1 ignores the passed card, while args = 0 uses it.
     */
    public static void loadAccountDetailsDefault(ProductDetailsPresenter receiver, FeedItemText card, int args, Object obj) {
        if ((args & 1) != 0) {
            card = receiver.product;
        }
        receiver.loadAccountDetails(card);
    }

    private final void observeTranches() {
        // Forwards each DocumentPosition from the view model's event subject to the view. An error
        // ends the Rx stream, so after a failure no further positions arrive until attachView
        // subscribes again.
        io.reactivex.Observable<DocumentPosition> events = ObservableRxUtils.applySchedulers(productViewModel.invoke().getEventSubject());
        Disposable disposable = events.subscribe(position -> {
            DocumentAttachmentView documentAttachmentView = getView();
            if (documentAttachmentView != null) {
                documentAttachmentView.showDocument(position);
            }
        }, error -> {
            DocumentAttachmentView documentAttachmentView = getView();
            if (documentAttachmentView != null) {
                documentAttachmentView.showFailure(ErrorMessageResolver.resolve(error, ResourceIds2.loadError));
            }
        });
        this.addDisposable(disposable);
    }

    public final void onTrancheSelected(TrancheFeedItem trancheModel) {
        Intrinsics.checkNotNullParameter(trancheModel, "trancheModel");
        DocumentAttachmentView documentAttachmentView = getView();
        if (documentAttachmentView != null) {
            documentAttachmentView.openProductInfo(trancheModel);
        }
    }

    /**
     * Opens a "payment" form with the recipient account (RCPT_ACCOUNT) prefilled from this
     * account's number.
     */
    public final void payToAccount(ProductAccountItemModel accountModel) {
        Intrinsics.checkNotNullParameter(accountModel, "accountModel");
        HashMap<String, String> fields = new HashMap<>();
        fields.put("RCPT_ACCOUNT", accountModel.getAccountNumber());
        DocumentAttachmentView documentAttachmentView = getView();
        if (documentAttachmentView != null) {
            documentAttachmentView.showFields(fields, "payment");
        }
    }

    public final void showCredit(CreditFeedItem creditModel) {
        Intrinsics.checkNotNullParameter(creditModel, "creditModel");
        DocumentAttachmentView documentAttachmentView = getView();
        if (documentAttachmentView != null) {
            documentAttachmentView.openProductInfo(creditModel);
        }
    }

    /**
     * Starts the investment form flow with "investment_replenishment" as the operation type.
     */
    public final void replenishInvestment(InvestmentFeedItem investmentModel) {
        Intrinsics.checkNotNullParameter(investmentModel, "investmentModel");
        loadInvestmentOperations(investmentModel, "investment_replenishment");
    }

    public final void showProduct(FeedItemText product) {
        Intrinsics.checkNotNullParameter(product, "product");
        DocumentAttachmentView documentAttachmentView = getView();
        if (documentAttachmentView != null) {
            documentAttachmentView.openAttachment(product);
        }
    }

    /**
     * Same bit-0 default bridge as loadAccountDetailsDefault, applied to showProduct.
     */
    public static void showProductDefault(ProductDetailsPresenter receiver, FeedItemText card, int args, Object obj) {
        if ((args & 1) != 0) {
            card = receiver.product;
        }
        receiver.showProduct(card);
    }

    public final void showProductTypeTitle() {
        FeedItemText feedItemText = this.product;
        // The checks run in order and the last branch catches everything else. A CreditFeedItem,
        // the summary and any other type get creditTitle; an OverdraftFeedItem gets
        // overdraftTitle.
        int titleRes = feedItemText instanceof CreditLineFeedItem ? ResourceIds2.creditLineTitle : feedItemText instanceof OverdraftFeedItem ? ResourceIds2.overdraftTitle : feedItemText instanceof TrancheFeedItem ? ResourceIds2.trancheTitle : ResourceIds2.creditTitle;
        DocumentAttachmentView documentAttachmentView = getView();
        if (documentAttachmentView != null) {
            documentAttachmentView.showErrorMessage(titleRes);
        }
    }

    public final void showCreditLineDetails(CreditLineFeedItem creditLineModel) {
        Intrinsics.checkNotNullParameter(creditLineModel, "creditLineModel");
        DocumentAttachmentView documentAttachmentView = getView();
        if (documentAttachmentView != null) {
            documentAttachmentView.openProductInfo(creditLineModel);
        }
    }

    /**
     * Passes the current account's id to showErrorText. Only a ProductAccountItemModel with a
     * non-null account id does anything.
     */
    public final void showAccountNumber() {
        String string;
        FeedItemText feedItemText = this.product;
        ProductAccountItemModel productAccountItemModel;
        if (feedItemText instanceof ProductAccountItemModel) {
            productAccountItemModel = (ProductAccountItemModel) feedItemText;
            ProductAccountItemModel accountItem = productAccountItemModel;
            if (accountItem == null || (string = accountItem.getAccountId()) == null) {
                return;
            }
            DocumentAttachmentView documentAttachmentView = getView();
            if (documentAttachmentView != null) {
                documentAttachmentView.showErrorText(string);
            }
        }
    }

    /**
     * Chooses by how many corporate cards are attached to the account. More than one passes the
     * account id to showTitle, exactly one opens that card, and none shows noCorpCards.
     * Non-account products do nothing.
     */
    public final void openLoanDetails(FeedItemText product) {
        Intrinsics.checkNotNullParameter(product, "product");
        if (product instanceof ProductAccountItemModel) {
            ProductAccountItemModel productAccountItemModel = (ProductAccountItemModel) product;
            int cardsSize = productAccountItemModel.getAttachedCorpCards().size();
            if (cardsSize > 1) {
                DocumentAttachmentView documentAttachmentView = getView();
                if (documentAttachmentView != null) {
                    documentAttachmentView.showTitle(productAccountItemModel.getAccountId());
                    return;
                }
                return;
            }
            if (cardsSize == 1) {
                // With exactly one card, first() cannot fail. The third argument tells the view
                // whether that card's status is CLOSED.
                ObdeDexItemModel obdeDex = CollectionsKt.first(productAccountItemModel.getAttachedCorpCards());
                DocumentAttachmentView documentAttachmentView = getView();
                if (documentAttachmentView != null) {
                    documentAttachmentView.showNotification(obdeDex.getCardId(), productAccountItemModel.getAccountId(), obdeDex.getStatus() == CardStatus.CLOSED);
                    return;
                }
                return;
            }
            DocumentAttachmentView documentAttachmentView6 = getView();
            if (documentAttachmentView6 != null) {
                documentAttachmentView6.showError(ResourceIds2.noCorpCards);
            }
        }
    }

    public final void openInvestment() {
        // Only an investment as the current product is passed on to showProcessing.
        if (this.product instanceof InvestmentFeedItem) {
            DocumentAttachmentView documentAttachmentView = getView();
            if (documentAttachmentView != null) {
                documentAttachmentView.showProcessing((InvestmentFeedItem) this.product);
            }
        }
    }

    /**
     * Starts the investment form flow with "investment_withdrawal" as the operation type.
     */
    public final void withdrawFromInvestment(InvestmentFeedItem investmentModel) {
        Intrinsics.checkNotNullParameter(investmentModel, "investmentModel");
        loadInvestmentOperations(investmentModel, "investment_withdrawal");
    }

    /**
     * Puts a rebuilt list on screen. It finds the current product's position in the list, adopts
     * the list's copy of that product, and shows the list at that position.
     */
    private final void showProductList(List<? extends FeedItemText> products) {
        BaseView baseView = BasePresenter.viewOf(this);
        if (baseView != null) {
            DocumentAttachmentView documentAttachmentView = (DocumentAttachmentView) baseView;
            FeedItemText targetProduct = this.product;
            // The summary keeps index 0, the slot buildProductList gives it at the head of the
            // open-products list.
            int index = 0;
            if (targetProduct instanceof PaymentAmount) {
                Iterator<? extends FeedItemText> iterator = products.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    FeedItemText item = iterator.next();
                    // Takes the first item whose product id equals the current one's. For example,
                    // current id 7 sitting third in the list yields index 2. Running off the end
                    // of the list gives -1.
                    if (item instanceof PaymentAmount && ((PaymentAmount) targetProduct).getProductId() == ((PaymentAmount) item).getProductId()) {
                        break;
                    }
                    index++;
                }
            } else if (!(targetProduct instanceof AllAccountFeedItem)) {
                // A current product that is neither a PaymentAmount nor the summary is rejected
                // with NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            if (index >= 0) {
                // updateProduct runs before showProducts, so the field already holds the list's
                // instance, with its fresh data, when the view renders.
                this.updateProduct(products.get(index));
                documentAttachmentView.showProducts(products, index);
            } else {
                // Reached when the current product is missing from the new list, for example
                // because its terminated flag or the year filter excludes it.
                documentAttachmentView.showError(ResourceIds2.productNotFound);
            }
        }
    }

    /**
     * Each totals emission, a Pair of the total amount and the products, goes through
     * buildProductList, and the result goes to showProductList. An error ends the stream and is
     * reported through showFailure.
     */
    private final void subscribeProductList() {
        io.reactivex.Observable totalsSubject = productViewModel.invoke().getTotalsSubject();
        io.reactivex.Observable stateFlow = totalsSubject.map(totals -> buildProductList((Pair) totals));
        Intrinsics.checkNotNullExpressionValue(stateFlow, "map(...)");
        io.reactivex.Observable stateFlow2 = ObservableRxUtils.applySchedulers(stateFlow);
        Disposable disposable = stateFlow2.subscribe(products -> showProductList((List<FeedItemText>) products), error -> {
            DocumentAttachmentView documentAttachmentView = getView();
            if (documentAttachmentView != null) {
                documentAttachmentView.showFailure(ErrorMessageResolver.resolve((Throwable) error, ResourceIds2.loadError));
            }
        });
        this.addDisposable(disposable);
    }

    /**
     * Filters and orders the products. It keeps only items with the presenter's terminated flag
     * and drops investment-backing accounts and accounts that duplicate a credit product. Open
     * products get the summary first, then accounts, investments and credit products. Closed
     * products are split into date-sorted groups. The year filter runs last.
     */
    private final List buildProductList(Pair totalsAndProducts) {
        BigDecimal total = (BigDecimal) totalsAndProducts.component1();
        Iterable allProducts = (Iterable) (List) totalsAndProducts.component2();
        ArrayList<PaymentAmount> products = new ArrayList<>();
        // Every item is cast to PaymentAmount, so the incoming list must hold only PaymentAmount
        // items.
        for (Object item : allProducts) {
            if (((PaymentAmount) item).isTerminated() == this.isTerminated) {
                products.add((PaymentAmount) item);
            }
        }
        ArrayList<InvestmentFeedItem> investments = new ArrayList<>();
        for (PaymentAmount item : products) {
            if (item instanceof InvestmentFeedItem) {
                investments.add((InvestmentFeedItem) item);
            }
        }
        // Account ids of the investments. An account with one of these ids is the investment's own
        // account and is dropped below, so it does not appear next to the investment.
        ArrayList<String> investmentAccountIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(investments, 10));
        for (InvestmentFeedItem investment : investments) {
            investmentAccountIds.add(investment.getAccountId());
        }
        ArrayList<PaymentOperation> operations = new ArrayList<>();
        for (PaymentAmount item : products) {
            if (item instanceof PaymentOperation) {
                operations.add((PaymentOperation) item);
            }
        }
        // Account numbers of credit products (without overdrafts): all of them and the active ones.
        Pair creditFilters;
        // When the interactor disables the credit account filter, both lists are empty and no
        // account is hidden on credit grounds.
        if (getInteractor().isCreditAccountFilterEnabled()) {
            ArrayList<PaymentOperation> loans = new ArrayList<>();
            for (PaymentOperation operation : operations) {
                if (!(operation instanceof OverdraftFeedItem)) {
                    loans.add(operation);
                }
            }
            Collection<String> loanNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loans, 10));
            for (PaymentOperation operation : loans) {
                loanNumbers.add(operation.getAccountNumber());
            }
            ArrayList<PaymentOperation> nonOverdrafts = new ArrayList<>();
            for (PaymentOperation operation : operations) {
                if (!(operation instanceof OverdraftFeedItem)) {
                    nonOverdrafts.add(operation);
                }
            }
            ArrayList<PaymentOperation> activeLoans = new ArrayList<>();
            for (PaymentOperation operation : nonOverdrafts) {
                // A credit whose isTerminated is true stays in the full list but not in the active
                // one. This difference separates the LOAN case from the other types below.
                if (!operation.isTerminated()) {
                    activeLoans.add(operation);
                }
            }
            Collection<String> activeNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activeLoans, 10));
            for (PaymentOperation operation : activeLoans) {
                activeNumbers.add(operation.getAccountNumber());
            }
            creditFilters = new Pair<>(loanNumbers, activeNumbers);
        } else {
            creditFilters = new Pair<>(CollectionsKt.emptyList(), CollectionsKt.emptyList());
        }
        List loanAccounts = (List) creditFilters.component1();
        List activeCreditAccounts = (List) creditFilters.component2();
        ArrayList<ProductAccountItemModel> accounts = new ArrayList<>();
        for (PaymentAmount item : products) {
            if (item instanceof ProductAccountItemModel) {
                accounts.add((ProductAccountItemModel) item);
            }
        }
        ArrayList<ProductAccountItemModel> nonInvestmentAccounts = new ArrayList<>();
        for (ProductAccountItemModel account : accounts) {
            // Compares account ids, not account numbers.
            if (!investmentAccountIds.contains(account.getAccountId())) {
                nonInvestmentAccounts.add(account);
            }
        }
        // Accounts that duplicate a credit product shown separately are skipped.
        Collection<ProductAccountItemModel> visibleAccounts = new ArrayList<>();
        for (ProductAccountItemModel account : nonInvestmentAccounts) {
            AccountType accountType = account.getAccountType();
            // SETTLEMENT accounts are always kept. A LOAN account is hidden when its number
            // belongs to any non-overdraft credit, active or closed. Any other type is hidden only
            // when its number belongs to an active one. Example: a closed credit numbered N hides
            // a LOAN account numbered N, but not a non-LOAN, non-SETTLEMENT account numbered N.
            switch (accountType) {
                case SETTLEMENT:
                    break;
                case LOAN:
                    if (!loanAccounts.contains(account.getAccountNumber())) {
                        break;
                    }
                    // continue skips the add below, which is how an account is hidden.
                    continue;
                default:
                    if (!activeCreditAccounts.contains(account.getAccountNumber())) {
                        break;
                    }
                    continue;
            }
            visibleAccounts.add(account);
        }
        List productList = CollectionsKt.createListBuilder();
        if (!this.isTerminated) {
            // The summary carries the emission's total, the currency code "RUB" and the totals
            // setting's enabled flag, which is false when no settings exist. The items then follow
            // in the order they arrived.
            TotalsSettings totalsSettings = productViewModel.invoke().getTotalsSettings();
            productList.add(new AllAccountFeedItem(total, "RUB", totalsSettings != null ? totalsSettings.isEnabled() : false));
            productList.addAll(visibleAccounts);
            productList.addAll(investments);
            productList.addAll(operations);
        } else {
            // Closed products get no summary. Each group is sorted with the newest closed date
            // first and undated items last.
            productList.addAll((Collection) CollectionsKt.sortedWith(visibleAccounts, new DateComparatorProduct<>()));
            productList.addAll((Collection) CollectionsKt.sortedWith(investments, new DateComparatorLine<>()));
            // Credit products are sorted once and then split by type into credits, credit lines,
            // tranches and overdrafts, each group keeping date order. An operation of none of
            // these four types is left out of the closed layout.
            Iterable sortedOperations = (Iterable) CollectionsKt.sortedWith(operations, new DateComparatorAccount<>());
            Collection credits = new ArrayList<>();
            for (Object item : sortedOperations) {
                if (item instanceof CreditFeedItem) {
                    credits.add(item);
                }
            }
            productList.addAll(credits);
            Collection creditLines = new ArrayList<>();
            for (Object item : sortedOperations) {
                if (item instanceof CreditLineFeedItem) {
                    creditLines.add(item);
                }
            }
            productList.addAll(creditLines);
            Collection tranches = new ArrayList<>();
            for (Object item : sortedOperations) {
                if (item instanceof TrancheFeedItem) {
                    tranches.add(item);
                }
            }
            productList.addAll(tranches);
            Collection overdrafts = new ArrayList<>();
            for (Object item : sortedOperations) {
                if (item instanceof OverdraftFeedItem) {
                    overdrafts.add(item);
                }
            }
            productList.addAll(overdrafts);
        }
        List result = CollectionsKt.build(productList);
        if (this.yearFilter.length() > 0) {
            ArrayList filtered = new ArrayList<>();
            for (Object item : (Iterable) result) {
                // Case-sensitive substring match on the closed-date string: a filter of "2021"
                // keeps any item whose date text contains "2021". It applies to both layouts, the
                // summary item included.
                if (StringsKt.contains(((FeedItemText) item).getClosedDate(), this.yearFilter, false)) {
                    filtered.add(item);
                }
            }
            result = filtered;
        }
        return result;
    }

    public final void showCreditLineInfo(CreditLineFeedItem creditLineModel) {
        Intrinsics.checkNotNullParameter(creditLineModel, "creditLineModel");
        DocumentAttachmentView documentAttachmentView = getView();
        if (documentAttachmentView != null) {
            documentAttachmentView.showPicker(creditLineModel);
        }
    }

    public final boolean isAccount() {
        // True only when the current product is a PaymentOperation, the type buildProductList
        // groups as credit products.
        return product instanceof PaymentOperation;
    }

    public final boolean isCreditProduct() {
        return product instanceof CreditFeedItem || product instanceof CreditLineFeedItem || product instanceof TrancheFeedItem || product instanceof OverdraftFeedItem;
    }

    /**
     * Handles a choice from the list. A single product becomes the view model's selection, while
     * the summary triggers a full reload. Either way the presenter switches to it and schedules a
     * refresh. A ListItem that is not a FeedItemText is ignored.
     */
    public final void onProductChosen(ListItem product) {
        Intrinsics.checkNotNullParameter(product, "product");
        FeedItemText chosenProduct = product instanceof FeedItemText ? (FeedItemText) product : null;
        if (chosenProduct != null) {
            if (chosenProduct instanceof PaymentAmount) {
                productViewModel.invoke().selectProduct((PaymentAmount) chosenProduct);
            } else if (chosenProduct instanceof AllAccountFeedItem) {
                productViewModel.invoke().load();
            }
            this.updateProduct(chosenProduct);
            this.scheduleDelayedUpdate(chosenProduct);
        }
    }

    /**
     * Debounces refreshes: each call cancels the pending timer. If A and then B are chosen within
     * 500 ms, only B is refreshed, 500 ms after it was chosen. The tick is observed on the Android
     * main thread.
     */
    private final void scheduleDelayedUpdate(FeedItemText product) {
        Disposable existingSubscription = this.subscription;
        if (existingSubscription != null) {
            existingSubscription.dispose();
        }
        Single<Long> delaySingle = Single.timer(500L, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        this.subscription = delaySingle.subscribe(tick -> {
            DocumentAttachmentView documentAttachmentView = getView();
            if (documentAttachmentView != null) {
                documentAttachmentView.refreshProductDetails(product);
            }
        }, error -> {
            // Errors are ignored here.
        });
    }

    /**
     * Opens the rename dialog for the current single product, with a hint chosen by its type. The
     * alias entered goes to the view model, which reports success or failure through the two
     * callbacks.
     */
    public final void renameSelectedProduct() {
        int hintRes;
        FeedItemText currentProduct = this.product;
        PaymentAmount selectedProduct;
        if (currentProduct instanceof PaymentAmount) {
            selectedProduct = (PaymentAmount) currentProduct;
        } else {
            selectedProduct = null;
        }
        // The summary, or any current item that is not a PaymentAmount, makes this throw
        // IllegalStateException.
        if (selectedProduct == null) {
            throw new IllegalStateException("\u041a\u043d\u043e\u043f\u043a\u0430 \u043f\u0435\u0440\u0435\u0438\u043c\u0435\u043d\u043e\u0432\u0430\u043d\u0438\u044f \u043d\u0435 \u0434\u043e\u043b\u0436\u043d\u0430 \u043f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c\u0441\u044f \u043f\u0440\u0438 \u043f\u0440\u043e\u0441\u043c\u043e\u0442\u0440\u0435 \u0432\u0441\u0435\u0445 \u0441\u0447\u0435\u0442\u043e\u0432");
        }
        if (selectedProduct instanceof ProductAccountItemModel) {
            hintRes = ResourceIds2.renameAccountHint;
        } else if (selectedProduct instanceof InvestmentFeedItem) {
            hintRes = ResourceIds2.renameInvestmentHint;
        } else if (selectedProduct instanceof CreditFeedItem) {
            hintRes = ResourceIds2.renameCreditHint;
        } else if (selectedProduct instanceof CreditLineFeedItem) {
            hintRes = ResourceIds2.renameCreditLineHint;
        } else if (selectedProduct instanceof TrancheFeedItem) {
            hintRes = ResourceIds2.renameTrancheHint;
        } else if (selectedProduct instanceof OverdraftFeedItem) {
            hintRes = ResourceIds2.renameOverdraftHint;
        } else {
            // A PaymentAmount of none of the six types has no hint and throws.
            throw new NoWhenBranchMatchedException();
        }
        int finalHintRes = hintRes;
        DocumentAttachmentView documentAttachmentView = getView();
        if (documentAttachmentView != null) {
            documentAttachmentView.showNameDialog(finalHintRes, selectedProduct, alias -> {
                Intrinsics.checkNotNullParameter(alias, "alias");
                productViewModel.invoke().renameProduct(alias, selectedProduct, () -> {
                    DocumentAttachmentView view = getView();
                    if (view != null) {
                        view.showInfo(ResourceIds2.renameSuccess);
                    }
                    // Each callback returns Unit.INSTANCE because it is a Kotlin function
                    // returning Unit.
                    return Unit.INSTANCE;
                }, error -> {
                    Intrinsics.checkNotNullParameter(error, "it");
                    DocumentAttachmentView view = getView();
                    if (view != null) {
                        view.showFailure(ErrorMessageResolver.resolve(error, ResourceIds2.renameError));
                    }
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        }
    }

    public final void reloadProducts() {
        // Asks the view model to load again; new totals then reach the view through
        // subscribeProductList.
        productViewModel.invoke().load();
    }

    public final void reloadTranches() {
        // Pushes a DocumentPosition into the same subject observeTranches listens to, so it ends
        // up in the view's showDocument.
        productViewModel.invoke().getEventSubject().onNext(new DocumentPosition(true, null, null, 6, null));
    }

    /**
     * Called once the details are visible. It clears isPaused and, the first time only, pushes the
     * product's title, subtitle and toolbar title.
     */
    public final void onDetailsVisible() {
        this.isPaused = false;
        if (!this.detailsShown) {
            DocumentAttachmentView documentAttachmentView = getView();
            if (documentAttachmentView != null) {
                FeedItemText currentProduct = this.product;
                documentAttachmentView.showMessage(currentProduct.getTitle());
            }
            DocumentAttachmentView documentAttachmentView2 = getView();
            if (documentAttachmentView2 != null) {
                FeedItemText currentProduct = this.product;
                documentAttachmentView2.showToast(currentProduct.getSubtitle());
            }
            DocumentAttachmentView documentAttachmentView3 = getView();
            if (documentAttachmentView3 != null) {
                FeedItemText currentProduct = this.product;
                documentAttachmentView3.setTitleRes(currentProduct.getTitle());
            }
            this.detailsShown = true;
        }
    }

    @Override
    public void onDestroy() {
        // The refresh timer is not among the base presenter's disposables, so it is disposed here
        // before super.onDestroy.
        Disposable localSubscription = this.subscription;
        if (localSubscription != null) {
            localSubscription.dispose();
        }
        super.onDestroy();
    }

    public void attachView(DocumentAttachmentView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view is bound before the streams subscribe, so their first emissions already find it
        // through getView.
        super.bindView(view);
        this.subscribeProductList();
        this.observeTranches();
    }

    // The names the products feed screen (feed.FeedFragment) calls for the same actions.

    public final void onPageSelected(FeedItemText product) {
        // A page change in the feed is treated as a product choice.
        onProductChosen(product);
    }

    /** The exit transition starts: the details go out of sight. */
    public final void onTransitionStart() {
        // onDetailsShown sets isPaused, which stops title pushes. If the details had been shown
        // before, it also clears the view and shows loading.
        onDetailsShown();
    }

    /** The credit screen closed with a result: the products are loaded again. */
    public final void onCreditFeedResult() {
        reloadProducts();
    }

    /** The retry entry of the error sheet: the products are loaded again. */
    public final void onErrorActionSelected() {
        reloadProducts();
    }

    /** The cancel entry of the error sheet: the view closes the sheet, nothing more is done. */
    public final void onErrorActionCancelled() {
    }

    /** The account's requisites (the requisites screen). */
    public final void onRequisitesClicked() {
        showAccountNumber();
    }

    /** The account's details: its requisites. */
    public final void onAccountDetailsClicked() {
        showAccountNumber();
    }

    /** Sharing the account's requisites goes through the requisites screen. */
    public final void onShareClicked() {
        showAccountNumber();
    }

    public final void onInvestmentActionsClicked() {
        openInvestment();
    }

    /** The current credit product's own screen. */
    public final void onCreditDetailsClicked() {
        // Only credit products open here; any other current product does nothing.
        if (this.product instanceof PaymentOperation) {
            DocumentAttachmentView documentAttachmentView = getView();
            if (documentAttachmentView != null) {
                documentAttachmentView.openProductInfo((PaymentOperation) this.product);
            }
        }
    }

    /** The investment's report: the statement of its account. */
    public static void onInvestmentReportClicked$default(ProductDetailsPresenter receiver, FeedItemText card, int args, Object obj) {
        // args passes through unchanged, so bit 0 still picks the current product.
        showProductDefault(receiver, card, args, obj);
    }

    public static void onOverdraftClicked$default(ProductDetailsPresenter receiver, FeedItemText card, int args, Object obj) {
        // args passes through unchanged to openCardDetailsDefault, so bit 0 still picks the
        // current product.
        openCardDetailsDefault(receiver, card, args, obj);
    }

    public static void onCorpCardsClicked$default(ProductDetailsPresenter receiver, FeedItemText card, int args, Object obj) {
        // args passes through unchanged to openLoanDetailsDefault, so bit 0 still picks the
        // current product.
        openLoanDetailsDefault(receiver, card, args, obj);
    }

    public static void onAnalyticsClicked$default(ProductDetailsPresenter receiver, FeedItemText card, int args, Object obj) {
        // args passes through unchanged to loadAccountDetailsDefault, so bit 0 still picks the
        // current product.
        loadAccountDetailsDefault(receiver, card, args, obj);
    }

    public final void onTrancheClicked(TrancheFeedItem trancheModel) {
        onTrancheSelected(trancheModel);
    }

    /** A credit's repayment. */
    public final void onDepositClicked(CreditFeedItem creditModel) {
        Intrinsics.checkNotNullParameter(creditModel, "creditModel");
        DocumentAttachmentView documentAttachmentView = getView();
        if (documentAttachmentView != null) {
            documentAttachmentView.addFile(creditModel);
        }
    }

    /** A credit line's tranche drawing. */
    public final void onCreditLineClicked(CreditLineFeedItem creditLineModel) {
        showCreditLineInfo(creditLineModel);
    }

    /** A credit line's repayment. */
    public final void onCreditLineDetailsClicked(CreditLineFeedItem creditLineModel) {
        Intrinsics.checkNotNullParameter(creditLineModel, "creditLineModel");
        DocumentAttachmentView documentAttachmentView = getView();
        if (documentAttachmentView != null) {
            documentAttachmentView.addFile(creditLineModel);
        }
    }

    public final void onInvestmentClicked(InvestmentFeedItem investmentModel) {
        replenishInvestment(investmentModel);
    }

    public final void onInvestmentDetailsClicked(InvestmentFeedItem investmentModel) {
        withdrawFromInvestment(investmentModel);
    }

    /** Replenishing the account: a payment to it. */
    public final void onAccountMenuClicked(ProductAccountItemModel accountModel) {
        payToAccount(accountModel);
    }

    /** The account's statement. */
    public final void onAccountInfoClicked(ProductAccountItemModel accountModel) {
        showProduct(accountModel);
    }

    /** True when the current product needs attention: an overdue debt or a blocked amount. */
    public final boolean hasBadge() {
        FeedItemText current = this.product;
        // A credit product gets the badge when hasRestriction is true, and an account when
        // hasBlockedAmount is true. The summary never gets it.
        return (current instanceof PaymentOperation && ((PaymentOperation) current).hasRestriction()) || (current instanceof ProductAccountItemModel && ((ProductAccountItemModel) current).hasBlockedAmount());
    }

    /** True for a single product (not the summary of all accounts): its actions fit the toolbar. */
    public final boolean isCompactToolbar() {
        return this.product instanceof PaymentAmount;
    }

    /** The enter animation of the details has ended: the details are visible. */
    public final void onAnimationEnded() {
        onDetailsVisible();
    }

    /**
     * Marks the details paused. After they have been shown at least once, it also clears the
     * view's attachments and shows loading. Before the first onDetailsVisible, only the flag
     * changes.
     */
    public final void onDetailsShown() {
        this.isPaused = true;
        if (this.detailsShown) {
            DocumentAttachmentView documentAttachmentView = getView();
            if (documentAttachmentView != null) {
                documentAttachmentView.clearAttachments();
            }
            DocumentAttachmentView documentAttachments = getView();
            if (documentAttachments != null) {
                documentAttachments.showLoading();
            }
        }
    }

    @Override
    public void onViewPause() {
        super.onViewPause();
        // Loading is shown on pause only while the details are visible.
        if (!this.isPaused) {
            DocumentAttachmentView documentAttachmentView = getView();
            if (documentAttachmentView != null) {
                documentAttachmentView.showLoading();
            }
        }
    }

    @Override
    public void onViewResume() throws GeneralSecurityException {
        super.onViewResume();
        // While visible, each resume pushes the title, subtitle and toolbar title again, unlike
        // onDetailsVisible, which does so only the first time.
        if (!this.isPaused) {
            DocumentAttachmentView documentAttachmentView = getView();
            if (documentAttachmentView != null) {
                documentAttachmentView.showMessage(this.product.getTitle());
            }
            DocumentAttachmentView documentAttachmentView12 = getView();
            if (documentAttachmentView12 != null) {
                documentAttachmentView12.showToast(this.product.getSubtitle());
            }
            DocumentAttachmentView documentAttachmentView13 = getView();
            if (documentAttachmentView13 != null) {
                FeedItemText currentProduct = this.product;
                documentAttachmentView13.setTitleRes(currentProduct.getTitle());
            }
        }
    }

    /**
     * For an account with an overdraft, passes that overdraft to the view's removeFile; otherwise
     * nothing happens.
     */
    public final void openCardDetails(FeedItemText product) {
        Intrinsics.checkNotNullParameter(product, "product");
        if (product instanceof ProductAccountItemModel) {
            OverdraftFeedItem attachedFile = ((ProductAccountItemModel) product).getOverdraft();
            if (attachedFile != null) {
                DocumentAttachmentView documentAttachmentView = getView();
                if (documentAttachmentView != null) {
                    documentAttachmentView.removeFile(attachedFile);
                }
            }
        }
    }

    /**
     * Bit-0 default bridge for openCardDetails: a set bit replaces card with the current product.
     */
    public static void openCardDetailsDefault(ProductDetailsPresenter receiver, FeedItemText card, int args, Object obj) {
        if ((args & 1) != 0) {
            card = receiver.product;
        }
        receiver.openCardDetails(card);
    }

    /**
     * Bit-0 default bridge for openLoanDetails: a set bit replaces card with the current product.
     */
    public static void openLoanDetailsDefault(ProductDetailsPresenter receiver, FeedItemText card, int args, Object obj) {
        if ((args & 1) != 0) {
            card = receiver.product;
        }
        receiver.openLoanDetails(card);
    }
}
