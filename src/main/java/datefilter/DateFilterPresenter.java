/*
 * Drives a period-filter screen: once a view is attached it loads a start/end date pair from the
 * interactor and turns the item's periods into dialog models, falling back to null dates if
 * loading fails. Both paths show the title, publish the list and then replay the first selected
 * model through selectPeriod. selectPeriod rewrites the selection flags and pushes the title,
 * progress state and resolved date range to the view. User-picked custom ranges enter through
 * onDatesSelected. Every view call is skipped while getView() returns null, and filterParam is the
 * shared state read for each title and the initial selection.
 */
package datefilter;

import mvp.BasePresenter;

import filter.FilterType;

import dates.DatePeriod;

import app.resource.ids.ResourceIds2;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import app.rx.RxUtils;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.service.DateRangeUseCase;

import io.reactivex.Single;

import io.reactivex.functions.Consumer;

import io.reactivex.disposables.Disposable;

import app.period.PeriodItem;

import app.periodpicker.PeriodDialogModel;

import logging.ErrorLogger;

public final class DateFilterPresenter extends BasePresenter<DateFilterView, DateRangeUseCase> {
    private final Context ctx;
    /**
     * Replaced by setFilterType, never mutated in place; read for every title message and, on
     * load, for the period list and which period starts selected.
     */
    private PeriodItem filterParam;

