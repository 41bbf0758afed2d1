/*
 * Downloads a branch account's requisites as a PDF and passes the bytes to the cache-file share
 * helper, completing once that call returns. buildUseCase reads the current locale from the wallet
 * service, then requests the document from the print API with that locale's remote value. It then
 * shares the body under the name the server gave, or under a fallback name built locally. The
 * caller sees only completion or error, because the downloaded data is not returned.
 */
package app.documents3;

import android.content.Context;

import app.usecase.UseCase;

import format.DocumentFormat;

import app.api.PrintRequisitesApi;

import java.util.Locale;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.locale.AppLocale;

import okhttp3.ResponseBody;

import app.resource.ids.ResourceIds2;

import app.service.WalletService;

import io.reactivex.SingleSource;
import io.reactivex.Completable;
import io.reactivex.Single;

import app.ui.util.CacheFileWriter;

public final class BranchAccountExport extends UseCase<BranchAccountExport.Param> {

    private final Context ctx;
    private final PrintRequisitesApi printInteractor;
    private final WalletService appLocaleInteractor;

    public BranchAccountExport(
            Context ctx,
            PrintRequisitesApi printInteractor,
            WalletService appLocaleInteractor) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(printInteractor, "printInteractor");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
        this.ctx = ctx;
        this.printInteractor = printInteractor;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    @Override
    protected Completable buildUseCase(Param p) {
        // A null Param stops here before any stream is built. If throwMissingParams returns
        // instead of throwing, the KotlinNothingValueException is thrown in its place.
        if (p == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }

        // Fallback file name, computed once per build: the branch_account_title string formatted
        // with the account number and the PDF extension from DocumentFormat.
        final String filename = ctx.getString(ResourceIds2.branch_account_title,
                p.getAccountNumber(), DocumentFormat.PDF.getFileFormat());
        Intrinsics.checkNotNullExpressionValue(filename, "getString(...)");

        final Function1<AppLocale, SingleSource> toDownload = new Function1<AppLocale, SingleSource>() {
            @Override
            public SingleSource invoke(final AppLocale locale) {
                Intrinsics.checkNotNullParameter(locale, "locale");
                // Locale.ROOT keeps the uppercased format the same whatever the device language
                // is, since language-specific case rules could change letters.
                String fileFormat = DocumentFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(fileFormat, "toUpperCase(...)");
                return printInteractor.downloadPrintRequisites(
                        PrintRequisitesApi.getPrintRequisitesRequest(
                                printInteractor,
                                p.getBranchId(),
                                p.getAccountNumber(),
                                locale.getRemoteValue(),
                                false,
                                fileFormat,
                                8,
                                null
                        )
                );
            }
        };

        final Function1<Pair, Unit> toShare = new Function1<Pair, Unit>() {
            @Override
            public Unit invoke(Pair result) {
                // The download emits a Pair of an optional file name and an optional response
                // body. A null body is shared as a null stream, and a null name falls back to
                // filename.
                String f = (String) result.component1();
                final ResponseBody response = (ResponseBody) result.component2();

                CacheFileWriter.shareCacheFile(
                        CacheFileWriter.INSTANCE,
                        ctx,
                        response != null ? response.byteStream() : null,
                        f != null ? f : filename,
                        false,
                        8,
                        null
                );

                return Unit.INSTANCE;
            }
        };

        Single localeSingle = appLocaleInteractor.currentWallet();
        // The order is required: the locale must be known before the request can be built, and
        // sharing runs as a side effect only after the download succeeds. An error at any step
        // skips sharing and fails the returned Completable.
        Single downloadSingle = localeSingle.flatMap(o -> toDownload.invoke((AppLocale) o));
        Completable completable = downloadSingle.doOnSuccess(o -> toShare.invoke((Pair) o)).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(completable, "ignoreElement(...)");
        return completable;
    }

    /**
     * Inputs for one export. The branch id goes only to the print API; the account number goes
     * both into the request and into the fallback file name. Both are non-null, and equality and
     * hash use both.
     */
    public static final class Param {

        public Param(String branchId, String accountNumber) {
            Intrinsics.checkNotNullParameter(branchId, "branchId");
            Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
            this.branchId = branchId;
            this.accountNumber = accountNumber;
        }

        private final String branchId;

        private final String accountNumber;

        public final String getAccountNumber() {
            return this.accountNumber;
        }

        public final String getBranchId() {
            return this.branchId;
        }

        @Override
        public String toString() {
            return "Param(branchId=" + this.branchId + ", accountNumber=" + this.accountNumber + ")";
        }

        @Override
        public int hashCode() {
            return this.branchId.hashCode() * 31 + this.accountNumber.hashCode();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (!(o instanceof Param))
                return false;
            Param other = (Param)o;
            if (!Intrinsics.areEqual(this.branchId, other.branchId))
                return false;
            return Intrinsics.areEqual(this.accountNumber, other.accountNumber);
        }
    }
}
