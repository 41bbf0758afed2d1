/*
 * Builds the payment schedule screen from a credit's payments, fetched once for each presenter.
 * The payments are grouped by calendar year into a sorted map, each year becomes a chip, and the
 * checked chip's year is split into due and paid sections. paymentsByYear and chips are the shared
 * state: attachView reuses them once loaded, and loading keeps a second request from starting
 * while one runs. Chip positions index chips, which follow the map's ascending year order, so the
 * checked position names a year present in the map.
 */
package app.credit.presentation;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

import app.credit.model.ChipItem;
import app.credit.model.PaymentScheduleItem;
import app.credit.model.ScheduleHeaderItem;
import app.model4.CreditPayment;
import app.paymentitems.PaymentItemFormat;
import app.rx.RxUtils;
import app.service.CreditPaymentsSource;
import app.settings2.AccountStatus2;
import com.melrinia.mobile.R;
import items.ListItem;
import kotlin.jvm.internal.Intrinsics;
import mvp.BasePresenter;

/**
 * The credit payment schedule (credits/{id}/payments): loads the credit's payments once, offers
 * the years that have payments as chips and shows the chosen year's payments, those still due
 * first, then those made. At the start the chip of the current year is checked (or the nearest
 * year with payments; for a closed credit the last one). A tap on a payment opens its details.
 */
public final class CreditPaymentSchedulePresenter extends BasePresenter<CreditPaymentScheduleView, CreditPaymentsSource> {
    private final Context context;
    private final long productId;
    private final AccountStatus2 creditStatus;
    private final String currency;
    private final int accentColorRes;
    /** The loaded payments by year, null until loaded. */
    private TreeMap<Integer, List<PaymentScheduleItem>> paymentsByYear;
    private final List<ChipItem> chips = new ArrayList<>();
    /**
     * A position in chips, not a year; set after loading and by onChipChecked.
     */
    private int checkedChip;
    /**
     * True while a request runs, so a view attached again in the meantime waits for onLoaded
     * instead of loading twice.
     */
    private boolean loading;

    public CreditPaymentSchedulePresenter(CreditPaymentsSource creditPaymentsSource, Context context, long productId, AccountStatus2 creditStatus, String currency, int accentColorRes) {
        super(creditPaymentsSource);
        Intrinsics.checkNotNullParameter(creditPaymentsSource, "creditPaymentsSource");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(creditStatus, "creditStatus");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.context = context;
        this.productId = productId;
        this.creditStatus = creditStatus;
        this.currency = currency;
        this.accentColorRes = accentColorRes;
    }

    /** How the payment rows are drawn: the credit's currency and accent colour. */
    public final PaymentItemFormat getItemFormat() {
        return new PaymentItemFormat(this.currency, this.accentColorRes);
    }

    @Override
    public void attachView(CreditPaymentScheduleView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        // A loaded schedule is redrawn from memory and keeps the checked chip, for example when a
        // view is attached again.
        if (this.paymentsByYear != null) {
            showSchedule(view);
        } else if (!this.loading) {
            load();
        }
    }

    private void load() {
        this.loading = true;
        CreditPaymentScheduleView view = getView();
        if (view != null) {
            view.showLoading(true);
        }
        // On failure, loading is cleared so the next attachView tries again, and the screen shows
        // the empty state; paymentsByYear stays null.
        addDisposable(RxUtils.applySchedulers(getInteractor().getCreditPayments(this.productId)).subscribe(this::onLoaded, error -> {
            this.loading = false;
            CreditPaymentScheduleView v = getView();
            if (v != null) {
                v.showLoading(false);
                v.showEmpty(true);
            }
        }));
    }