    public DateFilterPresenter(DateRangeUseCase interactor,
                               PeriodItem filterParam,
                               Context ctx) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(filterParam, "filterParam");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.filterParam = filterParam;
        this.ctx = ctx;
    }

    /**
     * Returns false without a message when either end is missing, and shows invalidPeriod and
     * returns false when the start is after the end. It returns true otherwise, so a range whose
     * start equals its end passes.
     */
    private final boolean validateDates(DatePeriod dates) {
        Date from = dates.getStart();
        Date to = dates.getEnd();
        if (from == null || to == null) return false;
        if (from.after(to)) {
            DateFilterView v = (DateFilterView) this.getView();
            if (v != null) v.showMessage(ResourceIds2.invalidPeriod);
            return false;
        }
        return true;
    }

    /**
     * Builds one model per period of the item. A model is selected when Intrinsics.areEqual holds for its period
     * and the item's current period. The dates are null on the error path.
     */
    private final List<PeriodDialogModel> buildPeriods(PeriodItem item, Date startDate, Date endDate) {

        Iterable periods = (Iterable) item.getPeriods();
        // collectionSizeOrDefault only presizes the list, using 10 when the periods are not a
        // Collection.
        ArrayList<PeriodDialogModel> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(periods, 10));
        for (Object element : periods) {
            FilterType period = (FilterType) element;

            items.add(new PeriodDialogModel(period, startDate, endDate, Intrinsics.areEqual(period, item.getPeriod())));
        }

        return items;
    }

    // Previous work date for PreviousWorkDay, the chosen dates for Custom, the current date for the other periods
    private final DatePeriod resolveDates(PeriodDialogModel model) {
        FilterType period = model.getPeriod();
        DatePeriod dates;
        if (period instanceof FilterType.PreviousWorkDay) {
            dates = ((FilterType.PreviousWorkDay) model.getPeriod()).getDatePeriod(model.getPreviousWorkDate());
        } else if (!(period instanceof FilterType.Today) && !(period instanceof FilterType.CurrentWeek) && !(period instanceof FilterType.CurrentMonth) && !(period instanceof FilterType.CurrentQuarter) && !(period instanceof FilterType.CurrentYear) && !(period instanceof FilterType.PreviousWeek) && !(period instanceof FilterType.PreviousMonth) && !(period instanceof FilterType.PreviousQuarter) && !(period instanceof FilterType.PreviousYear) && !(period instanceof FilterType.AllTime)) {
            if (period instanceof FilterType.Custom) {
                dates = ((FilterType.Custom) model.getPeriod()).getDatePeriod((Date) null);
            } else {
                // Any type other than PreviousWorkDay, Custom and the ten listed ones yields a
                // range with both ends null.
                dates = new DatePeriod((Date) null, (Date) null);
            }
        } else {
            dates = model.getPeriod().getDatePeriod(model.getCurrentDate());
        }

        return dates;
    }

    private final void subscribe2() {
        // applySchedulers wraps the interactor's Single before subscribing; a Single ends in
        // either success or error, so exactly one of onDatesLoaded and onError runs per load.
        Single single = RxUtils.applySchedulers(((DateRangeUseCase) this.getInteractor()).getDates());
        final Function1 onDates = (Function1) (new Function1() {
            public Object invoke(Object p1) {
                return DateFilterPresenter.onDatesLoaded(DateFilterPresenter.this, (Pair) p1);
            }
        });
        // forwardDates and forwardError adapt the Function1 handlers to RxJava's Consumer; the
        // handlers' Unit results are discarded.
        Consumer onSuccess = (value) -> forwardDates(onDates, value);
        final Function1 onErr = (Function1) (new Function1() {
            public Object invoke(Object p1) {
                return DateFilterPresenter.onError(DateFilterPresenter.this, (Throwable) p1);
            }
        });
        Disposable d = single.subscribe(onSuccess, value -> forwardError(onErr, value));
        Intrinsics.checkNotNullExpressionValue(d, "subscribe(...)");
        // Hands the subscription to the base presenter's disposable handling rather than keeping
        // it in a field here.
        this.addDisposable(d);
    }

    /**
     * Success path: the pair's start and end dates go into every model. The title is first shown
     * with no period and no range, and it is filled in only if selectPeriod runs.
     */
    private static Unit onDatesLoaded(DateFilterPresenter presenter, Pair dates) {
        Date startDate = (Date) dates.component1();
        Date endDate = (Date) dates.component2();
        DateFilterView titleView = (DateFilterView) presenter.getView();
        if (titleView != null) {
            titleView.showPeriodSelected(presenter.filterParam.getMessage(presenter.ctx), (FilterType) null, (DatePeriod) null);
        }

        List<PeriodDialogModel> periods = presenter.buildPeriods(presenter.filterParam, startDate, endDate);
        DateFilterView view = presenter.getView();
        if (view != null) {
            view.showPeriods(periods);
        }

        // Finds the first selected model. buildPeriods marks each model whose period equals the
        // item's current period, so with no match nothing is selected and the title stays without
        // a period or range.
        Iterator<PeriodDialogModel> iterator = periods.iterator();
        PeriodDialogModel selectedPeriod = null;
        do {
            if (!iterator.hasNext()) {
                break;
            } else {
                PeriodDialogModel candidate = iterator.next();
                if (candidate.isSelected()) {
                    selectedPeriod = candidate;
                    break;
                }
            }
        } while (true);
        if (selectedPeriod != null) {
            // Passing the just-built list re-derives the same flags but also pushes the title,
            // progress state and dates.
            presenter.selectPeriod(selectedPeriod, periods);
        }

        return Unit.INSTANCE;
    }

    /**
     * Failure path: logs the error, then repeats the success steps with both dates null in every
     * model.
     */
    private static Unit onError(DateFilterPresenter presenter, Throwable err) {
        ErrorLogger.logError$default(presenter, "Ошибка при загрузке серверных дат. Используем даты из календаря устройства", null, 2, null);
        DateFilterView titleView = (DateFilterView) presenter.getView();
        if (titleView != null) {
            titleView.showPeriodSelected(presenter.filterParam.getMessage(presenter.ctx), (FilterType) null, (DatePeriod) null);
        }

        List<PeriodDialogModel> periods = presenter.buildPeriods(presenter.filterParam, (Date) null, (Date) null);
        DateFilterView view = presenter.getView();
        if (view != null) {
            view.showPeriods(periods);
        }

        Iterator iterator = periods.iterator();
        PeriodDialogModel selectedPeriod = null;
        do {
            if (!iterator.hasNext()) {
                break;
            } else {
                Object candidate = iterator.next();
                if (((PeriodDialogModel) candidate).isSelected()) {
                    selectedPeriod = (PeriodDialogModel) candidate;
                    break;
                }
            }
        } while (true);
        if (selectedPeriod != null) {
            presenter.selectPeriod(selectedPeriod, periods);
        }

        return Unit.INSTANCE;
    }

    private static final void forwardDates(Function1 handler, Object o) {
        handler.invoke(o);
    }

    private static final void forwardError(Function1 handler, Object p0) {
        handler.invoke(p0);
    }

    /**
     * Only asks the view to open its picker; no state changes here.
     */
    public final void showCalendar() {
        DateFilterView view = (DateFilterView) this.getView();
        if (view != null) {
            view.openDatePicker();
        }
    }

    public final void setFilterType(int key) {
        // Builds a new PeriodItem with the given key and the current period; mask 4 leaves the
        // third argument at its default. The list already shown is not rebuilt, so only later
        // calls read the new item.
        this.filterParam = new PeriodItem(key, this.filterParam.getPeriod(), null, 4, null);
    }

    /**
     * Loading starts only after the view is attached, so the callbacks have a view to update; each
     * attach starts a new load.
     */
    public void attach(DateFilterView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        this.subscribe2();
    }

    /**
     * Invalid ranges change nothing. Otherwise every Custom model takes the new range and becomes
     * selected and all others are deselected. A list without a Custom model therefore ends with
     * nothing selected, and no title or dates update.
     */
    public final void onDatesSelected(DatePeriod dates, List<PeriodDialogModel> list) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        Intrinsics.checkNotNullParameter(list, "list");
        if (this.validateDates(dates)) {
            List<PeriodDialogModel> source = list;
            ArrayList<PeriodDialogModel> periods = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
            Iterator<PeriodDialogModel> sourceIterator = source.iterator();

            // the mask keeps the model's own values for the arguments passed as null
            while (sourceIterator.hasNext()) {
                PeriodDialogModel it = sourceIterator.next();
                // Mask 6 sets the bits for the second and third parameters, keeping the model's
                // dates while the period is replaced; mask 7 keeps the period and both dates,
                // changing only the selected flag.
                periods.add(it.getPeriod() instanceof FilterType.Custom ? PeriodDialogModel.copy$default(it, new FilterType.Custom(dates), (Date) null, (Date) null, true, 6, null) : PeriodDialogModel.copy$default(it, (FilterType) null, (Date) null, (Date) null, false, 7, null));
            }

            DateFilterView view = (DateFilterView) this.getView();
            if (view != null) {
                view.showPeriods(periods);
            }

            view = (DateFilterView) this.getView();
            if (view != null) {
                // Progress is turned on here unconditionally, whereas selectPeriod turns it on
                // only for Custom.
                view.setProgressVisible(true);
            }

            // If several Custom models exist, the first one drives the title and dates.
            Iterator<PeriodDialogModel> periodIterator = periods.iterator();
            PeriodDialogModel found = null;
            do {
                if (!periodIterator.hasNext()) {
                    break;
                } else {
                    PeriodDialogModel candidate = periodIterator.next();
                    if (candidate.isSelected()) {
                        found = candidate;
                        break;
                    }
                }
            } while (true);

            PeriodDialogModel select = found;
            if (select != null) {
                view = (DateFilterView) this.getView();
                if (view != null) {
                    // resolveDates runs twice, once for the title and once again for setDates
                    // below.
                    view.showPeriodSelected(this.filterParam.getMessage(this.ctx), select.getPeriod(), this.resolveDates(select));
                }

                view = (DateFilterView) this.getView();
                if (view != null) {
                    view.setDates(this.resolveDates(select));
                }

            }
        }
    }

    /**
     * Rebuilds the list so that an item is selected exactly when Intrinsics.areEqual holds for its period and
     * the chosen model's period. The chosen model does not need to be in the list.
     */
    public final void selectPeriod(PeriodDialogModel periodModel, List<PeriodDialogModel> list) {
        Intrinsics.checkNotNullParameter(periodModel, "periodModel");
        Intrinsics.checkNotNullParameter(list, "list");
        List<PeriodDialogModel> source = list;
        ArrayList<PeriodDialogModel> periods = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
        Iterator<PeriodDialogModel> sourceIterator = source.iterator();

        while (sourceIterator.hasNext()) {
            PeriodDialogModel it = sourceIterator.next();
            FilterType itemPeriod = it.getPeriod();
            FilterType selectedPeriod = periodModel.getPeriod();
            // Example: list [Today selected, CurrentWeek, Custom] with CurrentWeek chosen gives
            // flags [false, true, false]; if several models hold an equal period, all of them
            // become selected.
            periods.add(PeriodDialogModel.copy$default(it, (FilterType) null, (Date) null, (Date) null, Intrinsics.areEqual(itemPeriod, selectedPeriod), 7, null));
        }

        DateFilterView view = (DateFilterView) this.getView();
        if (view != null) {
            view.showPeriods(periods);
        }

        view = (DateFilterView) this.getView();
        if (view != null) {
            view.showPeriodSelected(this.filterParam.getMessage(this.ctx), periodModel.getPeriod(), this.resolveDates(periodModel));
        }

        view = (DateFilterView) this.getView();
        if (view != null) {
            // Progress shows only while a Custom period is chosen; in the example above it is
            // hidden.
            view.setProgressVisible(periodModel.getPeriod() instanceof FilterType.Custom);
        }

        view = (DateFilterView) this.getView();
        if (view != null) {
            // The same resolved range is sent both to the title above and to setDates.
            view.setDates(this.resolveDates(periodModel));
        }
    }
}
