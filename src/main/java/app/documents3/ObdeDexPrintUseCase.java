/*
 * Downloads a report for the period and format held in a card filter, saves it through
 * CacheFileWriter and emits the resulting Uri. buildUseCaseSingle formats the period dates and
 * builds the report name up front. It then fetches the locale, lets createPrintSource choose a PDF
 * or a non-PDF request, and passes the resulting name and body pair to saveReport. toNamedResponse
 * gives the non-PDF branch the same Pair shape that the PDF branch emits.
 */
package app.documents3;

import android.content.Context;
import android.net.Uri;

import api.request.ObdeDexExportRequest;
import api.request.ExportObdeDexRequest;

import app.api.PrintFormCorpApi;
import card.CardFilter;
import format.DocumentFormat;
import app.locale.AppLocale;
import app.resource.ids.ResourceIds2;
import app.service.WalletService;
import app.ui.util.CacheFileWriter;
import app.usecase.UseCase2;
import format.DateFormatter;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ObdeDexPrintUseCase extends UseCase2<Uri, ObdeDexPrintUseCase.ObdeDexPrintParams> {
    /**
     * Supplies the AppLocale through currentWallet(), and only the PDF request uses that value.
     */
    private final WalletService appLocaleInteractor;
    /**
     * Used both to format reportName and by CacheFileWriter.saveToUri.
     */
    private final Context context;
    private final PrintFormCorpApi printInteractor;

    public ObdeDexPrintUseCase(Context ctx, PrintFormCorpApi printInteractor, WalletService appLocaleInteractor) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(printInteractor, "printInteractor");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
        this.context = ctx;
        this.printInteractor = printInteractor;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    /**
     * Request input: an id, a filter whose period and format drive the request, and a masked card
     * number whose last four characters go into the file name.
     */
    public static final class ObdeDexPrintParams {
        private final String obdeDexId;
        private final CardFilter filter;
        private final String maskCardNumber;

        public ObdeDexPrintParams(String obdeDexId, CardFilter filter, String maskCardNumber) {
            Intrinsics.checkNotNullParameter(obdeDexId, "obdeDexId");
            Intrinsics.checkNotNullParameter(filter, "filter");
            Intrinsics.checkNotNullParameter(maskCardNumber, "maskCardNumber");
            this.obdeDexId = obdeDexId;
            this.filter = filter;
            this.maskCardNumber = maskCardNumber;
        }

        public final String getObdeDexId() {
            return this.obdeDexId;
        }

        public final CardFilter getFilter() {
            return this.filter;
        }

        public final String getMaskCardNumber() {
            return this.maskCardNumber;
        }

        @Override
        public String toString() {
            String obdeDexId = this.obdeDexId;
            CardFilter cardFilter = this.filter;
            String maskCardNumber = this.maskCardNumber;
            return "Param(obdeDexId=" + obdeDexId + ", filter=" + cardFilter + ", maskCardNumber=" + maskCardNumber + ")";
        }

        @Override
        public int hashCode() {
            // Combines all three fields with the usual multiplier of 31, matching the fields that
            // equals compares.
            return (((this.obdeDexId.hashCode() * 31) + this.filter.hashCode()) * 31) + this.maskCardNumber.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ObdeDexPrintParams)) {
                return false;
            }
            ObdeDexPrintParams obdeDexPrintParams = (ObdeDexPrintParams) other;
            if (!Intrinsics.areEqual(this.obdeDexId, obdeDexPrintParams.obdeDexId) || !Intrinsics.areEqual(this.filter, obdeDexPrintParams.filter) || !Intrinsics.areEqual(this.maskCardNumber, obdeDexPrintParams.maskCardNumber)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Tags a downloaded body with the precomputed report name, so the non-PDF branch emits a Pair
     * just as fetchPrintFormFile does.
     */
    private static Pair toNamedResponse(String reportName, ResponseBody response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return TuplesKt.to(reportName, response);
    }

    @Override
    protected Single<Uri> buildUseCaseSingle(final ObdeDexPrintParams param) {
        if (param == null) {
            reportNullParams();
            throw new KotlinNothingValueException();
        }
        // Mask 2 with a null second argument leaves that argument at its default; start and end
        // are formatted once here and reused both in the request and in the name.
        final String start = DateFormatter.format(DateFormatter.INSTANCE, param.getFilter().getPeriod().getStart(), null, 2, null);
        final String end = DateFormatter.format(DateFormatter.INSTANCE, param.getFilter().getPeriod().getEnd(), null, 2, null);
        // The format decides both the request branch and the file extension used in reportName.
        final DocumentFormat format = param.getFilter().getFormat();
        // takeLast(4) keeps the tail of the masked number, so "**** 1234" gives "1234", and a
        // value shorter than four characters is used whole.
        final String reportName = this.context.getString(ResourceIds2.fileNameFormat, StringsKt.takeLast(param.getMaskCardNumber(), 4), start, end, format.getFileFormat());
        Intrinsics.checkNotNullExpressionValue(reportName, "getString(...)");
        // The lambdas inside flatMap and map run only when the Single emits, while the name and
        // dates above are computed when the Single is built.
        Single<Uri> map = this.appLocaleInteractor.currentWallet().flatMap(new Function() {
            @Override
            public final Object apply(Object obj) {
                return ObdeDexPrintUseCase.createPrintSource(ObdeDexPrintUseCase.this, format, param, start, end, reportName, (AppLocale) obj);
            }
        }).map(new Function() {
            @Override
            public final Object apply(Object obj) {
                return ObdeDexPrintUseCase.saveReport(ObdeDexPrintUseCase.this, reportName, (Pair) obj);
            }
        });
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * Both branches must emit a Pair of file name and ResponseBody, because saveReport casts to those
     * types. PDF uses fetchPrintFormFile and sends the locale. Other formats use downloadPrintForm
     * without the locale and take reportName as the name.
     */
    private static SingleSource createPrintSource(ObdeDexPrintUseCase useCase, DocumentFormat format, ObdeDexPrintParams param, String start, String end, final String reportName, AppLocale locale) {
        Single source;
        Intrinsics.checkNotNullParameter(locale, "locale");
        if (format == DocumentFormat.PDF) {
            PrintFormCorpApi printFormCorpApi = useCase.printInteractor;
            String obdeDexId = param.getObdeDexId();
            String remoteValue = locale.getRemoteValue();
            // format.name() sends the constant's name, not the extension from getFileFormat that
            // goes into the file name.
            ExportObdeDexRequest printFormObdeDexRequest = printFormCorpApi.createPrintFormObdeDexRequest(obdeDexId, start, end, remoteValue, false, format.name());
            source = useCase.printInteractor.fetchPrintFormFile(printFormObdeDexRequest);
        } else {
            ObdeDexExportRequest printFormObdeDex = useCase.printInteractor.createPrintFormObdeDex(param.getObdeDexId(), start, end, format.name());
            // downloadPrintForm emits a bare ResponseBody, so the body is wrapped into a Pair with
            // reportName to match what saveReport expects.
            Single map = useCase.printInteractor.downloadPrintForm(printFormObdeDex).map(new Function() {
                @Override
                public final Object apply(Object obj) {
                    return ObdeDexPrintUseCase.toNamedResponse(reportName, (ResponseBody) obj);
                }
            });
            // Asserts that map returned a non-null Single before it becomes the source.
            Intrinsics.checkNotNull(map);
            source = map;
        }
        return source;
    }

    /**
     * A null name in the pair falls back to reportName. A null body is passed on to the writer.
     */
    private static Uri saveReport(ObdeDexPrintUseCase useCase, String reportName, Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        // The casts assume the Pair shape that createPrintSource produces, and any other component
        // types fail with ClassCastException.
        String fileName = (String) pair.component1();
        ResponseBody responseBody = (ResponseBody) pair.component2();
        CacheFileWriter cacheFileWriter = CacheFileWriter.INSTANCE;
        // saveToUri takes a Context rather than a directory path, unlike the saveToFile call used
        // for letters.
        Context context = useCase.context;
        if (fileName == null) {
            fileName = reportName;
        }
        // Mask 8 leaves the fourth argument at its default
        return CacheFileWriter.saveToUri(cacheFileWriter, context, responseBody, fileName, false, 8, null);
    }
}
