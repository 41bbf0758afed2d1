package app.remote;

import api.response.ConfirmCloudKeyResponse;

import api.bindings.ActionHandlerP;
import api.request.KeyRequest;
import app.auth.BankApi;

import st.y_2;

import tu.m_2;

public final class QuotedStringSource implements ActionHandlerP {
   private final BankApi api;

   public QuotedStringSource(BankApi api) {
      ku.p_2.f(api, "api");
      this.api = api;
   }

   private static final ConfirmCloudKeyResponse stripQuotes(String value) {
      ku.p_2.f(value, "it");
      // The reply goes through m_2.B with the double-quote character and an empty string; that
      // result, not the raw reply, is wrapped.
      return new ConfirmCloudKeyResponse(m_2.B(value, "\"", "", false, 4, null));
   }

   private static final ConfirmCloudKeyResponse invokeStripQuotes(ju.l_2 mapper, Object value) {
      ku.p_2.f(value, "p0");
      return (ConfirmCloudKeyResponse)mapper.invoke(value);
   }

   /**
    * Confirms the key named by getKeyId() with the request body, then wraps the string reply as
    * ConfirmCloudKeyResponse.
    */
   @Override
   public y_2<ConfirmCloudKeyResponse> execute(KeyRequest request) {
      ku.p_2.f(request, "request");
      y_2 single = this.api.confirmCloudKey(request.getKeyId(), request.getBody());
      ju.l_2 mapper = (ju.l_2<String, ConfirmCloudKeyResponse>) value -> stripQuotes(value);
      single = single.B(item -> invokeStripQuotes(mapper, item));
      ku.p_2.e(single, "map(...)");
      return single;
   }
}
