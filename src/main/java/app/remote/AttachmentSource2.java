package app.remote;

import java.util.List;

import api.bindings.ExportCreditInfoDataSource;
import api.request.ExportCreditInfoRequest;

import st.y_2;

import tu.m_2;

public final class AttachmentSource2 implements ExportCreditInfoDataSource {
   private final app.auth.BankApi api;

   public AttachmentSource2(app.auth.BankApi api) {
      ku.p_2.f(api, "api");
      this.api = api;
   }

   // Pairs the quoted file name from the Content-Disposition header with the response body.
   private static final Xt.q parseAttachment(retrofit2.Response response) {
      ku.p_2.f(response, "it");
      String header = response.headers().get("Content-Disposition");
      String fileName;
      if (header != null) {
         // The header is handed to m_2.x0 with the double-quote character; element 1 of the
         // returned list becomes the file name.
         List parts = m_2.x0(header, new String[]{"\""}, false, 0, 6, null);
         if (parts != null) {
            fileName = (String)parts.get(1);
            return Xt.x_2.a(fileName, response.body());
         }
      }

      // Without a Content-Disposition header the name is null, but the body is still returned.
      fileName = null;
      return Xt.x_2.a(fileName, response.body());
   }

   private static final Xt.q invokeParseAttachment(ju.l_2 mapper, Object value) {
      ku.p_2.f(value, "p0");
      return (Xt.q)mapper.invoke(value);
   }

   /**
    * Exports credit info with the request's type, locale, print flag and data, yielding a file
    * name, possibly null, and the body.
    */
   @Override
   public y_2<Xt.q<String, okhttp3.ResponseBody>> execute(ExportCreditInfoRequest request) {
      ku.p_2.f(request, "request");
      y_2 single = this.api.exportOrganizationCredit(request.getExportType(), request.getLocale(), request.isPrint(), request.getExportData());
      ju.l_2 mapper = (ju.l_2<retrofit2.Response, Xt.q>) response -> parseAttachment(response);
      single = single.B(item -> invokeParseAttachment(mapper, item));
      ku.p_2.e(single, "map(...)");
      return single;
   }
}
