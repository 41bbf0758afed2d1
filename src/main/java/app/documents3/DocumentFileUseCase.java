/*
 * Downloads one document as a PDF and saves it to a file in the cache directory. build reads the
 * AppLocale from the WalletService and builds an export request from it, the document id and type,
 * and the upper-cased PDF format. It then downloads the print document and writes the response
 * body to cacheDir, under the name the server returned or a localized fallback. A null param makes
 * build throw instead of returning a Single. DocumentParam carries the id and type, with value
 * equality.
 */
package app.documents3;

import api.request.ExportDocRequest;

import app.resource.ids.ResourceIds2;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;

import android.content.Context;

import java.io.File;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.api.PrintGroupApi;

import app.ui.util.CacheFileWriter;

import app.service.WalletService;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import format.DocumentFormat;

import okhttp3.ResponseBody;

import app.locale.AppLocale;

import app.usecase.UseCase;
import app.usecase.UseCase2;

import kotlin.jvm.functions.Function1;

public final class DocumentFileUseCase extends UseCase2<File, DocumentFileUseCase.DocumentParam> {
    /**
     * Supplies the AppLocale whose remote value is sent with each export request.
     */
    private final WalletService appLocaleInteractor;
    /**
     * Directory that CacheFileWriter writes the downloaded file into.
     */
    private final String cacheDir;
    private final Context context;
    private final PrintGroupApi printInteractor;

    public DocumentFileUseCase(PrintGroupApi printInteractor, String cacheDir, Context ctx, WalletService appLocaleInteractor) {
        Intrinsics.checkNotNullParameter(printInteractor, "printInteractor");
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
        this.printInteractor = printInteractor;
        this.cacheDir = cacheDir;
        this.context = ctx;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    /**
     * Runs inside flatMap once the locale has been emitted; it builds the request and returns the
     * download as the next SingleSource.
     */
    private static final SingleSource downloadDocument(DocumentFileUseCase useCase, DocumentParam params, AppLocale appLocale) {
        Intrinsics.checkNotNullParameter(appLocale, "appLocale");
        PrintGroupApi printInteractor = useCase.printInteractor;
        String docId = params.getDocId();
        String docType = params.getDocType();
        // Locale.ROOT keeps upper-casing independent of the device language, so a format such as
        // pdf always becomes PDF, avoiding rules such as the Turkish dotted I.
        String format = DocumentFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(format, "toUpperCase(...)");
        // Kotlin default-argument call: mask 8 marks the fourth argument, the literal false, as
        // defaulted, so the function's own default is used there instead.
        ExportDocRequest request = PrintGroupApi.getPrintDocumentRequest$default(printInteractor, docId, docType, appLocale.getRemoteValue(), false, format, 8, null);
        return useCase.printInteractor.downloadPrintDocument(request);
    }

    private static final SingleSource applyOperationMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) mapper.invoke(p0);
    }

    /**
     * The pair holds the server's file name and body. A null name is replaced by the
     * document_file_name resource formatted with the doc id and the PDF extension. A null body
     * passes a null stream on to the writer.
     */
    private static final File saveDocument(DocumentFileUseCase useCase, DocumentParam params, Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        String name = (String) pair.component1();
        ResponseBody body = (ResponseBody) pair.component2();
        if (name == null) {
            name = useCase.context.getString(ResourceIds2.document_file_name, params.getDocId(), DocumentFormat.PDF.getFileFormat());
            Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
        }
        // Mask 8 again leaves the fourth argument, the false, at the writer's default; the stream
        // is handed over unread.
        return CacheFileWriter.write$default(CacheFileWriter.INSTANCE, useCase.cacheDir, body != null ? body.byteStream() : null, name, false, 8, null);
    }

    private static final File applyFileMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (File) mapper.invoke(p0);
    }

    @Override
    protected Single<File> build(DocumentParam params) {
        // With null params the pipeline is never built; the throw after throwMissingParams runs
        // only if that call returns normally.
        if (params != null) {
            Single single = this.appLocaleInteractor.getAppLocale();
            DocumentFileUseCase self = this;
            Function1 operationMapper = (Function1<AppLocale, SingleSource>) appLocale -> downloadDocument(self, params, appLocale);
            // flatMap is needed because the download is itself a SingleSource; the file is written
            // in the next map, only after the download emits.
            Single s = single.flatMap(obj -> applyOperationMapper(operationMapper, obj));
            Function1 fileMapper = (Function1<Pair, File>) pair -> saveDocument(self, params, pair);
            Single<File> B = s.map(obj -> applyFileMapper(fileMapper, obj));
            Intrinsics.checkNotNullExpressionValue(B, "map(...)");
            return B;
        }
        throwMissingParams();
        throw new KotlinNothingValueException();
    }

    /**
     * Parameters for one document download; equality, hashCode and toString cover both fields.
     */
    public static final class DocumentParam {
        private final String docId;
        private final String docType;

        public DocumentParam(String docId, String docType) {
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(docType, "docType");
            this.docId = docId;
            this.docType = docType;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final String getDocType() {
            return this.docType;
        }

        /**
         * Default-argument constructor: when bit 2 is set in mask, docType becomes "payment". For
         * example, mask 2 gives a type of payment, and mask 0 keeps the passed type.
         */
        public DocumentParam(String docId, String docType, int mask, DefaultConstructorMarker marker) {
            this(docId, (mask & 2) != 0 ? "payment" : docType);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DocumentParam)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.docId, ((DocumentParam) other).docId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.docType, ((DocumentParam) other).docType)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computed as docId.hashCode() * 31 + docType.hashCode(), using the same two fields as
            // equals.
            return (this.docId.hashCode() * 31) + this.docType.hashCode();
        }

        @Override
        public String toString() {
            // The text labels the class as Param, not DocumentParam.
            return "Param(docId=" + this.docId + ", docType=" + this.docType + ")";
        }
    }
}
