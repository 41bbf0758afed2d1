package obdedex;

import api.response.ObdeDex;

import app.error.ErrorMapper;
import app.resource.ids.ResourceIds2;
import app.rx.RxUtils;
import app.service.ObdeDexContract;

import card.CardFilter;

import com.melrinia.mobile.R;

import dates.DatePeriod;

import filter.FilterType;

import format.DateFormatter;
import format.DocumentFormat;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import mvp.BasePresenter;

/**
 * The statement of one corporate card (account accountId, opened on openDate): starts with this
 * month as a PDF (the period never starting before the card was opened), follows the dates and the
 * format the user picks, and downloads the statement (after storage permission) into the device's
 * files, or makes it printable and opens it (share). Export appears when statements may be sent by
 * e-mail.
 */
public final class ObdeDexStatementPresenter extends BasePresenter<ObdeDexStatementView, ObdeDexContract> {
    private final String accountId;
    private final String openDate;
    private CardFilter filter;

    public ObdeDexStatementPresenter(ObdeDexContract interactor, String accountId, String openDate) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(openDate, "openDate");
        this.accountId = accountId;
        this.openDate = openDate;
        CardFilter initial = new CardFilter(FilterType.CurrentMonth.INSTANCE, FilterType.CurrentMonth.INSTANCE.getDatePeriod(DateFormatter.INSTANCE.today()), DocumentFormat.PDF);
        CardFilter adjusted;
        try {
            adjusted = interactor.applyDateFilter(initial, openDate);
        } catch (IllegalArgumentException e) {
            adjusted = initial;
        }
        this.filter = adjusted;
    }

    @Override
    public void attachView(ObdeDexStatementView view) {
        super.attachView(view);
        view.showFilter(this.filter);
        view.setExportEnabled(getInteractor().canSendEmail());
    }

    public final CardFilter getFilter() {
        return this.filter;
    }

    /** The dates picked in the date filter. */
    public final void onDatesChanged(DatePeriod dates) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        this.filter = CardFilter.copy$default(this.filter, new FilterType.Custom(dates), dates, null, 4, null);
    }

    /** The format button checked (CSV or PDF). */
    public final void onFormatSelected(int checkedId) {
        DocumentFormat format = checkedId == R.id.rb_csv ? DocumentFormat.CSV : DocumentFormat.PDF;
        this.filter = CardFilter.copy$default(this.filter, null, null, format, 3, null);
    }

    public final void onDownloadClick() {
        ObdeDexStatementView view = getView();
        if (view != null) {
            view.showDownloadDialog(this.accountId, this.filter);
        }
    }

    /** The download the dialog confirmed, or export from the menu: the statement saved as a file. */
    public final void onDownloadConfirmed() {
        ObdeDexStatementView view = getView();
        if (view == null) {
            return;
        }
        CardFilter current = this.filter;
        // Before Android 10 the permission is asked first, on the main thread (it adds the asking
        // fragment); the file is fetched off it.
        Single<android.net.Uri> download = (android.os.Build.VERSION.SDK_INT >= 29 ? io.reactivex.Observable.just(Boolean.TRUE) : view.requestStoragePermission())
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .firstOrError()
                .flatMap(granted -> granted
                        ? cardNumber().flatMap(number -> getInteractor().downloadObdeDexAsFile(this.accountId, current, this.openDate, number))
                        : Single.<android.net.Uri>error(new SecurityException("Storage permission refused")));
        Disposable disposable = RxUtils.applySchedulers(download)
                .subscribe(uri -> {
                    ObdeDexStatementView v = getView();
                    if (v != null) {
                        v.showMessage(ResourceIds2.statementSaved);
                    }
                }, this::onError);
        addDisposable(disposable);
    }

    public final void onExportClick() {
        onDownloadConfirmed();
    }

    /** The printable statement (PDF), opened to be shared or printed. */
    public final void onShareClick() {
        CardFilter current = this.filter;
        Disposable disposable = RxUtils.applySchedulers(cardNumber().flatMap(number -> getInteractor().getFileForPrintObdeDex(this.accountId, current, number)))
                .subscribe(file -> {
                    ObdeDexStatementView view = getView();
                    if (view != null) {
                        view.openFile(file);
                    }
                }, this::onError);
        addDisposable(disposable);
    }

    /** The card's number as its statement files are named by (the account number; "" when unknown). */
    private Single<String> cardNumber() {
        return getInteractor().getObdeDex(this.accountId).map(ObdeDexStatementPresenter::numberOf);
    }

    private static String numberOf(ObdeDex card) {
        String number = card.getAccNumber();
        return number == null ? "" : number;
    }

    private void onError(Throwable error) {
        ObdeDexStatementView view = getView();
        if (view != null) {
            view.showError(ErrorMapper.map(error, ResourceIds2.statementLoadError));
        }
    }
}
