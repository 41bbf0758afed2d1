/*
 * Downloads a letter as a PDF in the current locale, writes it into a cache directory and emits
 * the saved File. buildUseCaseSingle chains three steps: WalletService.currentWallet supplies an
 * AppLocale, downloadLetter turns it into a print request and a download Single, and saveLetter
 * writes the resulting name and body pair to disk. The download and the write run only when the
 * returned Single emits.
 */
package app.documents3;

import android.content.Context;

import api.request.ExportDocRequest;

import app.api.PrintGroupApi;
import format.DocumentFormat;
import app.locale.AppLocale;
import app.resource.ids.ResourceIds2;
import app.service.WalletService;
import app.ui.util.CacheFileWriter;
import app.usecase.UseCase2;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.Locale;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

public final class LetterPdfFileUseCase extends UseCase2<File, LetterPdfFileUseCase.LetterPdfParams> {
    /**
     * Directory path handed to CacheFileWriter.saveToFile, where every saved letter is written.
     */
    private final String cacheDir;
    private final Context context;
    /**
     * Only its currentWallet() is used, and the value that call emits is cast to AppLocale.
     */
    private final WalletService appLocaleInteractor;
    private final PrintGroupApi printInteractor;

    public LetterPdfFileUseCase(PrintGroupApi printInteractor, String cacheDir, Context ctx, WalletService appLocaleInteractor) {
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
     * Value holder for one letter id, so equality and hashing depend only on that id.
     */
    public static final class LetterPdfParams {
        private final String letterId;

        public LetterPdfParams(String letterId) {
            Intrinsics.checkNotNullParameter(letterId, "letterId");
            this.letterId = letterId;
        }

        public final String getLetterId() {
            return this.letterId;
        }

        @Override
        public String toString() {
            String letterId = this.letterId;
            return "Param(letterId=" + letterId + ")";
        }

        @Override
        public int hashCode() {
            return this.letterId.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof LetterPdfParams) && Intrinsics.areEqual(this.letterId, ((LetterPdfParams) other).letterId);
        }
    }

    @Override
    protected Single<File> buildUseCaseSingle(final LetterPdfParams param) {
        // A null argument is reported to the base class and the method then throws, so no Single
        // is built.
        if (param == null) {
            reportNullParams();
            throw new KotlinNothingValueException();
        }
        // The locale is needed before the request can exist, so this step uses flatMap; the save
        // is a plain function of the emitted pair, so that step uses map.
        Single<File> map = this.appLocaleInteractor.currentWallet().flatMap(new Function() {
            @Override
            public final Object apply(Object obj) {
                return LetterPdfFileUseCase.downloadLetter(LetterPdfFileUseCase.this, param, (AppLocale) obj);
            }
        }).map(new Function() {
            @Override
            public final Object apply(Object obj) {
                return LetterPdfFileUseCase.saveLetter(LetterPdfFileUseCase.this, param, (Pair) obj);
            }
        });
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    private static SingleSource downloadLetter(LetterPdfFileUseCase useCase, LetterPdfParams param, AppLocale appLocale) {
        Intrinsics.checkNotNullParameter(appLocale, "appLocale");
        PrintGroupApi printGroupApi = useCase.printInteractor;
        String letterId = param.getLetterId();
        String fileFormat = DocumentFormat.PDF.getFileFormat();
        // Locale.ROOT keeps the upper-casing independent of the device locale, so the request gets
        // the same format string on every device.
        String upperCase = fileFormat.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // The document type is fixed to "letter" and the locale is sent as its remote value; mask
        // 8 means the false in the fourth position is replaced by that argument's default.
        ExportDocRequest printDocRequest = PrintGroupApi.getPrintDocRequest(printGroupApi, letterId, "letter", appLocale.getRemoteValue(), false, upperCase, 8, null);
        // The emitted value must be a Pair of a nullable file name and a ResponseBody, because
        // saveLetter casts both components to those types.
        return useCase.printInteractor.downloadPrintDoc(printDocRequest);
    }

    /**
     * The pair's name is used when present. Otherwise the name is built from the letter id and the
     * PDF extension. A null body goes to the writer as it is.
     */
    private static File saveLetter(LetterPdfFileUseCase useCase, LetterPdfParams param, Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        String fileName = (String) pair.component1();
        ResponseBody responseBody = (ResponseBody) pair.component2();
        CacheFileWriter cacheFileWriter = CacheFileWriter.INSTANCE;
        String cacheDir = useCase.cacheDir;
        if (fileName == null) {
            // The fallback name comes from a string resource formatted with the letter id and the
            // PDF extension, so two downloads of the same letter produce the same name.
            fileName = useCase.context.getString(ResourceIds2.letterFileName, param.getLetterId(), DocumentFormat.PDF.getFileFormat());
            Intrinsics.checkNotNullExpressionValue(fileName, "getString(...)");
        }
        // Mask 8 leaves the fourth argument at its default
        return CacheFileWriter.saveToFile(cacheFileWriter, cacheDir, responseBody, fileName, false, 8, null);
    }
}
