/*
 * Downloads an order document's printable form: the current locale from the wallet service and the
 * upper-cased PDF format name go into an export request for the document id and type, the print
 * API downloads it, and save streams the reply body into the context's cache directory. The reply
 * pair gives the file name first and the body second. An existing cache file of the same name is
 * overwritten.
 */
package app.documents3;

import android.content.Context;

import api.request.ExportDocRequest;

import app.api.PrintGroupApi;
import app.resource.ids.ResourceIds2;
import app.service.WalletService;
import app.usecase.UseCase2;

import format.DocumentFormat;

import io.reactivex.Single;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

/**
 * The printable form (PDF, in the app's language) of a signing-key order document, downloaded
 * from the bank into the app's cache directory; emits the file. The file is named as the server
 * names it, else after the document id.
 */
public final class GetFileForPrintOrderEsUseCase extends UseCase2<File, GetFileForPrintOrderEsUseCase.FileParams> {
    private final Context context;
    private final PrintGroupApi printInteractor;
    private final WalletService appLocaleInteractor;

    public GetFileForPrintOrderEsUseCase(Context context, PrintGroupApi printInteractor, WalletService appLocaleInteractor) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(printInteractor, "printInteractor");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
        this.context = context;
        this.printInteractor = printInteractor;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    @Override
    protected Single<File> buildUseCaseSingle(FileParams params) {
        // Null params throw here, before the locale is requested.
        Intrinsics.checkNotNull(params);
        // Locale.ROOT keeps the upper-casing independent of the device locale; the format is
        // computed once per build, before the locale arrives.
        String format = DocumentFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
        return this.appLocaleInteractor.currentWallet().flatMap(locale -> {
            // The false flag and the upper-cased format are passed as given; 8 and null are the
            // Kotlin default-argument mask and marker.
            ExportDocRequest request = PrintGroupApi.getPrintDocRequest$default(this.printInteractor, params.getDocId(), params.getDocType(), locale.getRemoteValue(), false, format, 8, null);
            return this.printInteractor.downloadPrintDoc(request);
        }).map(result -> save(params, result));
    }

    private File save(FileParams params, Pair<String, ResponseBody> result) throws IOException {
        String fileName = result.getFirst();
        // A null or empty server name both fall back to the resource string, filled with the
        // document id and the PDF format.
        if (fileName == null || fileName.length() == 0) {
            fileName = this.context.getString(ResourceIds2.payment_doc_file_name, params.getDocId(), DocumentFormat.PDF.getFileFormat());
        }
        // Only the last path segment of the name is kept, so any directory part the server sends
        // cannot place the file outside the cache directory.
        File file = new File(this.context.getCacheDir(), new File(fileName).getName());
        ResponseBody body = result.getSecond();
        // The missing-body check comes before the output stream is opened, so no empty file is
        // created for a null body.
        if (body == null) {
            throw new IOException("The printable form of document " + params.getDocId() + " is empty");
        }
        // Both streams are closed even if copying throws; a failed copy can leave a partial file
        // behind.
        try (InputStream input = body.byteStream(); OutputStream output = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 only at the end of the stream; each pass writes just the count read,
            // up to 8192 bytes.
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        }
        return file;
    }

    /** The order document: its id and type. */
    public static final class FileParams {
        private final String docId;
        private final String docType;

        public FileParams(String docId, String docType) {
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
    }
}
