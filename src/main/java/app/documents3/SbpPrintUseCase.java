/*
 * Fetches the print form of one SBP transaction, writes it to a cache directory and emits the
 * resulting File. The fallback file name comes from a string resource. The current value from
 * WalletService supplies the remote locale. The request is built from the transaction id and the
 * SBP operation id. CacheFileWriter.writeCacheFile stores the returned bytes.
 */
package app.documents3;

import app.api.SbpB2CApi;
import app.resource.ids.ResourceIds;
import app.service.WalletService;
import app.ui.util.CacheFileWriter;

import android.content.Context;

import format.DocumentFormat;

import io.reactivex.Single;

import java.io.File;
import java.util.Objects;

import app.usecase.UseCase;
import app.usecase.UseCase2;

/**
 * Use case that downloads the print form of an SBP transaction as a PDF file into the cache directory.
 *
 */
public final class SbpPrintUseCase extends UseCase2<File, SbpPrintUseCase.SbpPrintParam> {
    private final SbpB2CApi printInteractor;
    private final Context context;
    private final WalletService appLocaleInteractor;
    private final String cacheDir;

    public SbpPrintUseCase(final SbpB2CApi printInteractor,
                           final String cacheDir,
                           final Context context,
                           final WalletService appLocaleInteractor) {
        this.printInteractor = printInteractor;
        this.cacheDir = cacheDir;
        this.context = context;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    @Override
    protected Single<File> buildUseCaseSingle(final SbpPrintParam param) {
        // A null param goes to throwMissingParams before its getters are used for the name and the
        // request.
        if (param == null) {
            throwMissingParams();
        }
        // The fallback name combines the SBP operation id with the PDF extension through the
        // sbpTransactionFileName resource. It is built even when the server later supplies its own
        // name.
        final String fileName = context.getString(
                ResourceIds.sbpTransactionFileName,
                param.getSbpOperId(),
                DocumentFormat.PDF.getFileFormat());
        // The response pair holds a server-given file name first and a body second. A null name
        // switches to fileName, and a null body passes a null stream to the writer.
        return appLocaleInteractor.currentWallet()
                .flatMap(appLocale -> printInteractor
                        .downloadSbpB2CTransactionFile(
                                printInteractor.getPrintSbpB2CTransactionRequest(
                                        param.getId(),
                                        param.getSbpOperId(),
                                        appLocale.getRemoteValue())
                        )
                )
                .map(invoke -> CacheFileWriter.INSTANCE.writeCacheFile(
                        cacheDir,
                        invoke.getSecond() == null ? null : invoke.getSecond().byteStream(),
                        invoke.getFirst() == null ? fileName : invoke.getFirst()));
    }

    /**
     * Parameters of the SBP transaction to print.
     */
    public static final class SbpPrintParam {
        private final String id;
        private final String sbpOperId;

        public SbpPrintParam(
                             final String id,
                             final String sbpOperId) {
            this.id = id;
            this.sbpOperId = sbpOperId;
        }

        public String getId() {
            return id;
        }

        public String getSbpOperId() {
            return sbpOperId;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SbpPrintParam)) {
                return false;
            }
            final SbpPrintParam other = (SbpPrintParam) o;
            // Both ids compare with Objects.equals, and hashCode folds them with 31 in the same
            // order, so equal params hash alike.
            return Objects.equals(id, other.id)
                    && Objects.equals(sbpOperId, other.sbpOperId);
        }

        @Override
        public int hashCode() {
            return id.hashCode() * 31 + sbpOperId.hashCode();
        }

        @Override
        public String toString() {
            return "Param(id=" + id + ", sbpOperId=" + sbpOperId + ")";
        }
    }
}
