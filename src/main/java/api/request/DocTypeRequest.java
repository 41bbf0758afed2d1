/*
 * Pairs a document type with document ids and, given a session id, converts to a
 * SessionDocsRequest that carries the ids over but not docType. There is no equals override, so
 * instances compare by identity.
 */
package api.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DocTypeRequest {
   public static final int $stable = 8;
   private final String docType;
   private final List<String> docIds;

   public DocTypeRequest(String docType, List<String> docIds) {
      Intrinsics.checkNotNullParameter(docType, "docType");
      Intrinsics.checkNotNullParameter(docIds, "docIds");
      this.docType = docType;
      this.docIds = docIds;
   }

   /** A request for the document type alone (its meta data), with no documents. */
   public DocTypeRequest(String docType) {
      this(docType, kotlin.collections.CollectionsKt.emptyList());
   }

   /** The same request as withSession. */
   public final SessionDocsRequest withSessionId(String sessionId) {
      return withSession(sessionId);
   }

   /**
    * The new request receives this request's docIds list reference. The one-argument constructor's
    * empty list yields a request with no ids.
    */
   public final SessionDocsRequest withSession(String sessionId) {
      Intrinsics.checkNotNullParameter(sessionId, "sessionId");
      return new SessionDocsRequest(sessionId, this.docIds);
   }

   public final String getDocType() {
      return this.docType;
   }
}
