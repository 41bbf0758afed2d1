/*
 * Holds a non-null session id and a non-null list of document ids. It has no equals or getters, so
 * instances compare by identity.
 */
package api.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SessionDocsRequest {
   private final String sessionId;
   private final List<String> docIds;

   public SessionDocsRequest(String sessionId, List<String> docIds) {
      Intrinsics.checkNotNullParameter(sessionId, "sessionId");
      Intrinsics.checkNotNullParameter(docIds, "docIds");
      this.sessionId = sessionId;
      this.docIds = docIds;
   }
}
