/*
 * Fetches a key certificate as a PDF for a given key id and saves it as a file in the cache
 * directory. buildSingle first takes the current AppLocale from WalletService. It then flatMaps
 * into requestCertificate, which asks the keys data source for the certificate in PDF format for
 * that locale and key id. The response arrives as a pair of file name and body; saveFile writes
 * the body under that name, or under a default name from a string resource, and the written File
 * is the result.
 */
package app.documents3;

import api.request.KeyEsCertificateRequest;

import app.di5.KeysDataSources;

import app.resource.ids.ResourceIds2;

import app.usecase.UseCase2;

import format.DocumentFormat;

import app.locale.AppLocale;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;

import android.content.Context;

import java.io.File;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.ui.util.CacheFileWriter;

import app.service.WalletService;

import io.reactivex.Single;
import io.reactivex.SingleSource;

public final class GetFileForPrintKeyEsUseCase extends UseCase2<File, GetFileForPrintKeyEsUseCase.KeyIdParams> {

    private final KeysDataSources keysRepository;
    /**
     * Directory passed to CacheFileWriter for each saved file; every call of this use case writes
     * into the same place.
     */
    private final String cacheDir;
    private final WalletService appLocaleInteractor;
    private final Context context;

    public static final class KeyIdParams {
        private final String keyId;

        public KeyIdParams(String keyId) {
            Intrinsics.checkNotNullParameter(keyId, "keyId");
            this.keyId = keyId;
        }

        public final String getKeyId() {
            return this.keyId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof KeyIdParams)) {
                return false;
            }
            return Intrinsics.areEqual(this.keyId, ((KeyIdParams) other).keyId);
        }

        @Override
        public int hashCode() {
            return this.keyId.hashCode();
        }

        @Override
        public String toString() {
            return "Param(keyId=" + this.keyId + ')';
        }
    }

    /**
     * Runs once the locale is known, because the request needs its remote value. It returns the
     * data source's Single as a SingleSource for flatMap.
     */
    private static final SingleSource requestCertificate(KeyIdParams param, GetFileForPrintKeyEsUseCase useCase, AppLocale appLocale) {
        Intrinsics.checkNotNullParameter(appLocale, "appLocale");
        // Locale.ROOT keeps the upper-casing independent of the device language; some locales map
        // letters such as "i" differently.
        String upperCase = DocumentFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        String remoteValue = appLocale.getRemoteValue();
        String keyId = param.getKeyId();
        // Arguments go in by position: format, locale value, key id, then two boolean flags passed
        // as true.
        KeyEsCertificateRequest certificateRequest = new KeyEsCertificateRequest(upperCase, remoteValue, keyId, true, true);
        return (SingleSource) useCase.keysRepository.getCertificateDataSource().fetch(certificateRequest);
    }

    private static final SingleSource applyCertificateMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) mapper.invoke(p0);
    }

    /**
     * The pair is the fetched result: component1 is an optional file name and component2 an
     * optional response body.
     */
    private static final File saveFile(GetFileForPrintKeyEsUseCase useCase, Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        String fileName = (String) pair.component1();
        okhttp3.ResponseBody response = (okhttp3.ResponseBody) pair.component2();
        // Fallback name built from a string resource formatted with the PDF file extension; it is
        // used only when the server gave no file name.
        String defaultName = useCase.context.getString(ResourceIds2.document_default_file_name, DocumentFormat.PDF.getFileFormat());
        Intrinsics.checkNotNullExpressionValue(defaultName, "getString(...)");
        // A null body is passed on as a null stream, so CacheFileWriter decides what an empty
        // response produces.
        return CacheFileWriter.writeFile(CacheFileWriter.INSTANCE, useCase.cacheDir, response != null ? response.byteStream() : null, fileName == null ? defaultName : fileName, false, 8, null);
    }

    private static final File applyFileMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (File) mapper.invoke(p0);
    }

    @Override
    protected Single<File> buildSingle(KeyIdParams param) {
        if (param == null) {
            throwMissingParam();
            throw new KotlinNothingValueException();
        }
        // Emits the AppLocale that requestCertificate needs.
        Single singleCurrentWallet = this.appLocaleInteractor.currentWallet();
        GetFileForPrintKeyEsUseCase useCase = this;
        Function1 certificateMapper = (Function1<AppLocale, SingleSource>) appLocale -> requestCertificate(param, useCase, appLocale);
        // flatMap chains the certificate request after the locale lookup, so no fetch starts until
        // a locale has been emitted, and an error there skips the fetch.
        Single responseSingle = singleCurrentWallet.flatMap(o -> applyCertificateMapper(certificateMapper, o));
        Function1 fileMapper = (Function1<Pair, File>) pair -> saveFile(useCase, pair);
        // Writing the file happens in map, on whatever scheduler the surrounding chain runs on.
        Single fileSingle = responseSingle.map(o -> applyFileMapper(fileMapper, o));
        Intrinsics.checkNotNullExpressionValue(fileSingle, "map(...)");
        return fileSingle;
    }

    public GetFileForPrintKeyEsUseCase(KeysDataSources keysRepository, String cacheDir, WalletService appLocaleInteractor, Context ctx) {
        Intrinsics.checkNotNullParameter(keysRepository, "keysRepository");
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.keysRepository = keysRepository;
        this.cacheDir = cacheDir;
        this.appLocaleInteractor = appLocaleInteractor;
        this.context = ctx;
    }
}
