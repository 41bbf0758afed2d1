/*
 * Drives the amount field of a payment form for the operation types "payment",
 * "investment_replenishment" and "investment_withdrawal". bind stores the view and buttons,
 * attaches listeners and starts a debounced stream on the payer account, recipient account and
 * INVESTMENT_ID fields. Each emission reloads the client's investments and accounts, picks the
 * investment with the current id and its account, and keeps them in selectedInvestment and
 * paidAmount. Every later edit of the amount reruns updateButtonsForAction, which checks the
 * amount against the investment's minimum, step and limit rules, writes a hint and enables or
 * disables save and sign. bind must run first, because the button and view fields stay null until
 * then.
 */
package app.payment2;

import app.document.AccessMode;

import android.content.Context;
import android.widget.Button;

import app.binding2.EditTextExtensionsKt;
import app.binding2.ObservableBindingsKt;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import input.widget.HelpPopupAction;

import app.inputfield.InputFieldViewModel;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import model.AccountSource;
import app.model4.ClientInfo;
import app.model4.Investment;

import app.model.ModelHolder;

import app.accounts.NdsAmountField;

import app.resource.ids.ResourceIds2;

import app.rx.ChartMarkerView;
import app.rx.RxUtils;

import app.util.ConstantsLookup;

import app.documents3.ClientInfoLoader;
import app.documents3.GetClientInvestmentListUseCase;

import app.usecase.UseCase2;

/**
 * Presenter for the amount field of an investment payment: checks the entered amount against the
 * selected investment's replenishment or withdrawal rules, shows hints and enables or disables the
 * save and sign buttons.
 */
public final class InvestmentPaymentPresenter extends BaseFieldPresenter {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    private final Context context;
    private final ClientInfoLoader getClientInfoUseCase;
    private final GetClientInvestmentListUseCase getClientInvestmentListUseCase;
    /**
     * Told to recompute NDS amounts on every text change of the amount field; the listener is
     * attached in bind.
     */
    private final NdsAmountField paymentDetailsController;

    /**
     * Assigned only in bind, like signButton and editFieldView; any earlier access throws the
     * uninitialized-property exception.
     */
    private Button saveButton;
    private Button signButton;
    private EditFieldView editFieldView;
    /**
     * Investment whose id matched INVESTMENT_ID and whose account was found in the last successful
     * load; while null, both state checks return early and leave the buttons as they are.
     */
    private Investment selectedInvestment;
    /**
     * Balance of the selected investment's account, ZERO until a load succeeds; withdrawal checks
     * use it as the balance to withdraw from, replenishment checks subtract it from the limit.
     */
    private BigDecimal paidAmount;

