/*
 * Downloads an account's requisites as a PDF and writes them to a file in the cache directory.
 * buildSingle prepares a fallback file name from a string resource with the account number and PDF
 * format. It then gets the AppLocale from WalletService.currentWallet, builds an export request
 * for the branch and account in that locale with the format upper-cased, and downloads it.
 * resolvePdfFile writes the body to a file, preferring the server's file name over the prepared
 * one.
 */
package app.documents3;

import api.request.ExportRequisitesRequest;

import app.api.PrintRequisitesApi;
import app.resource.ids.ResourceIds2;
import app.service.WalletService;
import app.ui.util.CacheFileWriter;

import android.content.Context;

import format.DocumentFormat;

import app.locale.AppLocale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.usecase.UseCase2;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.io.File;
import java.util.Locale;

public final class PrintPdfUseCase extends UseCase2<File, PrintPdfUseCase.PrintParams> {
   private final PrintRequisitesApi printInteractor;
   /**
    * Path of the directory the PDF is written into.
    */
   private final String cacheDir;
   private final Context context;
   /**
    * A WalletService whose currentWallet() Single is consumed as the AppLocale source for the
    * request language.
    */
   private final WalletService appLocaleInteractor;

   public PrintPdfUseCase(@NotNull PrintRequisitesApi printInteractor, @NotNull String cacheDir, @NotNull Context ctx, @NotNull WalletService appLocaleInteractor) {
      super();
      Intrinsics.checkNotNullParameter(printInteractor, "printInteractor");
      Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
      this.printInteractor = printInteractor;
      this.cacheDir = cacheDir;
      this.context = ctx;
      this.appLocaleInteractor = appLocaleInteractor;
   }

   @Override
   @NotNull
   protected Single<File> buildSingle(PrintPdfUseCase.PrintParams params) {
      // failOnNullParams is expected to end the call, and the throw guarantees params is non-null
      // below.
      if (params == null) {
         this.failOnNullParams();
         throw new KotlinNothingValueException();
      }
      // The fallback name is computed when the Single is built, not when it runs, so it is made
      // even if the server later supplies its own name.
      String fileName = this.context.getString(ResourceIds2.requisites_pdf_file_name, params.getAccountNumber(), DocumentFormat.PDF.getFileFormat());
      Intrinsics.checkNotNullExpressionValue(fileName, "getString(...)");
      Single appLocaleObservable = this.appLocaleInteractor.currentWallet();
      PrintPdfUseCase useCase = this;
      Function1 mapper = (Function1<AppLocale, SingleSource>) (locale) -> PrintPdfUseCase.buildPrintRequest(useCase, params, locale);
      // flatMap makes the export request wait until the locale has been emitted.
      Single mapped = appLocaleObservable.flatMap((item) -> PrintPdfUseCase.invokePrintRequestMapper(mapper, item));
      Function1 mapper2 = (Function1<Pair, File>) (pair) -> PrintPdfUseCase.resolvePdfFile(useCase, fileName, pair);
      Single data = mapped.map((item) -> PrintPdfUseCase.invokePdfFileMapper(mapper2, item));
      Intrinsics.checkNotNullExpressionValue(data, "map(...)");
      return data;
   }

   private static final SingleSource buildPrintRequest(PrintPdfUseCase useCase, PrintPdfUseCase.PrintParams params, AppLocale appLocale) {
      Intrinsics.checkNotNullParameter(appLocale, "appLocale");
      PrintRequisitesApi printApi = useCase.printInteractor;
      String branchId = params.getBranchId();
      String accountNumber = params.getAccountNumber();
      String fileFormat = DocumentFormat.PDF.getFileFormat();
      // Locale.ROOT makes the upper-casing the same on every device whatever its language; for
      // example a format of pdf gives PDF.
      Locale rootLocale = Locale.ROOT;
      String upperFileFormat = fileFormat.toUpperCase(rootLocale);
      Intrinsics.checkNotNullExpressionValue(upperFileFormat, "toUpperCase(...)");
      // Only the branch id, account number, locale remote value and upper-case format are given;
      // the other request options keep their defaults.
      ExportRequisitesRequest request = PrintRequisitesApi.getPrintRequisitesRequest$default(printApi, branchId, accountNumber, appLocale.getRemoteValue(), false, upperFileFormat, 8, null);
      return useCase.printInteractor.downloadPrintRequisites(request);
   }

   private static final File resolvePdfFile(PrintPdfUseCase useCase, String fileName, Pair destruct) {
      Intrinsics.checkNotNullParameter(destruct, "<destruct>");
      String responseFileName = (String)destruct.component1();
      ResponseBody response = (ResponseBody)destruct.component2();
      // When the response carries no file name, the name prepared in buildSingle is used.
      if (responseFileName == null) {
         responseFileName = fileName;
      }

      // A null body is passed on as a null stream rather than rejected, and the file is written
      // under cacheDir.
      File file = CacheFileWriter.writeFile$default(CacheFileWriter.INSTANCE, useCase.cacheDir, response != null ? response.byteStream() : null, responseFileName, false, 8, null);
      return file;
   }

   /**
    * These two helpers apply the stored Function1 to each emitted item after rejecting a null
    * item.
    */
   private static final SingleSource invokePrintRequestMapper(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (SingleSource)function.invoke(p0);
   }

   private static final File invokePdfFileMapper(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (File)function.invoke(p0);
   }

   /**
    * Identifies the requisites to export by branch id and account number; the account number also
    * goes into the fallback file name.
    */
   public static final class PrintParams {
      @NotNull
      private final String branchId;
      @NotNull
      private final String accountNumber;

      public PrintParams(@NotNull String branchId, @NotNull String accountNumber) {
         super();
         Intrinsics.checkNotNullParameter(branchId, "branchId");
         Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
         this.branchId = branchId;
         this.accountNumber = accountNumber;
      }

      @NotNull
      public final String getAccountNumber() {
         return this.accountNumber;
      }

      @NotNull
      public final String getBranchId() {
         return this.branchId;
      }

      /**
       * Equal when both branchId and accountNumber match, and hashCode combines the same two
       * fields with 31 as multiplier.
       */
      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof PrintPdfUseCase.PrintParams)) {
            return false;
         } else {
            PrintPdfUseCase.PrintParams otherParams = (PrintPdfUseCase.PrintParams)other;
            return !Intrinsics.areEqual(this.branchId, otherParams.branchId) ? false : Intrinsics.areEqual(this.accountNumber, otherParams.accountNumber);
         }
      }

      @Override
      public int hashCode() {
         return this.branchId.hashCode() * 31 + this.accountNumber.hashCode();
      }

      @Override
      @NotNull
      public String toString() {
         return "Param(branchId=" + this.branchId + ", accountNumber=" + this.accountNumber + ")";
      }
   }
}
