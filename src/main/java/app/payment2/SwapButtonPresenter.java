/*
 * Drives a swap button for a transaction: a click exchanges the payer and recipient account texts,
 * and two reactive chains set whether the button is enabled. For documents of type payment, each
 * change to either account field re-reads both accounts and uses the Boolean from the
 * self-transfer check as the enabled state. For other document types, two save-right checks for
 * investment replenishment and withdrawal run in parallel. Once both answer, the current
 * investment id and each later one decide the state. Every subscription is passed to addDisposable
 * in the base presenter.
 */
package app.payment2;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;
import app.binding2.ObservableBindingsKt;
import app.binding2.ViewExtensions;
import app.documents3.ClientInfoLoader;
import app.documents3.PaymentRightsUseCase;
import app.documents3.CheckSelfTransferAccountsUseCase;
import app.inputfield.InputFieldViewModel;
import app.model4.ClientInfo;
import app.model.ModelHolder;
import app.rx.RxConverters;
import app.usecase.UseCase2;
import com.google.android.material.button.MaterialButton;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import payment.document2.PaymentDocument;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SwapButtonPresenter extends BaseFieldPresenter {
    /**
     * Queried with DocumentAction.SAVE for the two investment document types, each answer being a
     * Single<Boolean>.
     */
    private final DocumentRightCheckUseCase documentRightUseCase;
    /**
     * For payment documents, its Boolean result becomes the button's enabled state.
     */
    private final CheckSelfTransferAccountsUseCase selfTransferUseCase;
    /**
     * Client info is loaded anew on each qualifying account change to look up the two accounts.
     */
    private final ClientInfoLoader clientInfoUseCase;

    public SwapButtonPresenter(ModelHolder modelHolder, DocumentRightCheckUseCase documentRightUseCase, CheckSelfTransferAccountsUseCase selfTransferUseCase, ClientInfoLoader clientInfoUseCase) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(documentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(selfTransferUseCase, "checkSelfTransferAccountsUseCase");
        Intrinsics.checkNotNullParameter(clientInfoUseCase, "getClientInfoUseCase");
        this.documentRightUseCase = documentRightUseCase;
        this.selfTransferUseCase = selfTransferUseCase;
        this.clientInfoUseCase = clientInfoUseCase;
    }

    /**
     * The steps run in this order: the click handler, then the payment chain, then the investment
     * rights check. The investment binding starts only after both rights answers arrive, so until
     * then only the payment chain can change the button.
     */
    public final void bind(MaterialButton swapButton) {
        Intrinsics.checkNotNullParameter(swapButton, "swapButton");
        ViewExtensions.setOnClick(swapButton, () -> bind$lambda$0(this));
        bindPaymentButton(swapButton);
        subscribeInvestmentChecks((isReplenishmentAllowed, isWithdrawalAllowed) -> bind$lambda$1(this, swapButton, (boolean) isReplenishmentAllowed, (boolean) isWithdrawalAllowed));
    }

    // Swaps payer and recipient account values when both are filled
    private static final Unit bind$lambda$0(SwapButtonPresenter this$0) {
        // Nothing happens when either field is empty, so a half-filled form is left as it is.
        if (this$0.getTransactionModel().getPayerAccount().getDisplayText().length() > 0 && this$0.getTransactionModel().getRcptAccount().getDisplayText().length() > 0) {
            // Both branches perform the same swap and differ only in which field is written first.
            // The old text of that field is saved beforehand so the second write can put it into
            // the other field. Example: payer A and recipient B become payer B and recipient A.
            // For investment_replenishment the recipient changes first, otherwise the payer does.
            // After the first write, both fields briefly hold the same text.
            if (Intrinsics.areEqual(this$0.getTransactionModel().getDocType(), "investment_replenishment")) {
                InputFieldViewModel payerAccount = this$0.getTransactionModel().getPayerAccount();
                InputFieldViewModel qrIdField = this$0.getTransactionModel().getRcptAccount();
                String displayText = qrIdField.getDisplayText();
                this$0.getTransactionModel().getRcptAccount().setText(this$0.getTransactionModel().getPayerAccount().getDisplayText());
                payerAccount.setText(displayText);
            } else {
                InputFieldViewModel qrIdField2 = this$0.getTransactionModel().getRcptAccount();
                InputFieldViewModel payerAccount2 = this$0.getTransactionModel().getPayerAccount();
                String displayText2 = payerAccount2.getDisplayText();
                this$0.getTransactionModel().getPayerAccount().setText(this$0.getTransactionModel().getRcptAccount().getDisplayText());
                qrIdField2.setText(displayText2);
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit bind$lambda$1(SwapButtonPresenter this$0, MaterialButton swapButton, boolean isReplenishmentAllowed, boolean isWithdrawalAllowed) {
        this$0.bindInvestmentButton(swapButton, isReplenishmentAllowed, isWithdrawalAllowed);
        return Unit.INSTANCE;
    }

    /**
     * Compares only the document type string, which routes the button between the payment rule and
     * the investment rule.
     */
    private final boolean isPayment(PaymentDocument document) {
        return Intrinsics.areEqual(document.getDocType(), "payment");
    }

    /**
     * Both rights checks are moved to the io scheduler before zip, so they run concurrently and
     * zip emits one pair once both succeed. If either fails, the error handler returns without
     * acting and the callback never runs, so bindInvestmentButton is never subscribed.
     */
    private final void subscribeInvestmentChecks(Function2<? super Boolean, ? super Boolean, Unit> callback) {
        io.reactivex.rxkotlin.Singles singles = io.reactivex.rxkotlin.Singles.INSTANCE;
        DocumentAction saveAction = DocumentAction.SAVE;
        io.reactivex.Single<Boolean> isReplenishmentAllowed = this.documentRightUseCase.check(new DocumentRightCheckUseCase.DocumentParam("investment_replenishment", saveAction, null, 4, null));
        io.reactivex.Single<Boolean> isWithdrawalAllowed = this.documentRightUseCase.check(new DocumentRightCheckUseCase.DocumentParam("investment_withdrawal", saveAction, null, 4, null));
        io.reactivex.Single<Boolean> this_$iv = isReplenishmentAllowed.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(this_$iv, "subscribeOn(...)");
        io.reactivex.Single<Boolean> next$iv = isWithdrawalAllowed.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(next$iv, "subscribeOn(...)");
        io.reactivex.Single pairSingle = singles.zip(this_$iv, next$iv);
        Function1 onPair = (Function1<Pair, Unit>) pair -> subscribeInvestmentChecks$lambda$3(callback, pair);
        io.reactivex.functions.Consumer consumer = o -> subscribeInvestmentChecks$lambda$4(onPair, o);
        Function1 function1 = (Function1<Throwable, Unit>) error -> subscribeInvestmentChecks$lambda$5(this, error);
        io.reactivex.functions.Consumer errorConsumer = o -> subscribeInvestmentChecks$lambda$6(function1, o);
        io.reactivex.disposables.Disposable disposable = RxConverters.applySchedulers(pairSingle.toObservable()).subscribe(consumer, errorConsumer);
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Unpacks the pair in zip argument order: the replenishment answer first, then the withdrawal
     * answer.
     */
    private static final Unit subscribeInvestmentChecks$lambda$3(Function2 $callback, Pair it) {
        Boolean first = (Boolean) it.component1();
        boolean isReplenishmentAllowed = first.booleanValue();
        Boolean second = (Boolean) it.component2();
        boolean isWithdrawalAllowed = second.booleanValue();
        $callback.invoke(Boolean.valueOf(isReplenishmentAllowed), Boolean.valueOf(isWithdrawalAllowed));
        return Unit.INSTANCE;
    }

    private static final void subscribeInvestmentChecks$lambda$4(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final Unit subscribeInvestmentChecks$lambda$5(SwapButtonPresenter this$0, Throwable error) {
        return Unit.INSTANCE;
    }

    private static final void subscribeInvestmentChecks$lambda$6(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * The chain is built for every document type. Filtering by type happens for each value in the
     * flatMapMaybe handler, which returns an empty Maybe for documents that are not payments.
     */
    private final void bindPaymentButton(MaterialButton button) {
        io.reactivex.Observable payerAccountChanges = ObservableBindingsKt.observeChanges(getTransactionModel().getField("PAYER_ACCOUNT"));
        Function1 payerNewValue = PayerNewValueAccessor.INSTANCE;
        io.reactivex.Observable payerValues = payerAccountChanges.map(o -> bindPaymentButton$lambda$6(payerNewValue, o));
        io.reactivex.Observable qrIdChanges = ObservableBindingsKt.observeChanges(getTransactionModel().getField("RCPT_ACCOUNT"));
        Function1 recipientNewValue = RecipientNewValueAccessor.INSTANCE;
        // startWith seeds the stream with the payer text at bind time, so the button state is
        // evaluated once before any edit. The emitted value is only a trigger, because the handler
        // reads both fields fresh.
        io.reactivex.Observable accountValues = io.reactivex.Observable.merge(payerValues, qrIdChanges.map(o -> bindPaymentButton$lambda$7(recipientNewValue, o))).startWith(getTransactionModel().getField("PAYER_ACCOUNT").getDisplayText());
        Function1 function1 = (Function1<String, io.reactivex.MaybeSource>) value -> bindPaymentButton$lambda$9(this, value);
        // flatMapMaybe lets a value produce no result, and an empty Maybe leaves the button as it
        // is.
        io.reactivex.Observable stateFlowX = accountValues.flatMapMaybe(o -> bindPaymentButton$lambda$10(function1, o));
        Intrinsics.checkNotNullExpressionValue(stateFlowX, "flatMapMaybe(...)");
        io.reactivex.Observable next$iv = RxConverters.applySchedulers(stateFlowX);
        Function1 function12 = (Function1<Boolean, Unit>) enabled -> bindPaymentButton$lambda$11(button, enabled);
        // The error consumer does nothing; after an error the stream stops and the button keeps
        // its last state.
        io.reactivex.disposables.Disposable disposable = next$iv.subscribe(o -> bindPaymentButton$lambda$12(function12, o), error -> { });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    // For payments between two different own accounts, checks whether a self transfer is allowed
    private static final io.reactivex.MaybeSource bindPaymentButton$lambda$9(SwapButtonPresenter this$0, String it) {
        // Example: payer N1 and recipient N2 pass this test. N1 and N1, or an empty side, fail it
        // and lead to Maybe.empty without loading anything.
        boolean areNotSame;
        io.reactivex.Maybe maybe;
        Intrinsics.checkNotNullParameter(it, "it");
        String firstNumber = this$0.getTransactionModel().getPayerAccount().getDisplayText();
        String secondNumber = this$0.getTransactionModel().getRcptAccount().getDisplayText();
        if (Intrinsics.areEqual(firstNumber, secondNumber) || firstNumber.length() <= 0 || secondNumber.length() <= 0) {
            areNotSame = false;
        } else {
            areNotSame = true;
        }
        // Client info is loaded only for payment documents that have two different filled
        // accounts.
        if (this$0.isPayment(this$0.getTransactionModel()) && areNotSame) {
            ClientInfoLoader clientInfoLoader = this$0.clientInfoUseCase;
            io.reactivex.Single single = UseCase2.load$default(clientInfoLoader, null, 1, null);
            Function1 accountsOf = (Function1<ClientInfo, List>) clientInfo -> bindPaymentButton$lambda$9$lambda$0(clientInfo);
            io.reactivex.Single accounts = single.map(o -> bindPaymentButton$lambda$9$lambda$1(accountsOf, o));
            Function1 function1 = (Function1<List, io.reactivex.MaybeSource>) accountList -> bindPaymentButton$lambda$9$lambda$2(this$0, firstNumber, secondNumber, accountList);
            maybe = accounts.flatMapMaybe(o -> bindPaymentButton$lambda$9$lambda$3(function1, o));
        } else {
            maybe = io.reactivex.Maybe.empty();
        }
        return maybe;
    }

    /**
     * Flattens every group's account list into one list, so both numbers are searched across all
     * groups.
     */
    private static final List bindPaymentButton$lambda$9$lambda$0(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        List<ClientInfo.ClientAccountGroup> accountGroups = clientInfo.getAccountGroups();
        Iterable $this$flatMap$iv = accountGroups;
        Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$flatMap$iv, 10));
        Iterator it$iv$iv = $this$flatMap$iv.iterator();
        while (it$iv$iv.hasNext()) {
            Object item$iv$iv = it$iv$iv.next();
            ClientInfo.ClientAccountGroup it = (ClientInfo.ClientAccountGroup) item$iv$iv;
            destination$iv$iv.add(it.getAccounts());
        }
        return CollectionsKt.flatten((Collection) destination$iv$iv);
    }

    private static final List bindPaymentButton$lambda$9$lambda$1(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }

    /**
     * Each number is matched to the first account whose getNumber equals it. A number not found
     * among the client's accounts passes null to the check. The recipient is passed before the
     * payer in CheckParams.
     */
    private static final io.reactivex.MaybeSource bindPaymentButton$lambda$9$lambda$2(SwapButtonPresenter this$0, String $firstNumber, String $secondNumber, List accounts) {
        ClientInfo.ClientAccountGroup.ClientAccount payer;
        ClientInfo.ClientAccountGroup.ClientAccount recipient;
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Iterator it$iv = accounts.iterator();
        while (true) {
            if (it$iv.hasNext()) {
                Object obj = it$iv.next();
                if (Intrinsics.areEqual(((ClientInfo.ClientAccountGroup.ClientAccount) obj).getNumber(), $firstNumber)) {
                    payer = (ClientInfo.ClientAccountGroup.ClientAccount) obj;
                    break;
                }
            } else {
                payer = null;
                break;
            }
        }
        Iterator it$iv2 = accounts.iterator();
        while (true) {
            if (it$iv2.hasNext()) {
                Object obj2 = it$iv2.next();
                if (Intrinsics.areEqual(((ClientInfo.ClientAccountGroup.ClientAccount) obj2).getNumber(), $secondNumber)) {
                    recipient = (ClientInfo.ClientAccountGroup.ClientAccount) obj2;
                    break;
                }
            } else {
                recipient = null;
                break;
            }
        }
        io.reactivex.Single firstCanSecondBe = this$0.selfTransferUseCase.check(new PaymentRightsUseCase.CheckParams(null, recipient, payer, 1, null));
        // toMaybe turns the single Boolean into one enabled-state value, or into an error that
        // reaches the empty error consumer.
        return firstCanSecondBe.toMaybe();
    }

    private static final io.reactivex.MaybeSource bindPaymentButton$lambda$9$lambda$3(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (io.reactivex.MaybeSource) tmp0.invoke(p0);
    }

    private static final io.reactivex.MaybeSource bindPaymentButton$lambda$10(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (io.reactivex.MaybeSource) tmp0.invoke(p0);
    }

    private static final Unit bindPaymentButton$lambda$11(MaterialButton button, Boolean it) {
        button.setEnabled(it);
        return Unit.INSTANCE;
    }

    private static final void bindPaymentButton$lambda$12(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final String bindPaymentButton$lambda$6(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (String) tmp0.invoke(p0);
    }

    private static final String bindPaymentButton$lambda$7(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (String) tmp0.invoke(p0);
    }

    /**
     * Called once, after both rights checks succeed, with both answers fixed for the life of the
     * subscription. Observable.just captures the current investment id now, and later ids arrive
     * from the field's change stream after it.
     */
    private final void bindInvestmentButton(MaterialButton button, boolean isReplenishmentAllowed, boolean isWithdrawalAllowed) {
        io.reactivex.Observable docIdChanges = io.reactivex.Observable.just(getTransactionModel().getField("INVESTMENT_ID").getDisplayText());
        Intrinsics.checkNotNullExpressionValue(docIdChanges, "just(...)");
        io.reactivex.Observable investmentIdChanges = ObservableBindingsKt.observeChanges(getTransactionModel().getField("INVESTMENT_ID"));
        Function1 investmentNewValue = InvestmentNewValueAccessor.INSTANCE;
        // startWith puts the snapshot first, so the state is computed at once for an id that is
        // already present.
        io.reactivex.Observable investmentIds = investmentIdChanges.map(o -> bindInvestmentButton$lambda$13(investmentNewValue, o)).startWith(docIdChanges);
        Function1 function1 = (Function1<String, Unit>) value -> bindInvestmentButton$lambda$15(this, button, isReplenishmentAllowed, isWithdrawalAllowed, value);
        io.reactivex.disposables.Disposable disposable = investmentIds.subscribe(o -> bindInvestmentButton$lambda$16(function1, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final String bindInvestmentButton$lambda$13(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (String) tmp0.invoke(p0);
    }

    /**
     * Payment documents are left to bindPaymentButton. For other types, the button is enabled
     * while no investment id is set, and with an id only when both rights are granted. Example: a
     * blank id gives enabled, while an id with replenishment true and withdrawal false gives
     * disabled.
     */
    private static final Unit bindInvestmentButton$lambda$15(SwapButtonPresenter this$0, MaterialButton button, boolean isReplenishmentAllowed, boolean isWithdrawalAllowed, String it) {
        if (!Intrinsics.areEqual(this$0.getTransactionModel().getDocType(), "payment")) {
            button.setEnabled(StringsKt.isBlank(it) || (isReplenishmentAllowed && isWithdrawalAllowed));
        }
        return Unit.INSTANCE;
    }

    private static final void bindInvestmentButton$lambda$16(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }
}