    public InvestmentPaymentPresenter(
            ModelHolder modelHolder,
            Context ctx,
            ClientInfoLoader getClientInfoUseCase,
            GetClientInvestmentListUseCase getClientInvestmentListUseCase,
            NdsAmountField paymentDetailsController
    ) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(getClientInvestmentListUseCase, "getClientInvestmentListUseCase");
        Intrinsics.checkNotNullParameter(paymentDetailsController, "paymentDetailsController");
        this.context = ctx;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.getClientInvestmentListUseCase = getClientInvestmentListUseCase;
        this.paymentDetailsController = paymentDetailsController;
        BigDecimal zero = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(zero, "ZERO");
        this.paidAmount = zero;
    }

    /**
     * Normalises the amount to exactly two decimals without grouping, with dots for decimal
     * commas: "1500" gives "1500.00", and text that does not parse gives "0.00". DecimalFormat
     * rounds half-even by default, so "2.345" gives "2.34".
     */
    private final String formatAmount(String amount) {
        BigDecimal value = StringsKt.toBigDecimalOrNull(amount);
        if (value == null) {
            value = BigDecimal.ZERO;
        }
        DecimalFormat formatter = new DecimalFormat();
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);
        formatter.setGroupingUsed(false);
        String formatted = formatter.format(value);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return StringsKt.replace(formatted, ',', '.', false);
    }

    /**
     * Formats a sum for hint text with grouping and the default fraction digits, turns commas into
     * dots and appends " ₽.".
     */
    private final String formatRubles(BigDecimal value) {
        DecimalFormat formatter = new DecimalFormat();
        formatter.getMaximumFractionDigits();
        formatter.setGroupingUsed(true);
        String formatted = formatter.format(value);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return StringsKt.replace(formatted, ',', '.', false) + " ₽.";
    }

    /**
     * Builds hint text from the investment's replenishment rules; each flag only lets a line in,
     * so the same method serves the full popup hint (all flags true) and the field hint after a
     * failed check. A required amount that is null or does not parse adds no rule line, and
     * neither does a null limit.
     */
    private final String buildReplenishmentMessage(
            Investment investment,
            boolean hasMinError,
            boolean hasMultipleError,
            boolean hasLimitError
    ) {
        StringBuilder sb = new StringBuilder();
        String replenishmentAmount = investment.getReplenishmentAmount();
        if (replenishmentAmount != null) {
            BigDecimal amountVal = StringsKt.toBigDecimalOrNull(replenishmentAmount);
            if (amountVal != null) {
                // The replenishment flag picks the rule: FALSE means a minimum amount, TRUE a step
                // the amount must be a multiple of; a null flag adds neither line.
                if (Intrinsics.areEqual(investment.getReplenishmentFlag(), Boolean.FALSE) && hasMinError) {
                    sb.append(context.getString(ResourceIds2.replenishmentRequiredAmount, formatRubles(amountVal)));
                } else if (Intrinsics.areEqual(investment.getReplenishmentFlag(), Boolean.TRUE) && hasMultipleError) {
                    sb.append(context.getString(ResourceIds2.replenishmentFixedAmount, formatRubles(amountVal)));
                }
            }
        }
        if (hasLimitError) {
            BigDecimal limit = investment.getReplenishmentLimit();
            if (limit != null) {
                sb.append(context.getString(ResourceIds2.replenishmentLimit, formatRubles(limit)));
                // Remaining room under the limit: limit 100000 with 30000 already held leaves
                // 70000, which is shown; at or over the limit nothing more is appended.
                BigDecimal remaining = limit.subtract(paidAmount);
                Intrinsics.checkNotNullExpressionValue(remaining, "subtract(...)");
                if (remaining.compareTo(BigDecimal.ZERO) > 0) {
                    sb.append(context.getString(ResourceIds2.replenishmentRemainder, formatRubles(remaining)));
                }
            }
        }
        String message = sb.toString();
        Intrinsics.checkNotNullExpressionValue(message, "toString(...)");
        return message;
    }

    /**
     * Mirrors buildReplenishmentMessage with the withdrawal amount, flag and limit; here the limit
     * is a sum that must stay in the account.
     */
    private final String buildWithdrawalMessage(
            Investment investment,
            boolean hasMinError,
            boolean hasMultipleError,
            boolean hasLimitError
    ) {
        StringBuilder sb = new StringBuilder();
        String withdrawalAmount = investment.getWithdrawalAmount();
        if (withdrawalAmount != null) {
            BigDecimal amountVal = StringsKt.toBigDecimalOrNull(withdrawalAmount);
            if (amountVal != null) {
                if (Intrinsics.areEqual(investment.getWithdrawalFlag(), Boolean.FALSE) && hasMinError) {
                    sb.append(context.getString(ResourceIds2.withdrawalRequiredAmount, formatRubles(amountVal)));
                } else if (Intrinsics.areEqual(investment.getWithdrawalFlag(), Boolean.TRUE) && hasMultipleError) {
                    sb.append(context.getString(ResourceIds2.withdrawalFixedAmount, formatRubles(amountVal)));
                }
            }
        }
        if (hasLimitError) {
            BigDecimal limit = investment.getWithdrawalLimit();
            if (limit != null) {
                sb.append(context.getString(ResourceIds2.withdrawalLimit, formatRubles(limit)));
                // Withdrawable part: balance 50000 with limit 10000 gives 40000, shown only when
                // positive.
                BigDecimal excess = paidAmount.subtract(limit);
                Intrinsics.checkNotNullExpressionValue(excess, "subtract(...)");
                if (excess.compareTo(BigDecimal.ZERO) > 0) {
                    sb.append(context.getString(ResourceIds2.withdrawalRemainder, formatRubles(excess)));
                }
            }
        }
        String message = sb.toString();
        Intrinsics.checkNotNullExpressionValue(message, "toString(...)");
        return message;
    }

    /**
     * Resets the field hint, then checks by operation type; onInit is true after a load and false
     * after typing, so errors are only written to the hint while the user edits. Types other than
     * the three named ones leave the buttons unchanged.
     */
    private final void updateButtonsForAction(boolean onInit) {
        getTransactionModel().getAmountField().setHint(ConstantsLookup.lookupCode(StringCompanionObject.INSTANCE));
        String opType = getTransactionModel().getOperationType();
        // Switch on the string's hash with an equals check inside each case, so another string
        // with the same hash falls through to a plain return.
        switch (opType.hashCode()) {
            case -2110555368:
                if (opType.equals("investment_replenishment")) {
                    updateReplenishmentState(onInit);
                    return;
                }
                return;
            case -1237668447:
                if (opType.equals("investment_withdrawal")) {
                    updateWithdrawalState(onInit);
                    return;
                }
                return;
            case -786681338:
                if (opType.equals("payment")) {
                    Button saveBtn = this.saveButton;
                    if (saveBtn == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("saveButton");
                        saveBtn = null;
                    }
                    saveBtn.setEnabled(true);
                    Button signBtn = this.signButton;
                    if (signBtn == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("signButton");
                        signBtn = null;
                    }
                    signBtn.setEnabled(true);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Parses the typed amount (anything unparseable counts as zero) and derives three errors from
     * the selected investment's replenishment rules before setting the hint and buttons.
     */
    private final void updateReplenishmentState(boolean onInit) {
        BigDecimal amount = StringsKt.toBigDecimalOrNull(getTransactionModel().getAmountField().getDisplayText());
        if (amount == null) {
            amount = BigDecimal.ZERO;
        }
        Investment investment = this.selectedInvestment;
        if (investment == null) {
            return;
        }
        String replenishmentAmount = investment.getReplenishmentAmount();
        BigDecimal replenishAmountVal = replenishmentAmount != null ? StringsKt.toBigDecimalOrNull(replenishmentAmount) : null;
        if (replenishAmountVal == null) {
            replenishAmountVal = BigDecimal.ZERO;
        }
        // Minimum rule: with flag FALSE and required amount 5000, typing 3000 sets minError; a
        // required amount of zero or less disables the rule.
        boolean minError = Intrinsics.areEqual(investment.getReplenishmentFlag(), Boolean.FALSE)
                && replenishAmountVal.compareTo(BigDecimal.ZERO) > 0
                && amount.compareTo(replenishAmountVal) < 0;
        boolean multipleError;
        if (Intrinsics.areEqual(investment.getReplenishmentFlag(), Boolean.TRUE)) {
            // The positive check also keeps remainder from dividing by zero, which would throw
            // ArithmeticException.
            if (replenishAmountVal.compareTo(BigDecimal.ZERO) > 0) {
                Intrinsics.checkNotNull(amount);
                Intrinsics.checkNotNull(replenishAmountVal);
                BigDecimal remainder = amount.remainder(replenishAmountVal);
                Intrinsics.checkNotNullExpressionValue(remainder, "remainder(...)");
                // Step rule: step 1000 and amount 2500 leave remainder 500, so multipleError is
                // set; 3000 leaves 0 and passes.
                multipleError = remainder.compareTo(BigDecimal.ZERO) > 0;
            } else {
                multipleError = false;
            }
        } else {
            multipleError = false;
        }
        // Limit rule: limit 100000 and paidAmount 30000 allow up to 70000, so 80000 sets
        // limitError.
        boolean limitError = investment.getReplenishmentLimit() != null
                && amount.compareTo(investment.getReplenishmentLimit().subtract(paidAmount)) > 0;
        // Errors found during the initial check are not shown and do not disable the buttons; that
        // path falls to the amount-only rule below.
        if ((minError || multipleError || limitError) && !onInit) {
            getTransactionModel().getAmountField().setHint(
                    buildReplenishmentMessage(investment, minError, multipleError, limitError)
            );
            Button saveBtn = this.saveButton;
            if (saveBtn == null) {
                Intrinsics.throwUninitializedPropertyAccessException("saveButton");
                saveBtn = null;
            }
            saveBtn.setEnabled(false);
            Button signBtn = this.signButton;
            if (signBtn == null) {
                Intrinsics.throwUninitializedPropertyAccessException("signButton");
                signBtn = null;
            }
            signBtn.setEnabled(false);
        } else {
            // No shown error: both buttons follow only whether the amount is positive, so an empty
            // or zero amount disables them.
            Button saveBtn = this.saveButton;
            if (saveBtn == null) {
                Intrinsics.throwUninitializedPropertyAccessException("saveButton");
                saveBtn = null;
            }
            saveBtn.setEnabled(amount.compareTo(BigDecimal.ZERO) > 0);
            Button signBtn = this.signButton;
            if (signBtn == null) {
                Intrinsics.throwUninitializedPropertyAccessException("signButton");
                signBtn = null;
            }
            signBtn.setEnabled(amount.compareTo(BigDecimal.ZERO) > 0);
        }
    }

    /**
     * Same checks as for replenishment, against the withdrawal amount, flag and limit, but led by
     * the WITHDRAWAL_OPTION field.
     */
    private final void updateWithdrawalState(boolean onInit) {
        InputFieldViewModel optionField = getTransactionModel().getField("WITHDRAWAL_OPTION");
        // Option "0" needs no amount check: both buttons are enabled and the amount is filled with
        // the whole balance.
        if (Intrinsics.areEqual(optionField.getDisplayText(), "0")) {
            Button saveBtn = this.saveButton;
            if (saveBtn == null) {
                Intrinsics.throwUninitializedPropertyAccessException("saveButton");
                saveBtn = null;
            }
            saveBtn.setEnabled(true);
            Button signBtn = this.signButton;
            if (signBtn == null) {
                Intrinsics.throwUninitializedPropertyAccessException("signButton");
                signBtn = null;
            }
            signBtn.setEnabled(true);
            getTransactionModel().getAmountField().setHint(ConstantsLookup.lookupCode(StringCompanionObject.INSTANCE));
            getTransactionModel().getAmountField().setText(paidAmount.toString());
            return;
        }
        BigDecimal amount = StringsKt.toBigDecimalOrNull(getTransactionModel().getAmountField().getDisplayText());
        if (amount == null) {
            amount = BigDecimal.ZERO;
        }
        Investment investment = this.selectedInvestment;
        if (investment == null) {
            return;
        }
        // An amount reaching the balance switches the withdrawal option to "0"
        if (amount.compareTo(paidAmount) >= 0) {
            Investment current = this.selectedInvestment;
            // Only a blocked investment switches the option; otherwise an amount at or above the
            // balance goes on to the rule checks.
            if (current != null && current.isWithdrawalBlocked()) {
                // After setting the option the method returns without touching the hint or
                // buttons.
                optionField.setText("0");
                return;
            }
        }
        String withdrawalAmount = investment.getWithdrawalAmount();
        BigDecimal withdrawalAmountVal = withdrawalAmount != null ? StringsKt.toBigDecimalOrNull(withdrawalAmount) : null;
        if (withdrawalAmountVal == null) {
            withdrawalAmountVal = BigDecimal.ZERO;
        }
        boolean minError = Intrinsics.areEqual(investment.getWithdrawalFlag(), Boolean.FALSE)
                && withdrawalAmountVal.compareTo(BigDecimal.ZERO) > 0
                && amount.compareTo(withdrawalAmountVal) < 0;
        boolean multipleError;
        if (Intrinsics.areEqual(investment.getWithdrawalFlag(), Boolean.TRUE)) {
            if (withdrawalAmountVal.compareTo(BigDecimal.ZERO) > 0) {
                Intrinsics.checkNotNull(amount);
                Intrinsics.checkNotNull(withdrawalAmountVal);
                BigDecimal remainder = amount.remainder(withdrawalAmountVal);
                Intrinsics.checkNotNullExpressionValue(remainder, "remainder(...)");
                multipleError = remainder.compareTo(BigDecimal.ZERO) > 0;
            } else {
                multipleError = false;
            }
        } else {
            multipleError = false;
        }
        // Limit rule: balance 50000 and limit 10000 allow up to 40000, so 45000 sets limitError.
        boolean limitError = investment.getWithdrawalLimit() != null
                && amount.compareTo(paidAmount.subtract(investment.getWithdrawalLimit())) > 0;
        if ((minError || multipleError || limitError) && !onInit) {
            getTransactionModel().getAmountField().setHint(
                    buildWithdrawalMessage(investment, minError, multipleError, limitError)
            );
            Button saveBtn = this.saveButton;
            if (saveBtn == null) {
                Intrinsics.throwUninitializedPropertyAccessException("saveButton");
                saveBtn = null;
            }
            saveBtn.setEnabled(false);
            Button signBtn = this.signButton;
            if (signBtn == null) {
                Intrinsics.throwUninitializedPropertyAccessException("signButton");
                signBtn = null;
            }
            signBtn.setEnabled(false);
        } else {
            Button saveBtn = this.saveButton;
            if (saveBtn == null) {
                Intrinsics.throwUninitializedPropertyAccessException("saveButton");
                saveBtn = null;
            }
            saveBtn.setEnabled(amount.compareTo(BigDecimal.ZERO) > 0);
            Button signBtn = this.signButton;
            if (signBtn == null) {
                Intrinsics.throwUninitializedPropertyAccessException("signButton");
                signBtn = null;
            }
            signBtn.setEnabled(amount.compareTo(BigDecimal.ZERO) > 0);
        }
    }

    /**
     * Puts the text into the view's HelpPopupAction; if the view has no such action, nothing
     * happens.
     */
    private final void showMessage(String message) {
        EditFieldView editFieldView = this.editFieldView;
        if (editFieldView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editFieldView");
            editFieldView = null;
        }
        HelpPopupAction helpPopupAction = (HelpPopupAction) editFieldView.findAction(Reflection.getOrCreateKotlinClass(HelpPopupAction.class));
        if (helpPopupAction != null) {
            helpPopupAction.setHelpText(message);
        }
    }

    /**
     * Starts the reload stream; changes of either account field or of the investment id each
     * trigger a reload.
     */
    private final void subscribeToAmountChanges() {
        // Current investment id, emitted first so a load runs once after bind even if no field
        // changes.
        io.reactivex.Observable initialInvestmentId = io.reactivex.Observable.just(getTransactionModel().getField("INVESTMENT_ID").getDisplayText());
        Intrinsics.checkNotNullExpressionValue(initialInvestmentId, "just(...)");

        io.reactivex.Observable payerAccountFlow = ObservableBindingsKt.observeChanges(getTransactionModel().getField("ABSTRACT_PAYER_ACCOUNT"));
        Function1 payerAccountNewValue = PayerAccountNewValue.INSTANCE;
        io.reactivex.Observable payerAccountValues = payerAccountFlow.map(o -> (String) payerAccountNewValue.invoke(o));

        io.reactivex.Observable recipientAccountFlow = ObservableBindingsKt.observeChanges(getTransactionModel().getField("ABSTRACT_RCPT_ACCOUNT"));
        Function1 recipientAccountNewValue = RecipientAccountNewValue.INSTANCE;
        io.reactivex.Observable recipientAccountValues = recipientAccountFlow.map(o -> (String) recipientAccountNewValue.invoke(o));

        io.reactivex.Observable investmentIdFlow = ObservableBindingsKt.observeChanges(getTransactionModel().getField("INVESTMENT_ID"));
        Function1 investmentIdNewValue = InvestmentIdNewValue.INSTANCE;
        io.reactivex.Observable investmentIdValues = investmentIdFlow.map(o -> (String) investmentIdNewValue.invoke(o));

        // Debouncing by 400 ms collapses bursts of changes into one reload, made 400 ms after the
        // last change.
        io.reactivex.Observable debounced = io.reactivex.Observable.merge(payerAccountValues, recipientAccountValues, investmentIdValues.startWith(initialInvestmentId))
                .debounce(400L, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(debounced, "debounce(...)");

        // The emitted value is ignored; the reload always reads the current INVESTMENT_ID text.
        io.reactivex.disposables.Disposable disposable = ChartMarkerView.toFlowable(debounced).subscribe(o ->
                loadInvestmentsAndAccounts(getTransactionModel().getField("INVESTMENT_ID").getDisplayText()));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Fetches the client's accounts and open investments together and, when both the investment
     * with this id and its account are found, stores them and refreshes hint and buttons.
     */
    private final void loadInvestmentsAndAccounts(String investmentId) {
        // Plain payments and a blank id need no investment rules: help text and hint are reset and
        // both buttons enabled.
        if (Intrinsics.areEqual(getTransactionModel().getOperationType(), "payment")
                || StringsKt.isBlank(investmentId)) {
            showMessage(ConstantsLookup.lookupCode(StringCompanionObject.INSTANCE));
            Button saveBtn = this.saveButton;
            if (saveBtn == null) {
                Intrinsics.throwUninitializedPropertyAccessException("saveButton");
                saveBtn = null;
            }
            saveBtn.setEnabled(true);
            Button signBtn = this.signButton;
            if (signBtn == null) {
                Intrinsics.throwUninitializedPropertyAccessException("signButton");
                signBtn = null;
            }
            signBtn.setEnabled(true);
            getTransactionModel().getAmountField().setHint(ConstantsLookup.lookupCode(StringCompanionObject.INSTANCE));
            return;
        }

        // The two investment operations request only accounts with access; any other type reaching
        // here asks for all.
        List<String> orderedAccounts = CollectionsKt.listOf("investment_replenishment", "investment_withdrawal");
        AccessMode accessMode = orderedAccounts.contains(getTransactionModel().getOperationType())
                ? AccessMode.WITH_ACCESS
                : AccessMode.ALL;

        io.reactivex.Single clientInfoWithMode = AccountSource.withAccessMode(UseCase2.execute(getClientInfoUseCase, null, 1, null), accessMode);
        io.reactivex.Single accountSingle = clientInfoWithMode.map(o -> collectAccounts((ClientInfo) o));
        Intrinsics.checkNotNullExpressionValue(accountSingle, "map(...)");

        // Asks for the investment list in WITHOUT_CLOSE mode; the zip waits for this list and for
        // the flattened accounts.
        io.reactivex.Single investmentExecute = getClientInvestmentListUseCase.execute(
                new GetClientInvestmentListUseCase.Request(GetClientInvestmentListUseCase.Mode.WITHOUT_CLOSE, null, 2, null)
        );
        io.reactivex.Single combined = investmentExecute.zipWith(accountSingle, (o, o2) -> TuplesKt.to(o, o2));
        Intrinsics.checkNotNullExpressionValue(combined, "zipWith(...)");

        io.reactivex.Single scheduled = RxUtils.toObservable(combined);

        io.reactivex.functions.Consumer onResult = t -> {
            Pair result = (Pair) t;
            Object first = result.component1();
            Intrinsics.checkNotNullExpressionValue(first, "component1(...)");
            List investments = (List) first;
            Object second = result.component2();
            Intrinsics.checkNotNullExpressionValue(second, "component2(...)");
            List accounts = (List) second;
            Investment investment = null;
            // First investment whose id equals the field value; none found leaves state, hint and
            // buttons untouched.
            for (Object next : investments) {
                if (Intrinsics.areEqual(((Investment) next).getId(), investmentId)) {
                    investment = (Investment) next;
                    break;
                }
            }
            if (investment != null) {
                ClientInfo.ClientAccountGroup.ClientAccount matchingAccount = null;
                for (Object next : accounts) {
                    // The investment's account is looked up by account number; without a match
                    // nothing is stored either.
                    if (Intrinsics.areEqual(((ClientInfo.ClientAccountGroup.ClientAccount) next).getAccountNumber(), investment.getAccountId())) {
                        matchingAccount = (ClientInfo.ClientAccountGroup.ClientAccount) next;
                        break;
                    }
                }
                if (matchingAccount != null) {
                    this.selectedInvestment = investment;
                    // The account balance becomes paidAmount, which every later limit check uses.
                    this.paidAmount = matchingAccount.getBalance();
                    if (Intrinsics.areEqual(getTransactionModel().getOperationType(), "investment_replenishment")) {
                        showReplenishmentHint(investment);
                    } else {
                        showWithdrawalHint(investment);
                    }
                    // Initial check: resets the field hint and sets the buttons from the current
                    // amount without showing errors.
                    updateButtonsForAction(true);
                }
            }
        };
        // Loading errors are ignored
        io.reactivex.disposables.Disposable disposable = scheduled.subscribe(onResult, o -> {
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Joins the account lists of all groups into one list, keeping group order; no groups gives an
     * empty list.
     */
    private static final List collectAccounts(ClientInfo clientInfo) {
        Iterable<ClientInfo.ClientAccountGroup> groups = (Iterable) clientInfo.getAccountGroups();
        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (ClientInfo.ClientAccountGroup group : groups) {
            collection.add(group.getAccounts());
        }
        return CollectionsKt.flatten(collection);
    }

    /**
     * All flags true so the help popup lists every rule the investment has, not only broken ones.
     */
    private final void showReplenishmentHint(Investment investment) {
        showMessage(buildReplenishmentMessage(investment, true, true, true));
    }

    private final void showWithdrawalHint(Investment investment) {
        showMessage(buildWithdrawalMessage(investment, true, true, true));
    }

    /**
     * Stores the view and buttons, then attaches listeners and starts loading; all other paths
     * that touch the buttons depend on these fields being set here. The subscription is started
     * last, after the fields exist.
     */
    public final void bind(EditFieldView editFieldView, Button saveButton, Button signButton) {
        Intrinsics.checkNotNullParameter(editFieldView, "view");
        Intrinsics.checkNotNullParameter(saveButton, "saveButton");
        Intrinsics.checkNotNullParameter(signButton, "signButton");
        this.saveButton = saveButton;
        this.signButton = signButton;
        this.editFieldView = editFieldView;
        applyInputRestrictions(
                getTransactionModel().getAmountField().getCurrentState(),
                editFieldView.getEditText()
        );
        // Any change of the amount text, typed or set by code, recomputes NDS amounts.
        getTransactionModel().getAmountField().addTextListener((s, isTypedInput) -> {
            Intrinsics.checkNotNullParameter(s, "<unused var>");
            this.paymentDetailsController.updateNdsAmounts();
            return Unit.INSTANCE;
        });
        // On focus, a zero amount in either decimal style is replaced with the lookup value so the
        // user does not have to delete it before typing.
        editFieldView.addFocusChangeListener((s, view, hasFocus) -> {
            Intrinsics.checkNotNullParameter(s, "<unused var>");
            Intrinsics.checkNotNullParameter(view, "<unused var>");
            if (hasFocus) {
                boolean isZeroFormatted = Intrinsics.areEqual(editFieldView.getText(), "0.00");
                boolean isZeroAlt = Intrinsics.areEqual(editFieldView.getText(), "0,00");
                if (isZeroFormatted || isZeroAlt) {
                    editFieldView.setText(ConstantsLookup.lookupCode(StringCompanionObject.INSTANCE));
                }
            }
            return Unit.INSTANCE;
        });
        EditTextExtensionsKt.addAfterTextChangedListener(
                editFieldView.getEditText(),
                e -> {
                    // Typing reruns the rule checks with onInit false, so errors now go to the
                    // hint and can disable the buttons.
                    updateButtonsForAction(false);
                    return Unit.INSTANCE;
                }
        );
        subscribeToAmountChanges();
    }

    /**
     * Normalises a non-empty amount to two decimals, e.g. "1500" becomes "1500.00", before the
     * base validation runs on it.
     */
    @Override
    public boolean isValid() {
        InputFieldViewModel amountField = getTransactionModel().getAmountField();
        // An amount left empty stays empty (required), rather than becoming 0.00.
        if (amountField.getDisplayText().length() > 0) amountField.setText(formatAmount(amountField.getDisplayText()));
        return super.isValid();
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        // The amount field is the one this presenter hands to its base class.
        return getTransactionModel().getAmountField();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
