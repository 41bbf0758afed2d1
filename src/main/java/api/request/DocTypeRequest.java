package api.request;

import java.util.List;
import ku.p_2;

public final class DocTypeRequest {
   public static final int $stable = 8;
   private final String docType;
   private final List<String> docIds;

   public DocTypeRequest(String docType, List<String> docIds) {
      p_2.f(docType, "docType");
      p_2.f(docIds, "docIds");
      this.docType = docType;
      this.docIds = docIds;
   }

   /**
    * Builds a session request from docIds alone. docType is not carried over, and the same list
    * instance is shared, not copied.
    */
   public final SessionDocsRequest withSession(String sessionId) {
      p_2.f(sessionId, "sessionId");
      return new SessionDocsRequest(sessionId, this.docIds);
   }

   public final String getDocType() {
      return this.docType;
   }
}
