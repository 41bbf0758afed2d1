package conversion;

import currency.conversion.OnlineCurrencyConversionRateItemModel;

import java.util.List;

import mvp.BaseView;

import payment.document2.PaymentDocument;

/**
 * The online currency conversion step (feature.onlineconversion.OnlineCurrencyConversionFragment) as
 * its presenter (Currency) drives it.
 */
public interface CurrencyView extends BaseView {
    /** Whether every field of the form holds a valid value (so a rate may be requested). */
    boolean canSubmit();

    void bindModel(PaymentDocument model);

    void setOperationChecked(boolean isSale);

    void showPeriod(String begin, String end);

    /** isError false shows the error block with the text, true shows the payment fields. */
    void showErrorState(boolean isError, String error);

    void setSubmitEnabled(boolean enabled);

    void goToNextStep();

    void closeScreen();

    void setRates(List<OnlineCurrencyConversionRateItemModel> rates);

    void onRateSelected(OnlineCurrencyConversionRateItemModel itemModel, int position, String rate, String sellAmount, String buyAmount);

    void onRateEdited(int position, int amount);

    void showDate(String newDate);

    /** Shows the sheet with the requested rate (sign / edit). */
    void showDatePicker();

    void showRateBounds(int minRate, int maxRate);

    void resetRateDialog();

    void scrollToPosition(int position);
}
