package conversion;

import app.error.ErrorMapper;
import app.inputfield.InputFieldViewModel;
import app.model3.OperationType;
import app.model4.CurrencyConversionRatesModel;
import app.model4.CurrencyRateOnlineModel;
import app.resource.ids.ResourceIds2;
import app.rx.RxUtils;
import app.service.DocumentNativeNamesDs;

import currency.conversion.OnlineCurrencyConversionRateItemModel;
import currency.rates.CurrencyRateMapper;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import mvp.BasePresenter;

import payment.document2.PaymentDocument;

import wizard.WizardOwner;

/**
 * The presenter of the online currency conversion step. It lists the bank's conversion rates (each
 * pair with its availability for the client's accounts), keeps the chosen pair and direction
 * (AMOUNT_TYPE: the OperationType code, sale "0" / purchase "1") in the wizard's document, requests
 * the rate for the entered amount, shows it in the sign sheet and, once signed, writes it into the
 * document (CONVERT_RATE and the other side's amount) and moves the wizard on.
 */
public final class Currency extends BasePresenter<CurrencyView, DocumentNativeNamesDs> {
    /** How long (seconds) a requested rate is offered in the sign sheet. */
    private static final int RATE_OFFER_SECONDS = 60;

    private final WizardOwner wizardOwner;
    private final CurrencyRateMapper rateMapper;
    private List<OnlineCurrencyConversionRateItemModel> rates = new ArrayList<>();
    private OnlineCurrencyConversionRateItemModel selectedRate;
    private CurrencyRateOnlineModel requestedRate;

