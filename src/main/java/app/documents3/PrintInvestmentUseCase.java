/*
 * Prints an investment to a PDF file in the app cache. buildFlow builds the file name from a
 * string resource, the investment alias and the PDF format. It takes the current AppLocale from
 * appLocaleInteractor.currentWallet(), builds a print request in that locale and sends it through
 * printInteractor. When the response arrives, it writes the response body to the cache. The result
 * is a Completable that completes after the file is saved, or fails with the first error.
 */
package app.documents3;

import app.resource.ids.ResourceIds2;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import app.export.AppComponent;

import kotlin.jvm.internal.Intrinsics;

import app.api.ExportInvestmentRequestBuilder;

import app.ui.util.CacheFileWriter;

import app.service.WalletService;

import app.locale.AppLocale;

import format.DocumentFormat;

import api.request.PrintRequest;

import io.reactivex.SingleSource;
import io.reactivex.Single;

public final class PrintInvestmentUseCase extends app.usecase.UseCase<PrintInvestmentUseCase.Params> {
    private final Context context;
    private final AppComponent printInteractor;
    private final WalletService appLocaleInteractor;

    public PrintInvestmentUseCase(Context ctx, AppComponent printInteractor, WalletService appLocaleInteractor) {
        super();
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(printInteractor, "printInteractor");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
        this.context = ctx;
        this.printInteractor = printInteractor;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    public static final class Params {
        private final String investmentAlias;
        private final String investmentId;

        public Params(String investmentId, String investmentAlias) {
            Intrinsics.checkNotNullParameter(investmentId, "investmentId");
            Intrinsics.checkNotNullParameter(investmentAlias, "investmentAlias");
            this.investmentId = investmentId;
            this.investmentAlias = investmentAlias;
        }

        public final String getInvestmentAlias() { return investmentAlias; }

        public final String getInvestmentId() { return investmentId; }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Params)) return false;
            Params param = (Params) other;
            if (!Intrinsics.areEqual(investmentId, param.investmentId)) return false;
            return Intrinsics.areEqual(investmentAlias, param.investmentAlias);
        }

        @Override
        public int hashCode() {
            return investmentId.hashCode() * 31 + investmentAlias.hashCode();
        }

        @Override
        public String toString() {
            String idVal = investmentId;
            String aliasVal = investmentAlias;
            return "Param(investmentId=" + idVal + ", investmentAlias=" + aliasVal + ")";
        }
    }

    // Builds the print request in the given locale and sends it
    private static final SingleSource buildFlow$requestPrint(PrintInvestmentUseCase this$0, Params param, AppLocale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        // Mask 12 sets bits 2 and 3, so the false and null arguments take their defaults; only the
        // investment id and the locale's remote value are set.
        PrintRequest request = ExportInvestmentRequestBuilder.createPrintRequest$default(this$0.printInteractor, param.getInvestmentId(),
                locale.getRemoteValue(), false, null, 12, null);
        return this$0.printInteractor.print(request);
    }

    private static final SingleSource buildFlow$lambda$3$lambda$0(Function1 p0, Object p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return (SingleSource) p0.invoke(p1);
    }

    // Saves the received file, falling back to the generated file name when the server sends none
    private static final Unit buildFlow$lambda$3$lambda$1(PrintInvestmentUseCase this$0, String fileName, Pair pair) {
        // component1 is the file name and component2 the body; a missing body passes a null stream
        // on to save.
        okhttp3.ResponseBody response = (okhttp3.ResponseBody) pair.component2();
        String fileNameFromPair = (String) pair.component1();
        CacheFileWriter.save$default(CacheFileWriter.INSTANCE, this$0.context, response != null ? response.byteStream() : null,
                fileNameFromPair == null ? fileName : fileNameFromPair, false, 8, null);
        return Unit.INSTANCE;
    }

    private static final void buildFlow$lambda$3$lambda$2(Function1 p0, Object p1) {
        // Adapts the save function to the Rx consumer and discards its Unit result.
        p0.invoke(p1);
    }

    @Override
    protected io.reactivex.Completable buildFlow(Params param) {
        // Missing params are rejected; the explicit throw ends this branch even if
        // throwMissingParams returned.
        if (param == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        // The name is built once, when buildFlow runs, not on each subscription.
        String fileName = context.getString(ResourceIds2.investment_file_name, param.getInvestmentAlias(), DocumentFormat.PDF.getFileFormat());
        Intrinsics.checkNotNullExpressionValue(fileName, "getString(...)");
        Single flow = appLocaleInteractor.currentWallet();
        Function1 requestPrint = (Function1<AppLocale, SingleSource>) locale -> buildFlow$requestPrint(this, param, locale);
        // flatMap waits for the locale and then subscribes to the print Single built for it.
        Single chained = flow.flatMap(o -> buildFlow$lambda$3$lambda$0(requestPrint, o));
        Function1 saveFile = (Function1<Pair, Unit>) pair -> buildFlow$lambda$3$lambda$1(this, fileName, pair);
        // doOnSuccess saves the file as a side effect before ignoreElement drops the value. An
        // exception thrown while saving becomes the Completable's error.
        io.reactivex.Completable completable = chained.doOnSuccess(o -> buildFlow$lambda$3$lambda$2(saveFile, o)).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(completable, "ignoreElement(...)");
        return completable;
    }
}
