/*
 * Exports either a credit product's information or its payments as a file in the cache directory,
 * and emits that File. buildUseCase reads the current locale from the wallet service and builds
 * the export request that matches Param's export type, using the locale's remote value, then sends
 * it. It writes the returned body to cacheDir under the server-given name, or under a name derived
 * from the product name and export type. The request and the fallback name each switch on the same
 * export type, so a new type has to be handled in both switches.
 */
package app.documents3;

import android.content.Context;

import app.usecase.UseCase2;

import format.DocumentFormat;

import interactor.CreditProductInteractor;

import java.io.File;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.locale.AppLocale;

import okhttp3.ResponseBody;

import api.request.ExportCreditInfoRequest;

import app.resource.ids.ResourceIds2;

import app.service.WalletService;

import io.reactivex.SingleSource;
import io.reactivex.Single;

import types.ExportType;

import app.ui.util.CacheFileWriter;

public final class CreditProductExport extends UseCase2<File, CreditProductExport.Param> {

    private final CreditProductInteractor printInteractor;

    /**
     * Directory path passed to CacheFileWriter.writeCacheFile as the target for each exported
     * file.
     */
    private final String cacheDir;
    private final Context ctx;
    private final WalletService appLocaleInteractor;

    public CreditProductExport(
        CreditProductInteractor printInteractor, String cacheDir,
        Context ctx,
        WalletService appLocaleInteractor) {
        Intrinsics.checkNotNullParameter(printInteractor, "printInteractor");
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");

        this.printInteractor = printInteractor;
        this.cacheDir = cacheDir;
        this.ctx = ctx;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    @Override
    protected Single<File> buildUseCase(final Param p) {
        // Rejects a missing Param before building the stream. The explicit throw covers the case
        // where throwMissingParams returns.
        if (p == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }

        final Function1<AppLocale, SingleSource> toExportRequest = new Function1<AppLocale, SingleSource>() {
            @Override
            public SingleSource invoke(final AppLocale locale) {
                Intrinsics.checkNotNullParameter(locale, "locale");

                ExportCreditInfoRequest req = null;

                // Only the two credit export types are handled. Any other ExportType reaches
                // default, and the exception thrown inside flatMap reaches the subscriber as an
                // error of the returned Single.
                switch (p.getExportType()) {

                    case CREDIT_PRODUCT_INFO:
                        req = CreditProductInteractor.creditProductInfoRequest(
                            printInteractor,
                            p.getProductId(),
                            locale.getRemoteValue(),
                            false, null, 12, null);
                        break;


                    case CREDIT_PRODUCT_PAYMENTS:
                        req = CreditProductInteractor.creditProductPaymentsRequest(
                            printInteractor,
                            p.getProductId(),
                            locale.getRemoteValue(),
                            false, null, 12, null);
                        break;

                    default:
                        throw new NoWhenBranchMatchedException();
                }

                return printInteractor.sendExportRequest(req);
            }
        };

        final Function1<Pair, File> toFile = new Function1<Pair, File>() {
            @Override
            public File invoke(Pair result) {
                // The Pair holds an optional file name and an optional response body. A null body
                // is passed on as a null stream.
                Intrinsics.checkNotNullParameter(result, "<destruct>");

                String filename = (String) result.component1();
                final ResponseBody response = (ResponseBody) result.component2();

                // Name fallback. For CREDIT_PRODUCT_INFO and a product name P, the info title
                // resource is formatted with P and the PDF extension; payments use the payments
                // title in the same way. The fallback carries the PDF extension whatever the body
                // contains.
                if (filename == null) {
                    String pn = p.getProductName();
                    String pdf = DocumentFormat.PDF.getFileFormat();

                    switch (p.getExportType()) {

                        case CREDIT_PRODUCT_INFO:
                            filename = ctx.getString(ResourceIds2.credit_product_info_title,
                                pn,
                                pdf
                            );
                            break;


                        case CREDIT_PRODUCT_PAYMENTS:
                            filename = ctx.getString(ResourceIds2.credit_product_payments_title,
                                pn,
                                pdf
                            );
                            break;

                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    Intrinsics.checkNotNull(filename);
                }

                return CacheFileWriter.writeCacheFile(
                    CacheFileWriter.INSTANCE,
                    cacheDir,
                    response != null ? response.byteStream() : null,
                    filename,
                    false,
                    8,
                    null
                );
            }
        };

        // The locale is read first because it goes into the request. The File is produced in map
        // only after the send succeeds, and a failure in either step fails the Single.
        Single localeSingle = appLocaleInteractor.currentWallet();
        Single requestSingle = localeSingle.flatMap(o -> toExportRequest.invoke((AppLocale) o));
        Single fileSingle = requestSingle.map(o -> toFile.invoke((Pair) o));
        Intrinsics.checkNotNullExpressionValue(fileSingle, "map(...)");
        return fileSingle;
    }

    /**
     * Inputs for one export, all non-null. The product id goes into the request, the product name
     * into the fallback file name, and the export type selects both. equals compares the strings
     * by value and the export type with ==.
     */
    public static final class Param {
        public Param(String productId, String productName, ExportType exportType) {
            Intrinsics.checkNotNullParameter(productId, "productId");
            Intrinsics.checkNotNullParameter(productName, "productName");
            Intrinsics.checkNotNullParameter(exportType, "exportType");

            this.exportType = exportType;
            this.productId = productId;
            this.productName = productName;
        }

        private final String productId;

        private final String productName;

        private final ExportType exportType;

        public final ExportType getExportType() {
            return this.exportType;
        }

        public final String getProductId() {
            return this.productId;
        }

        public final String getProductName() {
            return this.productName;
        }

        @Override
        public String toString() {
            return "Param(productId=" + this.productId + ", productName=" + this.productName + ", exportType=" + this.exportType+ ")";
        }

        @Override
        public int hashCode() {
            // Combines productId, productName and exportType in that order with multiplier 31, the
            // same three fields equals compares, so equal Params hash equally.
            int i = this.productId.hashCode() * 31;
            i = (i + this.productName.hashCode()) * 31;
            ExportType exportType = this.exportType;
            return i + exportType.hashCode();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (!(o instanceof Param))
                return false;
            Param other = (Param) o;
            if (!Intrinsics.areEqual(this.productId, other.productId))
                return false;
            if (!Intrinsics.areEqual(this.productName, other.productName))
                return false;
            return this.exportType == other.exportType;
        }
    }
}
