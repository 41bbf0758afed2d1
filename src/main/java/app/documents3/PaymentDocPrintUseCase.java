/*
 * Downloads a payment document as a PDF and saves it through CacheFileWriter. It first reads the
 * current AppLocale, then builds an export request from the payment id, the document type, the
 * locale's remote value and the upper-cased PDF format. The response pair is saved under the
 * server's file name, or under a localized name built from the payment id. The Completable only
 * reports whether this chain finished; the saved file is not passed on.
 */
package app.documents3;

import api.request.ExportDocRequest;

import app.api.PrintGroupApi;
import format.DocumentFormat;
import app.locale.AppLocale;
import app.resource.ids.ResourceIds2;
import app.service.WalletService;
import app.ui.util.CacheFileWriter;
import app.usecase.UseCase;

import android.content.Context;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Params are required: a null value is rejected in buildCompletable before any request is made.
 */
public final class PaymentDocPrintUseCase extends UseCase<PaymentDocPrintUseCase.PaymentDocParams> {
   private final Context context;
   /**
    * Only currentWallet is used from this service, and its value is treated as an AppLocale.
    */
   private final WalletService appLocaleInteractor;
   private final PrintGroupApi printInteractor;

   public PaymentDocPrintUseCase(Context ctx, PrintGroupApi printInteractor, WalletService appLocaleInteractor) {
      super();
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      Intrinsics.checkNotNullParameter(printInteractor, "printInteractor");
      Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
      this.context = ctx;
      this.printInteractor = printInteractor;
      this.appLocaleInteractor = appLocaleInteractor;
   }

   private static final SingleSource buildCompletable$buildPrintRequest(PaymentDocPrintUseCase.PaymentDocParams params, PaymentDocPrintUseCase useCase, AppLocale locale) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      PrintGroupApi printInteractor = useCase.printInteractor;
      String paymentId = params.getPaymentId();
      String docType = params.getDocType();
      String remoteValue = locale.getRemoteValue();
      // Locale.ROOT keeps the upper-casing independent of the device language, so a format of
      // "pdf" becomes "PDF" on every device.
      String format = DocumentFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(format, "toUpperCase(...)");
      ExportDocRequest request = PrintGroupApi.getPrintDocRequest$default(printInteractor, paymentId, docType, remoteValue, false, format, 8, null);
      // The download yields a Pair of an optional file name and an optional ResponseBody, which
      // shareDocument takes apart.
      return useCase.printInteractor.downloadPrintDoc(request);
   }

   private static final SingleSource buildCompletable$lambda$0(Function1 printRequest, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (SingleSource) printRequest.invoke(p0);
   }

   private static final Unit buildCompletable$lambda$1$shareDocument(PaymentDocPrintUseCase useCase, PaymentDocPrintUseCase.PaymentDocParams params, Pair pair) {
      String fileName = (String) pair.component1();
      ResponseBody response = (ResponseBody) pair.component2();
      // When the server sends no name, one is formatted from a string resource with the payment id
      // and the PDF file format.
      if (fileName == null) {
         fileName = useCase.context.getString(ResourceIds2.payment_doc_file_name, params.getPaymentId(), DocumentFormat.PDF.getFileFormat());
         Intrinsics.checkNotNullExpressionValue(fileName, "getString(...)");
      }

      // A null body hands a null stream to saveFile. The remaining arguments are passed as given.
      CacheFileWriter.saveFile$default(CacheFileWriter.INSTANCE, useCase.context, response != null ? response.byteStream() : null, fileName, false, 8, null);
      return Unit.INSTANCE;
   }

   private static final void buildCompletable$lambda$1(Function1 share, Object p0) {
      share.invoke(p0);
   }

   @Override
   protected Completable buildCompletable(PaymentDocPrintUseCase.PaymentDocParams params) {
      // The throw ends this branch even if onNullParams returns normally.
      if (params == null) {
         this.onNullParams();
         throw new KotlinNothingValueException();
      } else {
         Single appLocale = this.appLocaleInteractor.currentWallet();
         PaymentDocPrintUseCase useCase = this;
         Function1 printRequest = (Function1<AppLocale, SingleSource>) locale -> buildCompletable$buildPrintRequest(params, useCase, locale);
         // flatMap orders the steps: the download starts only after the locale has been emitted.
         Single printedDoc = appLocale.flatMap(o -> buildCompletable$lambda$0(printRequest, o));
         Function1 share = (Function1<Pair, Unit>) pair -> buildCompletable$lambda$1$shareDocument(useCase, params, pair);
         // Saving runs as a side effect in doOnSuccess. An exception while saving turns into an
         // error of the Completable, and ignoreElement drops the pair.
         Completable completable = printedDoc.doOnSuccess(o -> buildCompletable$lambda$1(share, o)).ignoreElement();
         Intrinsics.checkNotNullExpressionValue(completable, "ignoreElement(...)");
         return completable;
      }
   }

   /**
    * Value object for one print request. Equality and hashing use both fields, and the constructor
    * rejects null for either.
    */
   public static final class PaymentDocParams {
      private final String docType;
      private final String paymentId;

      public PaymentDocParams(String paymentId, String docType) {
         super();
         Intrinsics.checkNotNullParameter(paymentId, "paymentId");
         Intrinsics.checkNotNullParameter(docType, "docType");
         this.paymentId = paymentId;
         this.docType = docType;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof PaymentDocPrintUseCase.PaymentDocParams)) {
            return false;
         } else {
            PaymentDocPrintUseCase.PaymentDocParams params = (PaymentDocPrintUseCase.PaymentDocParams) other;
            if (!Intrinsics.areEqual(this.paymentId, params.paymentId)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.docType, params.docType);
            }
         }
      }

      public final String getDocType() {
         return this.docType;
      }

      public final String getPaymentId() {
         return this.paymentId;
      }

      @Override
      public int hashCode() {
         // Combines both hashes with a multiplier of 31. For example, paymentId "a" (97) and
         // docType "b" (98) give 97 * 31 + 98 = 3105.
         return this.paymentId.hashCode() * 31 + this.docType.hashCode();
      }

      @Override
      public String toString() {
         // The text starts with "Param(" rather than the class name.
         return "Param(paymentId=" + this.paymentId + ", docType=" + this.docType + ")";
      }
   }
}
