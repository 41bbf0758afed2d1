/*
 * Downloads an investment's print form in three steps: the current locale comes from the wallet
 * service, a print request built from the investment id and that locale's remote value goes to the
 * print component, and save streams the reply body into a file in the context's cache directory.
 * The reply pair gives the file name first and the body second. A cache file of the same name is
 * overwritten on each run.
 */
package app.documents3;

import android.content.Context;

import api.request.PrintRequest;

import app.api.ExportInvestmentRequestBuilder;
import app.export.AppComponent;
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

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

/**
 * The print form (PDF, in the app's language) of an investment, downloaded into the app's cache
 * directory; emits the file. It is named as the server names it, else after the investment id.
 */
public final class GetFileForPrintInvestmentUseCase extends UseCase2<File, GetFileForPrintInvestmentUseCase.FileParams> {
    private final Context context;
    private final AppComponent printInteractor;
    private final WalletService appLocaleInteractor;

    public GetFileForPrintInvestmentUseCase(Context context, AppComponent printInteractor, WalletService appLocaleInteractor) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(printInteractor, "printInteractor");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
        this.context = context;
        this.printInteractor = printInteractor;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    @Override
    protected Single<File> buildUseCaseSingle(FileParams params) {
        // Null params fail here with an exception before any request is made.
        Intrinsics.checkNotNull(params);
        return this.appLocaleInteractor.currentWallet().flatMap(locale -> {
            PrintRequest request = ExportInvestmentRequestBuilder.createPrintRequest$default(this.printInteractor, params.getInvestmentId(), locale.getRemoteValue(), true, null, 8, null);
            return this.printInteractor.print(request);
        }).map(result -> save(params, result));
    }

    private File save(FileParams params, Pair<String, ResponseBody> result) throws IOException {
        String fileName = result.getFirst();
        // An empty name counts as missing, like null; the fallback fills the resource string with
        // the investment id and the PDF format.
        if (fileName == null || fileName.length() == 0) {
            fileName = this.context.getString(ResourceIds2.investment_file_name, params.getInvestmentId(), DocumentFormat.PDF.getFileFormat());
        }
        // getName keeps only the last path segment, so a server name such as "a/b.pdf" is written
        // as "b.pdf" directly inside the cache directory.
        File file = new File(this.context.getCacheDir(), new File(fileName).getName());
        ResponseBody body = result.getSecond();
        // A null body fails the Single with IOException; nothing has been written yet, because the
        // output stream opens only after this check.
        if (body == null) {
            throw new IOException("The print form of investment " + params.getInvestmentId() + " is empty");
        }
        // try-with-resources closes both streams even when a read or write throws, though the file
        // may then stay partly written.
        try (InputStream input = body.byteStream(); OutputStream output = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // Only the bytes actually read are written, so a short last read adds no stale buffer
            // content.
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        }
        return file;
    }

    /** The investment whose print form is wanted. */
    public static final class FileParams {
        private final String investmentId;

        public FileParams(String investmentId) {
            Intrinsics.checkNotNullParameter(investmentId, "investmentId");
            this.investmentId = investmentId;
        }

        public final String getInvestmentId() {
            return this.investmentId;
        }
    }
}
