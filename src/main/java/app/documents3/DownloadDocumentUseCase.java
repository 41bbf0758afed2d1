/*
 * Downloads a printable document and writes it to a file in the cache directory. buildSingle first
 * gets the AppLocale from WalletService.currentWallet. It then builds a print request from the
 * document id, the mapped document type and the locale's remote value, and downloads it. Finally
 * resolveDocumentFile writes the response stream to a file, named by the server if it sent a name
 * and otherwise from a localized string resource. DocumentParams carries the document id and the
 * raw type string.
 */
package app.documents3;

import app.api.PrintGroupApi;
import app.document.DocumentTypeMapper;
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

public final class DownloadDocumentUseCase extends UseCase2<File, DownloadDocumentUseCase.DocumentParams> {
   private final PrintGroupApi printInteractor;
   /**
    * Path of the directory the downloaded file is written into.
    */
   private final String cacheDir;
   /**
    * Despite the field name, this is a WalletService whose currentWallet() Single is consumed as
    * emitting the AppLocale that sets the request language.
    */
   private final WalletService appLocaleInteractor;
   private final Context context;

   public DownloadDocumentUseCase(
      @NotNull PrintGroupApi printInteractor,
      @NotNull String cacheDir,
      @NotNull WalletService appLocaleInteractor,
      @NotNull Context context
   ) {
      super();
      Intrinsics.checkNotNullParameter(printInteractor, "printInteractor");
      Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
      Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
      Intrinsics.checkNotNullParameter(context, "context");
      this.printInteractor = printInteractor;
      this.cacheDir = cacheDir;
      this.appLocaleInteractor = appLocaleInteractor;
      this.context = context;
   }

   @Override
   @NotNull
   protected Single<File> buildSingle(DownloadDocumentUseCase.DocumentParams params) {
      if (params == null) {
         this.failOnNullParams();
         throw new KotlinNothingValueException();
      }
      // The locale must be known before the request can be built, so flatMap starts the download
      // only after currentWallet emits.
      Single appLocaleObservable = this.appLocaleInteractor.currentWallet();
      DownloadDocumentUseCase useCase = this;
      Function1 mapper = (Function1<AppLocale, SingleSource>) (locale) -> buildDownloadRequest(useCase, params, locale);
      Single mapped = appLocaleObservable.flatMap((item) -> invokeDownloadRequestMapper(mapper, item));
      // The download emits a Pair of an optional file name and a response body, and this map turns
      // that pair into the written File.
      Function1 mapper2 = (Function1<Pair, File>) (pair) -> DownloadDocumentUseCase.resolveDocumentFile(useCase, params, pair);
      Single data = mapped.map((item) -> invokeDocumentFileMapper(mapper2, item));
      Intrinsics.checkNotNullExpressionValue(data, "map(...)");
      return data;
   }

   private static final SingleSource buildDownloadRequest(DownloadDocumentUseCase useCase, DownloadDocumentUseCase.DocumentParams params, AppLocale locale) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      PrintGroupApi printApi = useCase.printInteractor;
      // docType goes through DocumentTypeMapper and the locale's remote value selects the
      // language; the remaining request options keep their defaults.
      SingleSource requests = printApi.downloadPrintDoc(PrintGroupApi.getPrintDocRequest$default(printApi, params.getDocId(), DocumentTypeMapper.INSTANCE.map(params.getDocType()), locale.getRemoteValue(), false, null, 24, null));
      return requests;
   }

   private static final File resolveDocumentFile(DownloadDocumentUseCase useCase, DownloadDocumentUseCase.DocumentParams params, Pair destruct) {
      Intrinsics.checkNotNullParameter(destruct, "<destruct>");
      String fileName = (String)destruct.component1();
      ResponseBody response = (ResponseBody)destruct.component2();
      // When the server gives no file name, one is built from a string resource with the doc id
      // and the PDF file format; for docId 42 the pattern receives "42" and that format.
      if (fileName == null) {
         fileName = useCase.context.getString(ResourceIds2.document_pdf_file_name, new Object[]{params.getDocId(), DocumentFormat.PDF.getFileFormat()});
         Intrinsics.checkNotNullExpressionValue(fileName, "getString(...)");
      }

      // A null body is passed on as a null stream rather than rejected here, and the file lands in
      // cacheDir under the resolved name.
      File file = CacheFileWriter.writeFile$default(CacheFileWriter.INSTANCE, useCase.cacheDir, response != null ? response.byteStream() : null, fileName, false, 8, null);
      return file;
   }

   private static final SingleSource invokeDownloadRequestMapper(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (SingleSource)function.invoke(p0);
   }

   private static final File invokeDocumentFileMapper(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (File)function.invoke(p0);
   }

   /**
    * Describes one download: the document id and the type string that DocumentTypeMapper maps.
    */
   public static final class DocumentParams {
      @NotNull
      private final String docId;
      @NotNull
      private final String docType;

      public DocumentParams(@NotNull String docId, @NotNull String docType) {
         super();
         Intrinsics.checkNotNullParameter(docId, "docId");
         Intrinsics.checkNotNullParameter(docType, "docType");
         this.docId = docId;
         this.docType = docType;
      }

      @NotNull
      public final String getDocId() {
         return this.docId;
      }

      @NotNull
      public final String getDocType() {
         return this.docType;
      }

      /**
       * Equal when both docId and docType match, and hashCode combines the same two fields with 31
       * as multiplier.
       */
      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof DownloadDocumentUseCase.DocumentParams)) {
            return false;
         } else {
            DownloadDocumentUseCase.DocumentParams otherParams = (DownloadDocumentUseCase.DocumentParams)other;
            return !Intrinsics.areEqual(this.docId, otherParams.docId) ? false : Intrinsics.areEqual(this.docType, otherParams.docType);
         }
      }

      @Override
      public int hashCode() {
         return this.docId.hashCode() * 31 + this.docType.hashCode();
      }

      @Override
      @NotNull
      public String toString() {
         return "Param(docId=" + this.docId + ", docType=" + this.docType + ")";
      }
   }
}
