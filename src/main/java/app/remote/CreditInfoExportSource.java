/*
 * Requests a credit information export from the api with the request's export type, locale, print
 * flag and data. It then turns the raw Retrofit response into a pair of file name and body, taking
 * the name from the quoted part of the Content-Disposition header.
 */
package app.remote;

import java.util.List;

import api.bindings.ExportCreditInfoDataSource;
import api.request.ExportCreditInfoRequest;

import io.reactivex.Single;

import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CreditInfoExportSource implements ExportCreditInfoDataSource {
   private final app.auth.BankApi api;

   public CreditInfoExportSource(app.auth.BankApi api) {
      Intrinsics.checkNotNullParameter(api, "api");
      this.api = api;
   }

   // Pairs the quoted file name from the Content-Disposition header with the response body.
   private static final Pair parseAttachment(retrofit2.Response response) {
      Intrinsics.checkNotNullParameter(response, "it");
      // Headers.get returns null when the header is absent, which falls through to a null file
      // name.
      String header = response.headers().get("Content-Disposition");
      String fileName;
      if (header != null) {
         // The header is handed to StringsKt.split with the double-quote character; element 1 of the
         // returned list becomes the file name.
         List parts = StringsKt.split(header, new String[]{"\""}, false, 0);
         // Example: attachment; filename="report.pdf" splits into three parts, so part 1 is
         // report.pdf. A header with no quote gives one part and a null name.
         if (parts != null && parts.size() > 1) {
            fileName = (String)parts.get(1);
            return TuplesKt.to(fileName, response.body());
         }
      }

      // Retrofit's body() is null for a non-successful response, so either half of the pair can be
      // null.
      fileName = null;
      return TuplesKt.to(fileName, response.body());
   }

   private static final Pair invokeParseAttachment(Function1 mapper, Object value) {
      Intrinsics.checkNotNullParameter(value, "p0");
      return (Pair)mapper.invoke(value);
   }

   @Override
   public Single<Pair<String, okhttp3.ResponseBody>> execute(ExportCreditInfoRequest request) {
      Intrinsics.checkNotNullParameter(request, "request");
      Single single = this.api.exportOrganizationCredit(request.getExportType(), request.getLocale(), request.isPrint(), request.getExportData());
      Function1 mapper = (Function1<retrofit2.Response, Pair>) response -> parseAttachment(response);
      single = single.map(item -> invokeParseAttachment(mapper, item));
      Intrinsics.checkNotNullExpressionValue(single, "map(...)");
      return single;
   }
}
