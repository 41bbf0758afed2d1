/*
 * Operations on an ObdeDex document identified by obdeDexId: fetching it, checking a document
 * right, downloading it as a file, preparing a print file and asking whether email can be sent.
 * Each method hands one request or parameter object to an injected repository or use case and
 * returns its result as it comes. The local logic is applyDateFilter, which downloadObdeDexAsFile
 * runs on the card filter before building its parameters; it moves the filter's period start to
 * the given date when that date is later or the start is empty, and fills an open period end with
 * today.
 */
package app.documents5;

import api.request.ObdeDexRequest;

import api.response.ObdeDex;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;

import app.documents3.ObdeDexPrintUseCase;
import app.documents3.PdfPrintUseCase;

import app.service.ObdeDexContract;
import app.service.ReadyCheck;

import app.base.BaseRepository;

import dates.DatePeriod;

import app.documents5.StatementDateException;

import app.di5.ObdeDexRepository;

import card.CardFilter;

import format.DateFormatter;

import io.reactivex.Single;

import android.net.Uri;

import java.io.File;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ObdeDexService extends BaseRepository implements ObdeDexContract {

    private final DocumentRightCheckUseCase checkDocumentRightUseCase;

    private final ObdeDexPrintUseCase downloadObdeDexAsFileUseCase;

    private final PdfPrintUseCase getFileForPrintObdeDexUseCase;

    private final ObdeDexRepository obdeDexRepository;

    /**
     * Consulted only by canSendEmail, synchronously.
     */
    private final ReadyCheck emailPermissionsInteractor;

    public ObdeDexService(
            DocumentRightCheckUseCase checkDocumentRightUseCase,
            ObdeDexPrintUseCase downloadObdeDexAsFileUseCase,
            PdfPrintUseCase getFileForPrintObdeDexUseCase,
            ObdeDexRepository obdeDexRepository,
            ReadyCheck emailPermissionsInteractor) {
        super();
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(downloadObdeDexAsFileUseCase, "downloadObdeDexAsFileUseCase");
        Intrinsics.checkNotNullParameter(getFileForPrintObdeDexUseCase, "getFileForPrintObdeDexUseCase");
        Intrinsics.checkNotNullParameter(obdeDexRepository, "obdeDexRepository");
        Intrinsics.checkNotNullParameter(emailPermissionsInteractor, "emailPermissionsInteractor");
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.downloadObdeDexAsFileUseCase = downloadObdeDexAsFileUseCase;
        this.getFileForPrintObdeDexUseCase = getFileForPrintObdeDexUseCase;
        this.obdeDexRepository = obdeDexRepository;
        this.emailPermissionsInteractor = emailPermissionsInteractor;
    }

    /**
     * Sends one ObdeDexRequest built from the id; the response is cast to Single<ObdeDex>, so the
     * API must emit that type.
     */
    @Override
    public Single<ObdeDex> getObdeDex(String obdeDexId) {
        Intrinsics.checkNotNullParameter(obdeDexId, "obdeDexId");

        ObdeDexRequest request = new ObdeDexRequest(obdeDexId);
        Single<ObdeDex> result = (Single<ObdeDex>) this.obdeDexRepository.obdeDexApi().execute(request);

        return result;
    }

    /**
     * Passes docType and docRightType to the right-check use case and returns its Boolean Single
     * unchanged.
     */
    @Override
    public Single<Boolean> checkDocumentRight(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");

        DocumentRightCheckUseCase.DocumentParam param = new DocumentRightCheckUseCase.DocumentParam(
                docType,
                docRightType,
                null,
                4,
                null
        );
        Single<Boolean> result = this.checkDocumentRightUseCase.execute(param);
        return result;
    }

    /**
     * date may be null; obdeDexId, filter and cardNumber must not be.
     */
    @Override
    public Single<Uri> downloadObdeDexAsFile(String obdeDexId, CardFilter filter, String date, String cardNumber) {
        Intrinsics.checkNotNullParameter(obdeDexId, "obdeDexId");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");

        // applyDateFilter runs here, before any Single exists, so a missing date together with a
        // missing period start throws StatementDateException from this call itself rather than as
        // an error of the returned Single.
        CardFilter filterWithDate = applyDateFilter(filter, date);
        ObdeDexPrintUseCase.ObdeDexPrintParams params = new ObdeDexPrintUseCase.ObdeDexPrintParams(
                obdeDexId,
                filterWithDate,
                cardNumber
        );
        Single<Uri> result = this.downloadObdeDexAsFileUseCase.execute(params);
        return result;
    }

    /**
     * Answers synchronously from the interactor's isDone, with no request.
     */
    @Override
    public boolean canSendEmail() {
        boolean result = this.emailPermissionsInteractor.isDone();
        return result;
    }

    @Override
    public Single<File> getFileForPrintObdeDex(String obdeDexId, CardFilter filter, String cardNumber) {
        Intrinsics.checkNotNullParameter(obdeDexId, "obdeDexId");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");

        // The print path passes the filter unchanged. Only downloadObdeDexAsFile applies the
        // statement date.
        PdfPrintUseCase.PrintCacheParam param = new PdfPrintUseCase.PrintCacheParam(
                obdeDexId,
                filter,
                cardNumber
        );
        Single<File> result = this.getFileForPrintObdeDexUseCase.execute(param);

        return result;
    }

    /**
     * Returns the filter as given unless date parses to a day after the period start or the start
     * is empty; only then a copy with a new period is returned, and the passed filter is not
     * modified.
     */
    @Override
    public CardFilter applyDateFilter(CardFilter filter, String date) {
        Intrinsics.checkNotNullParameter(filter, "filter");

        boolean noDate = date == null;
        Date fromDate = filter.getPeriod().getFrom();
        boolean noFromDate = fromDate == null;

        // With neither a date nor a period start there is nothing to start the period from, so the
        // method throws instead of returning a filter.
        if (noDate && noFromDate) {
            StatementDateException error = new StatementDateException("Ошибка при обработке даты выписки");
            throw error;
        }

        if (date != null) {
            DateFormatter displayFormatter = DateFormatter.INSTANCE;

            // The parser receives only the string; a null result skips all changes, even when the
            // period start is empty.
            Date parsedDate = DateFormatter.parse$default(
                    displayFormatter,
                    date,
                    null,
                    2,
                    null
            );

            if (parsedDate != null) {
                Date fromCurrent = filter.getPeriod().getFrom();

                // The parsed date only moves the period start forward
                boolean shouldReplaceFrom = false;
                // Example: for a period starting on the 5th, a date parsing to the 12th moves the
                // start to the 12th, while one parsing to the 3rd or to the 5th itself keeps the
                // filter, since compareTo must be positive.
                if (fromCurrent != null) {
                    int cmp = parsedDate.compareTo(fromCurrent);
                    if (cmp > 0) {
                        shouldReplaceFrom = true;
                    }
                } else {
                    shouldReplaceFrom = true;
                }

                if (shouldReplaceFrom) {
                    // Only the start is replaced here; the period end is taken over from the
                    // current period.
                    DatePeriod periodWithNewFrom = DatePeriod.copy$default(
                            filter.getPeriod(),
                            parsedDate,
                            null,
                            2,
                            null
                    );

                    Date toCurrent = filter.getPeriod().getTo();
                    // An open end is filled with DateFormatter's today, so a moved start comes
                    // with an end as well.
                    if (toCurrent == null) {
                        Date today = displayFormatter.today();
                        periodWithNewFrom = DatePeriod.copy$default(
                                periodWithNewFrom,
                                null,
                                today,
                                1,
                                null
                        );
                    }

                    // The new period goes into a copy of the filter, which becomes the return
                    // value.
                    filter = CardFilter.copy$default(
                            filter,
                            null,
                            periodWithNewFrom,
                            null,
                            5,
                            null
                    );
                }
            }
        }

        return filter;
    }
}
