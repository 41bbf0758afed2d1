/*
 * Reads the stored fields of one QR-code document from the SBP_QR_CODE_REF thesaurus. The request
 * is filtered by document id and asks for a fixed set of columns. readSettings reduces the reply
 * to the first row's field map, or an empty map when no row comes back. isReadOnly asks the rights
 * use case with its read-only parameter. The column list is built once in the constructor and
 * reused on every request.
 */
package app.documents5;

import api.request.RefsFilterRequest;
import api.request.ThesaurusFilteredRequest;
import api.response.RefsFilterResult;
import app.action.DocumentRightCheckUseCase;
import app.base.BaseRepository;
import app.di5.ThesaurusRepository;
import app.service.SettingsReader;
import app.settings2.ThesaurusType;
import io.reactivex.Single;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class QrCodeDocumentRepository extends BaseRepository implements SettingsReader {
   private final ThesaurusRepository thesaurusRepository;
   private final DocumentRightCheckUseCase checkDocumentRightUseCase;
   /**
    * Column names requested on every read; a field missing from this list never appears in the
    * returned map.
    */
   private final List<String> docFields;

   public QrCodeDocumentRepository(ThesaurusRepository thesaurusRepository, DocumentRightCheckUseCase checkDocumentRightUseCase) {
      super();
      Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
      Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
      this.thesaurusRepository = thesaurusRepository;
      this.checkDocumentRightUseCase = checkDocumentRightUseCase;
      this.docFields = CollectionsKt.listOf(new String[]{"merchant_name", "amount", "account", "payment_purpose", "qr_id", "payload", "content", "nds_rate", "qr_type", "description", "qr_ttl_unit", "qr_ttl_value", "status", "customer_id", "customer_name", "subscription_purpose", "merchant_id", "redirect_link", "subscription_service_id", "subscription_service_name"});
   }

   @Override
   public Single<Map<String, String>> readSettings(String docId) {
      Intrinsics.checkNotNullParameter(docId, "docId");
      // The filter matches rows by doc_id. Default mask 4 leaves the third request parameter at
      // its default; the others are given explicitly.
      Single settings = (Single)this.thesaurusRepository.getDataSource().execute(new ThesaurusFilteredRequest(ThesaurusType.SBP_QR_CODE_REF.getThesaurusName(), new RefsFilterRequest(this.docFields, "[doc_id]==" + docId, null, Integer.valueOf(0), CollectionsKt.emptyList(), 4, (DefaultConstructorMarker)null)));
      Function1 fieldMapper = (Function1<RefsFilterResult, Map>) result -> toFieldMap(result);
      Single fieldMaps = settings.map(o -> mapFieldMap(fieldMapper, o));
      Intrinsics.checkNotNullExpressionValue(fieldMaps, "map(...)");
      return fieldMaps;
   }

   @Override
   public Single<Boolean> isReadOnly() {
      // The read-only parameter comes from the DocumentRightCheckUseCase companion factory, so the
      // check is not tied to any document id.
      return this.checkDocumentRightUseCase.execute(DocumentRightCheckUseCase.DocumentParam.Companion.readOnly());
   }

   private static final Map toFieldMap(RefsFilterResult it) {
      Intrinsics.checkNotNullParameter(it, "it");
      List<Map<String, String>> content = it.getContent();
      Map fieldMap;
      // A null or empty content list gives an empty map. With several rows, only the first is
      // returned.
      if (content != null) {
         fieldMap = (Map)CollectionsKt.firstOrNull(content);
         if (fieldMap != null) {
            return fieldMap;
         }
      }

      fieldMap = MapsKt.emptyMap();
      return fieldMap;
   }

   private static final Map mapFieldMap(Function1 mapper, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (Map)mapper.invoke(p0);
   }
}
