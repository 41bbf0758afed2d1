package app.credit.presentation;

import java.util.List;

import app.credit.model.ChipItem;
import app.credit.model.PaymentScheduleItem;
import items.ListItem;

/**
 * The credit payment schedule screen as its presenter drives it.
 */
public interface CreditPaymentScheduleView {
    /** The year chips; checkedChipId is the position of the chip to check. */
    void showChips(List<ChipItem> chips, int checkedChipId, int accentColorRes);

    void showItems(List<? extends ListItem> items);

    void showLoading(boolean isLoading);

    void showEmpty(boolean isEmpty);

    /** The details sheet of one payment. */
    void openDetails(PaymentScheduleItem model);
}