    private void onLoaded(List<CreditPayment> payments) {
        this.loading = false;
        Date now = new Date();
        TreeMap<Integer, List<PaymentScheduleItem>> byYear = new TreeMap<>();
        // The default Calendar uses the device's time zone, so a payment near midnight at the end
        // of a year falls in the year the device sees.
        Calendar calendar = Calendar.getInstance();
        for (CreditPayment payment : payments) {
            // Payments without a date are left out, which also keeps the sort below free of null
            // dates.
            if (payment.getDate() == null) {
                continue;
            }
            calendar.setTime(payment.getDate());
            int year = calendar.get(Calendar.YEAR);
            List<PaymentScheduleItem> list = byYear.get(year);
            if (list == null) {
                list = new ArrayList<>();
                byYear.put(year, list);
            }
            list.add(PaymentScheduleItem.of(payment, this.currency, now));
        }
        for (List<PaymentScheduleItem> list : byYear.values()) {
            // Sorts each year's rows by date, ascending, so the due and paid sections keep date
            // order after the split.
            list.sort((a, b) -> a.getPayDate().compareTo(b.getPayDate()));
        }
        this.paymentsByYear = byYear;
        // Chips are rebuilt from the map's keys, which a TreeMap yields in ascending order; for
        // example, years Y-1, Y and Y+2 give chips at positions 0, 1 and 2.
        this.chips.clear();
        for (Integer year : byYear.keySet()) {
            this.chips.add(new ChipItem(year));
        }
        this.checkedChip = initialChip(calendar);
        CreditPaymentScheduleView view = getView();
        if (view != null) {
            showSchedule(view);
        }
    }

    /** The current year's chip; else the nearest later year, else the last; a closed credit starts at the last. */
    private int initialChip(Calendar calendar) {
        // With no dated payments there are no chips; 0 is kept, and showYear draws the empty
        // state.
        if (this.chips.isEmpty()) {
            return 0;
        }
        if (this.creditStatus == AccountStatus2.CLOSED) {
            return this.chips.size() - 1;
        }
        calendar.setTime(new Date());
        int currentYear = calendar.get(Calendar.YEAR);
        // Picks the first year not before the current one: with chips for Y-2, Y-1 and Y+1 and
        // current year Y, this returns 2. If every year is past, the loop falls through to the
        // last chip.
        for (int i = 0; i < this.chips.size(); i++) {
            if (this.chips.get(i).getYear() >= currentYear) {
                return i;
            }
        }
        return this.chips.size() - 1;
    }

    private void showSchedule(CreditPaymentScheduleView view) {
        view.showLoading(false);
        view.showChips(new ArrayList<>(this.chips), this.checkedChip, this.accentColorRes);
        showYear(view);
    }

    private void showYear(CreditPaymentScheduleView view) {
        List<ListItem> items = new ArrayList<>();
        if (!this.chips.isEmpty()) {
            // The map always has this year, since each chip came from one of its keys.
            List<PaymentScheduleItem> payments = this.paymentsByYear.get(this.chips.get(this.checkedChip).getYear());
            List<PaymentScheduleItem> due = new ArrayList<>();
            List<PaymentScheduleItem> paid = new ArrayList<>();
            for (PaymentScheduleItem item : payments) {
                (item.isPaid() ? paid : due).add(item);
            }
            // A header is added only when its section has rows, so a year with only past payments
            // shows just the paid section.
            if (!due.isEmpty()) {
                items.add(new ScheduleHeaderItem(this.context.getString(R.string.credit_schedule_upcoming)));
                items.addAll(due);
            }
            if (!paid.isEmpty()) {
                items.add(new ScheduleHeaderItem(this.context.getString(R.string.credit_schedule_paid)));
                items.addAll(paid);
            }
        }
        view.showEmpty(items.isEmpty());
        view.showItems(items);
    }

    /** The chip at this position was checked: shows that year's payments. */
    public final void onChipChecked(int checkedId) {
        // Negative or too-large positions are ignored, and the checked chip stays as it was.
        if (checkedId < 0 || checkedId >= this.chips.size()) {
            return;
        }
        this.checkedChip = checkedId;
        CreditPaymentScheduleView view = getView();
        if (view != null) {
            showYear(view);
        }
    }

    public final void onItemClicked(PaymentScheduleItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        CreditPaymentScheduleView view = getView();
        if (view != null) {
            view.openDetails(item);
        }
    }
}
