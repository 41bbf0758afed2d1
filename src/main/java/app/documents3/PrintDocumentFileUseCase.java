/*
 * Downloads an SBP B2B transaction document and writes it to the cache directory, emitting the
 * written File. buildObservable first formats a default file name from the operation id. It then
 * reads the current AppLocale, builds an export request with the transaction ids and the locale's
 * remote value, and downloads the document. The response body is written under the server's name,
 * or under the default name when the server gives none.
 */
package app.documents3;

import api.request.ExportSbpB2BTransactionRequest;

import app.api.SbpB2BApi;
import format.DocumentFormat;
import app.locale.AppLocale;
import app.resource.ids.ResourceIds2;
import app.service.WalletService;
import app.ui.util.CacheFileWriter;
import app.usecase.UseCase2;

import android.content.Context;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.jvm.functions.Function1;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;

public final class PrintDocumentFileUseCase extends UseCase2<File, PrintDocumentFileUseCase.PrintDocumentParams> {
   /**
    * Directory path that every downloaded document is written into.
    */
   private final String cacheDir;
   private final Context ctx;
   private final WalletService appLocaleInteractor;
   private final SbpB2BApi printInteractor;

   public PrintDocumentFileUseCase(SbpB2BApi printInteractor, String cacheDir, Context ctx, WalletService appLocaleInteractor) {
      super();
      Intrinsics.checkNotNullParameter(printInteractor, "printInteractor");
      Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
      this.printInteractor = printInteractor;
      this.cacheDir = cacheDir;
      this.ctx = ctx;
      this.appLocaleInteractor = appLocaleInteractor;
   }

   private static final SingleSource buildObservable$buildPrintRequest(PrintDocumentFileUseCase useCase, String id, String sbpOperId, String defaultFileName, AppLocale appLocale) {
      Intrinsics.checkNotNullParameter(appLocale, "appLocale");
      // The request carries the id, the operation id, a null field, the locale's remote value and
      // false. The trailing arguments are passed as given.
      ExportSbpB2BTransactionRequest request = SbpB2BApi.getPrintSbpB2BTransactionRequest$default(useCase.printInteractor, id, sbpOperId, null, appLocale.getRemoteValue(), false, 20, null);
      Single download = useCase.printInteractor.downloadSbpB2BTransactionFile(request);
      Function1 writer = (Function1<Pair, File>) pair -> buildObservable$buildPrintRequest$writeFile(useCase, defaultFileName, pair);
      // map turns the downloaded pair into the written File. A write failure becomes an error of
      // the returned Single.
      return download.map(o -> buildObservable$buildPrintRequest$lambda$0(writer, o));
   }

   private static final File buildObservable$buildPrintRequest$writeFile(PrintDocumentFileUseCase useCase, String defaultFileName, Pair pair) {
      Intrinsics.checkNotNullParameter(pair, "<destruct>");
      String fileName = (String) pair.component1();
      ResponseBody response = (ResponseBody) pair.component2();
      // A null server name falls back to defaultFileName, and a null body hands a null stream to
      // writeFile. Unlike PaymentDocPrintUseCase, this writes into cacheDir and returns the File.
      return CacheFileWriter.writeFile$default(CacheFileWriter.INSTANCE, useCase.cacheDir, response != null ? response.byteStream() : null, fileName == null ? defaultFileName : fileName, false, 8, null);
   }

   private static final File buildObservable$buildPrintRequest$lambda$0(Function1 writer, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (File) writer.invoke(p0);
   }

   private static final SingleSource buildObservable$lambda$0(Function1 printRequest, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (SingleSource) printRequest.invoke(p0);
   }

   @Override
   protected Single<File> buildObservable(PrintDocumentFileUseCase.PrintDocumentParams params) {
      // The throw ends this branch even if onNullParams returns normally.
      if (params == null) {
         this.onNullParams();
         throw new KotlinNothingValueException();
      } else {
         String id = params.getId();
         String sbpOperId = params.getSbpOperId();
         // The default name is formatted as soon as buildObservable is called, before
         // subscription, from a resource filled with the operation id and the PDF file format.
         String defaultFileName = this.ctx.getString(ResourceIds2.sbp_operation_file_name, new Object[]{sbpOperId, DocumentFormat.PDF.getFileFormat()});
         Intrinsics.checkNotNullExpressionValue(defaultFileName, "getString(...)");
         Single appLocale = this.appLocaleInteractor.currentWallet();
         PrintDocumentFileUseCase useCase = this;
         Function1 printRequest = (Function1<AppLocale, SingleSource>) locale -> buildObservable$buildPrintRequest(useCase, id, sbpOperId, defaultFileName, locale);
         // flatMap runs the locale lookup first and the download second. The result emits the File
         // produced by the writer.
         Single result = appLocale.flatMap(o -> buildObservable$lambda$0(printRequest, o));
         Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
         return result;
      }
   }

   /**
    * Value object holding both transaction ids. Equality and hashing use both, and neither may be
    * null.
    */
   public static final class PrintDocumentParams {
      private final String id;
      private final String sbpOperId;

      public PrintDocumentParams(String id, String sbpOperId) {
         super();
         Intrinsics.checkNotNullParameter(id, "id");
         Intrinsics.checkNotNullParameter(sbpOperId, "sbpOperId");
         this.id = id;
         this.sbpOperId = sbpOperId;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof PrintDocumentFileUseCase.PrintDocumentParams)) {
            return false;
         } else {
            PrintDocumentFileUseCase.PrintDocumentParams params = (PrintDocumentFileUseCase.PrintDocumentParams) other;
            if (!Intrinsics.areEqual(this.id, params.id)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.sbpOperId, params.sbpOperId);
            }
         }
      }

      public final String getId() {
         return this.id;
      }

      public final String getSbpOperId() {
         return this.sbpOperId;
      }

      @Override
      public int hashCode() {
         // Combined as id hash * 31 + sbpOperId hash. For example, "1" (49) and "2" (50) give 49 *
         // 31 + 50 = 1569.
         return this.id.hashCode() * 31 + this.sbpOperId.hashCode();
      }

      @Override
      public String toString() {
         return "Param(id=" + this.id + ", sbpOperId=" + this.sbpOperId + ")";
      }
   }
}
