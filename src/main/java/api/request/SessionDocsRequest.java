package api.request;

import java.util.List;
import ku.p_2;

/**
 * docIds is kept by reference, not copied. There is no equals override, so instances compare by
 * identity.
 */
public final class SessionDocsRequest {
   private final String sessionId;
   private final List<String> docIds;

   public SessionDocsRequest(String sessionId, List<String> docIds) {
      p_2.f(sessionId, "sessionId");
      p_2.f(docIds, "docIds");
      this.sessionId = sessionId;
      this.docIds = docIds;
   }
}