    public Currency(DocumentNativeNamesDs interactor, WizardOwner wizardOwner, CurrencyRateMapper rateMapper) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(wizardOwner, "wizardOwner");
        Intrinsics.checkNotNullParameter(rateMapper, "rateMapper");
        this.wizardOwner = wizardOwner;
        this.rateMapper = rateMapper;
    }

    private PaymentDocument document() {
        return this.wizardOwner.getDocument();
    }

    private boolean isSale() {
        return !Intrinsics.areEqual(document().getAmountType().getValue(), OperationType.BUY.getCode());
    }

    @Override
    public void attachView(CurrencyView view) {
        super.attachView(view);
        view.bindModel(document());
        view.setOperationChecked(isSale());
        if (getInteractor().isShowRateDeadline()) {
            Disposable window = RxUtils.applySchedulers(getInteractor().getConvertTimeWindow()).subscribe(period -> {
                CurrencyView v = getView();
                if (v != null && period.getFirst() != null && period.getSecond() != null) {
                    v.showPeriod(period.getFirst(), period.getSecond());
                }
            }, error -> {
            });
            addDisposable(window);
        }
        loadRates();
    }

    /** The bank's rates; when they can't be had, the "not available" message instead of the form. */
    private void loadRates() {
        Disposable load = RxUtils.applySchedulers(getInteractor().getConversionRates()).subscribe(this::showRates, error -> {
            Disposable message = RxUtils.applySchedulers(getInteractor().getNotAvailableMessage()).subscribe(text -> {
                CurrencyView v = getView();
                if (v != null) {
                    v.showErrorState(false, text);
                }
            }, messageError -> {
                CurrencyView v = getView();
                if (v != null) {
                    v.showErrorState(false, ErrorMapper.map(error, ResourceIds2.errorLoading).getMessage());
                }
            });
            addDisposable(message);
        });
        addDisposable(load);
    }

    private void showRates(CurrencyConversionRatesModel model) {
        List<OnlineCurrencyConversionRateItemModel> items = new ArrayList<>();
        for (CurrencyConversionRatesModel.RateItem rate : model.getRates()) {
            items.add(this.rateMapper.map(rate));
        }
        this.rates = items;
        CurrencyView view = getView();
        if (view == null) {
            return;
        }
        view.showErrorState(true, "");
        view.setRates(items);
        // The pair the document already holds stays chosen.
        PaymentDocument doc = document();
        for (int i = 0; i < items.size(); i++) {
            OnlineCurrencyConversionRateItemModel item = items.get(i);
            if (isPairOf(item, doc.getSaleCurrency().getValue(), doc.getPurchaseCurrency().getValue())) {
                this.selectedRate = item;
                view.scrollToPosition(i);
                break;
            }
        }
    }

    private static boolean isPairOf(OnlineCurrencyConversionRateItemModel item, String first, String second) {
        return (Intrinsics.areEqual(item.getBaseCurrency(), first) && Intrinsics.areEqual(item.getQuoteCurrency(), second))
                || (Intrinsics.areEqual(item.getBaseCurrency(), second) && Intrinsics.areEqual(item.getQuoteCurrency(), first));
    }

    /** Sale (true) or purchase (false) of the pair's base currency. */
    public final void onOperationChanged(boolean isSale) {
        document().getAmountType().setValue(isSale ? OperationType.SELL.getCode() : OperationType.BUY.getCode());
        if (this.selectedRate != null) {
            // The chosen card's side follows the operation: the sign sheet's title and the card's highlight.
            OnlineCurrencyConversionRateItemModel item = OnlineCurrencyConversionRateItemModel.copy$default(this.selectedRate, null, null, null, null, null, null, null, null, null, isSale ? OperationType.SELL : OperationType.BUY, false, null, false, null, false, 32255, null);
            this.selectedRate = item;
            List<OnlineCurrencyConversionRateItemModel> items = new ArrayList<>(this.rates);
            items.replaceAll(rate -> Intrinsics.areEqual(rate.id(), item.id()) ? item : rate);
            this.rates = items;
            CurrencyView view = getView();
            if (view != null) {
                view.setRates(items);
            }
            applyPair(this.selectedRate);
        }
    }

    /** A rate card was chosen: its pair becomes the document's sale / purchase currencies. */
    public final void onOperationChangedFromCollapsed(OnlineCurrencyConversionRateItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        CurrencyView view = getView();
        if (!item.getOperationIsPossible()) {
            String message = item.getErrorMessage();
            if (view != null && message != null && message.length() > 0) {
                view.showMessage(message);
            }
            return;
        }
        this.selectedRate = item;
        // The side of the card the user picked (buy or sell) is the conversion's operation.
        if (item.getSelectedOperationType() != null) {
            document().getAmountType().setValue(item.getSelectedOperationType().getCode());
            if (view != null) {
                view.setOperationChecked(isSale());
            }
        }
        applyPair(item);
        int position = this.rates.indexOf(item);
        if (view != null && position >= 0) {
            view.scrollToPosition(position);
        }
        if (view != null && getInteractor().isAutomaticRateRequest() && view.canSubmit()) {
            requestRate();
        }
    }

    private void applyPair(OnlineCurrencyConversionRateItemModel item) {
        PaymentDocument doc = document();
        boolean sale = isSale();
        doc.getSaleCurrency().setValue(sale ? item.getBaseCurrency() : item.getQuoteCurrency());
        doc.getPurchaseCurrency().setValue(sale ? item.getQuoteCurrency() : item.getBaseCurrency());
        // The card's rate for that side (the bank buys what is sold) is the conversion's rate until one is
        // requested: the bank field offers the pair's banks, and the account fields their accounts, once it is set.
        java.math.BigDecimal rate = sale ? item.getBuyRate() : item.getSellRate();
        if (rate != null) {
            doc.getConvertRate().setTextFromUser(rate.toPlainString());
        }
    }

    /** Asks the bank for the rate of the conversion the form holds, then offers it in the sign sheet. */
    public final void requestRate() {
        PaymentDocument doc = document();
        boolean purchaseAmount = doc.getSaleAmount().getValue().length() == 0 && doc.getPurchaseAmount().getValue().length() > 0;
        String amount = purchaseAmount ? doc.getPurchaseAmount().getValue() : doc.getSaleAmount().getValue();
        Disposable request = RxUtils.applySchedulers(getInteractor().convertCurrency(amount, purchaseAmount,
                doc.getDocDate().getValue(), doc.getBankBic().getValue(), doc.getSaleCurrency().getValue(),
                doc.getSaleAccount().getValue(), doc.getPurchaseCurrency().getValue(), doc.getPurchaseAccount().getValue(),
                doc.getCommissionAccount().getValue(), doc.getExecuteDate().getValue())).subscribe(result -> {
            this.requestedRate = result;
            CurrencyView view = getView();
            if (view == null) {
                return;
            }
            String date = result.getDate();
            if (date != null && date.length() > 0 && !Intrinsics.areEqual(date, doc.getExecuteDate().getValue())) {
                doc.getExecuteDate().setValue(date);
                view.showDate(date);
            }
            BigDecimal rate = unitRate(result);
            String sellAmount = doc.getSaleAmount().getValue();
            String buyAmount = doc.getPurchaseAmount().getValue();
            if (rate != null && rate.signum() > 0) {
                if (purchaseAmount) {
                    sellAmount = otherAmount(buyAmount, rate, !baseIsSold(doc));
                } else {
                    buyAmount = otherAmount(sellAmount, rate, baseIsSold(doc));
                }
            }
            OnlineCurrencyConversionRateItemModel item = this.selectedRate;
            if (item == null && !this.rates.isEmpty()) {
                item = this.rates.get(0);
            }
            if (item != null) {
                view.onRateSelected(item, RATE_OFFER_SECONDS, result.getRate(), sellAmount, buyAmount);
                view.showDatePicker();
            }
        }, error -> {
            CurrencyView view = getView();
            if (view != null) {
                view.showError(ErrorMapper.map(error, ResourceIds2.errorLoading));
            }
        });
        addDisposable(request);
    }

    /** Whether the sold currency is the chosen pair's base currency (the rate is quote per base). */
    private boolean baseIsSold(PaymentDocument doc) {
        return this.selectedRate == null || Intrinsics.areEqual(this.selectedRate.getBaseCurrency(), doc.getSaleCurrency().getValue());
    }

    /** The rate of one unit of the currency: the bank gives its rate for the nominal (e.g. 10 yuan). */
    private static BigDecimal unitRate(CurrencyRateOnlineModel result) {
        BigDecimal rate = StringsKt.toBigDecimalOrNull(result.getRate());
        return rate == null || result.getNominal() <= 1 ? rate : rate.divide(BigDecimal.valueOf(result.getNominal()), MathContext.DECIMAL64);
    }

    /** The amount on the other side: times the rate when base currency is given, else divided by it. */
    private static String otherAmount(String amount, BigDecimal rate, boolean multiply) {
        BigDecimal value = StringsKt.toBigDecimalOrNull(amount);
        if (value == null) {
            return "";
        }
        BigDecimal other = multiply ? value.multiply(rate) : value.divide(rate, 2, RoundingMode.HALF_UP);
        return other.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The rate is accepted: it and the computed amount go into the document, and the wizard moves on. */
    public final void onSignClicked() {
        CurrencyRateOnlineModel rate = this.requestedRate;
        CurrencyView view = getView();
        if (rate == null || view == null) {
            return;
        }
        PaymentDocument doc = document();
        doc.getConvertRate().setValue(rate.getRate());
        BigDecimal value = unitRate(rate);
        if (value != null && value.signum() > 0) {
            InputFieldViewModel sale = doc.getSaleAmount();
            InputFieldViewModel purchase = doc.getPurchaseAmount();
            if (sale.getValue().length() > 0) {
                purchase.setValue(otherAmount(sale.getValue(), value, baseIsSold(doc)));
            } else if (purchase.getValue().length() > 0) {
                sale.setValue(otherAmount(purchase.getValue(), value, !baseIsSold(doc)));
            }
        }
        view.resetRateDialog();
        view.goToNextStep();
    }

    /** Back to the form from the sign sheet; the offered rate is dropped. */
    public final void onEditClicked() {
        this.requestedRate = null;
        CurrencyView view = getView();
        if (view != null) {
            view.resetRateDialog();
        }
    }

    /** Sale and purchase change places (accounts, currencies, amounts) and so does the direction. */
    public final void onSwapPressed() {
        PaymentDocument doc = document();
        swap(doc.getSaleAccount(), doc.getPurchaseAccount());
        swap(doc.getSaleCurrency(), doc.getPurchaseCurrency());
        // The amounts are set as from the view (as applyPair sets the rate), so the amount fields show them.
        String saleAmount = doc.getSaleAmount().getValue();
        doc.getSaleAmount().setTextFromUser(doc.getPurchaseAmount().getValue());
        doc.getPurchaseAmount().setTextFromUser(saleAmount);
        boolean sale = !isSale();
        doc.getAmountType().setValue(sale ? OperationType.SELL.getCode() : OperationType.BUY.getCode());
        CurrencyView view = getView();
        if (view != null) {
            view.setOperationChecked(sale);
        }
    }

    private static void swap(InputFieldViewModel first, InputFieldViewModel second) {
        String value = first.getValue();
        first.setValue(second.getValue());
        second.setValue(value);
    }

    /** A rate card's currency that can't be converted: its message. */
    public final void showConversionErrorMsg(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        CurrencyView view = getView();
        if (view != null) {
            view.showMessage(message);
        }
    }

    /** The step's view is gone (its onDestroyView): the view and the work for it are dropped. */
    public final void refresh() {
        detachView();
    }
}
