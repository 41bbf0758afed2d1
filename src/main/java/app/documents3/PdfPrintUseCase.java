/*
 * Downloads a corporate card statement as a PDF, writes it under a cache directory and emits the
 * written File. buildUseCaseSingle first builds a fallback file name from a string resource. It
 * then asks WalletService for the current value, whose remote value serves as the locale, and
 * requests the print form for the given id and period. CacheFileWriter writes the response body.
 * PrintCacheParam carries the id, card filter and masked card number that both the request and the
 * name need.
 */
package app.documents3;

import android.content.Context;

import app.api.PrintFormCorpApi;
import app.resource.ids.ResourceIds;
import app.service.WalletService;
import app.ui.util.CacheFileWriter;

import format.DocumentFormat;

import format.DateFormatter;

import card.CardFilter;

import io.reactivex.Single;

import java.io.File;
import java.util.Objects;

import kotlin.text.StringsKt;

import app.usecase.UseCase;
import app.usecase.UseCase2;

/**
 * Use-cases are classes that represent some business operation.
 */
public final class PdfPrintUseCase extends UseCase2<File, PdfPrintUseCase.PrintCacheParam> {

    private final PrintFormCorpApi printInteractor;
    private final Context context;
    private final WalletService appLocaleInteractor;
    /**
     * Target directory handed to CacheFileWriter.writeCacheFile; this class neither creates nor
     * checks it.
     */
    private final String cacheDir;

    public PdfPrintUseCase(final PrintFormCorpApi printInteractor,
                           final String cacheDir,
                           final Context context,
                           final WalletService appLocaleInteractor) {
        this.printInteractor = printInteractor;
        this.cacheDir = cacheDir;
        this.context = context;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    @Override
    protected Single<File> buildUseCaseSingle(final PrintCacheParam param) {
        // A null param goes to throwMissingParams before any getter runs, since both the file name
        // and the request read from it.
        if (param == null) {
            throwMissingParams();
        }
        // Default file name: last four digits of the card, statement period and file extension
        final String fileName = context.getString(
                ResourceIds.obdeDexStatementFileName,
                StringsKt.takeLast(param.getMaskCardNumber(), 4),
                DateFormatter.INSTANCE.format(param.getFilter().getPeriod().getStartDate()),
                DateFormatter.INSTANCE.format(param.getFilter().getPeriod().getEndDate()),
                DocumentFormat.PDF.getFileFormat());
        // The response pair is read as server file name first and body second. A null name falls
        // back to fileName, and a null body reaches the writer as a null stream. Example: a masked
        // number ending in 1234 gives "1234" to the name (takeLast returns the whole string if it
        // is shorter than four), and the same formatted start and end dates go into both the name
        // and the request.
        return appLocaleInteractor.currentWallet()
                .flatMap(locale -> printInteractor
                        .fetchPrintFormFile(printInteractor.getPrintFormObdeDexRequest(
                                param.getObdeDexId(),
                                DateFormatter.INSTANCE.format(param.getFilter().getPeriod().getStartDate()),
                                DateFormatter.INSTANCE.format(param.getFilter().getPeriod().getEndDate()),
                                locale.getRemoteValue()))
                )
                .map(invoke -> CacheFileWriter.INSTANCE.writeCacheFile(
                        cacheDir,
                        invoke.getSecond() == null ? null : invoke.getSecond().byteStream(),
                        invoke.getFirst() == null ? fileName : invoke.getFirst()));
    }

    /**
     * Parameters of the corporate card statement to print.
     */
    public static final class PrintCacheParam {
        private final String obdeDexId;
        private final CardFilter filter;
        private final String maskCardNumber;

        public PrintCacheParam(
                             final String obdeDexId,
                             final CardFilter filter,
                             final String maskCardNumber) {
            this.obdeDexId = obdeDexId;
            this.filter = filter;
            this.maskCardNumber = maskCardNumber;
        }

        public String getObdeDexId() {
            return obdeDexId;
        }

        public CardFilter getFilter() {
            return filter;
        }

        public String getMaskCardNumber() {
            return maskCardNumber;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PrintCacheParam)) {
                return false;
            }
            final PrintCacheParam other = (PrintCacheParam) o;
            // Fields compare with Objects.equals, so two params whose matching fields are both
            // null count as equal.
            return Objects.equals(obdeDexId, other.obdeDexId)
                    && Objects.equals(filter, other.filter)
                    && Objects.equals(maskCardNumber, other.maskCardNumber);
        }

        @Override
        public int hashCode() {
            // Folds the three fields with factor 31, in the same order equals checks them, so
            // equal params give equal hashes.
            return (obdeDexId.hashCode() * 31 + filter.hashCode()) * 31 + maskCardNumber.hashCode();
        }

        @Override
        public String toString() {
            return "Param(obdeDexId=" + obdeDexId + ", filter=" + filter + ", maskCardNumber="
                    + maskCardNumber + ")";
        }
    }
}
