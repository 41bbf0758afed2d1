/*
 * Reads and deletes QR-code related records in thesaurus tables, exports a QR code to a file and
 * checks document rights. getCustomerInfo and loadProperties each build a filter on qr_id with a
 * fixed column list and run it against a thesaurus. Each reduces the rows to the first row's map,
 * or to an empty map when there is none. saveQrCodeAsFile, the right checks and deleteCard hand
 * their arguments to a use case or repository and return its result unchanged. The column lists
 * are built once in the constructor and only read afterwards.
 */
package app.documents5;

import api.request.ThesaurusFilteredRequest;
import api.request.RefsFilterRequest;
import api.request.ThesaurusTopicRequest;

import api.response.RefsFilterResult;

import app.di5.ThesaurusRepository;

import app.documents3.SbpQrExportUseCase;

import app.base.BaseRepository;

import app.action.DocumentRightCheckUseCase;
import app.action.DocumentAction;

import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.service.ProfileLookup;

import app.settings2.ThesaurusType;
import kotlin.collections.CollectionsKt;

public final class QrCodeInteractor extends BaseRepository implements ProfileLookup {

    private final ThesaurusRepository thesaurusRepository;
    private final SbpQrExportUseCase downloadQrCodeAsFileUseCase;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    /**
     * Column names passed to RefsFilterRequest in getCustomerInfo.
     */
    private final List<String> customerFieldNames;
    /**
     * Column names passed to RefsFilterRequest in loadProperties.
     */
    private final List<String> qrFieldNames;

    public QrCodeInteractor(
            ThesaurusRepository thesaurusRepository,
            SbpQrExportUseCase downloadQrCodeAsFileUseCase,
            DocumentRightCheckUseCase checkDocumentRightUseCase
    ) {
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(downloadQrCodeAsFileUseCase, "downloadQrCodeAsFileUseCase");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        this.thesaurusRepository = thesaurusRepository;
        this.downloadQrCodeAsFileUseCase = downloadQrCodeAsFileUseCase;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        // Both lists are built once here and reused by every request: eleven customer columns and
        // five QR columns.
        this.customerFieldNames = CollectionsKt.listOf(new String[]{"doc_id", "status", "customer_name", "customer_id", "merchant_name", "subscription_purpose", "member_id", "comments", "redirect_link", "subscription_service_id", "subscription_service_name"});
        this.qrFieldNames = CollectionsKt.listOf(new String[]{"payload", "content", "qr_ttl_unit", "qr_ttl_value", "amount"});
    }

    /**
     * Adapter for the map step in loadProperties. It rejects a null input and casts the function's
     * result to Map.
     */
    private static final Map applyQrFieldsMapping(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Map) tmp0.invoke(p0);
    }

    /**
     * When the content list is null, or no row comes back from it, the result falls back to
     * MapsKt.emptyMap() instead of null.
     */
    private static final Map extractContentMap(RefsFilterResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        List<Map<String, String>> content = it.getContent();
        // Only the first row is used; any further rows matching the same qr_id are ignored.
        Map map = content != null ? (Map) CollectionsKt.firstOrNull(content) : null;
        return map != null ? map : MapsKt.emptyMap();
    }

    /**
     * Adapter for the map step in getCustomerInfo, with the same null check and Map cast.
     */
    private static final Map applyContentMapping(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Map) tmp0.invoke(p0);
    }

    /**
     * Applies the same first-row-or-empty-map rule as extractContentMap, written with an explicit
     * null check; loadProperties uses it.
     */
    private static final Map extractContentMapOrEmpty(RefsFilterResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        List<Map<String, String>> content = it.getContent();
        Map map = null;
        if (content != null) {
            map = (Map) CollectionsKt.firstOrNull(content);
        }
        return map == null ? MapsKt.emptyMap() : map;
    }

    @Override
    public io.reactivex.Single<Map<String, String>> getCustomerInfo(String qrId) {
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        String thesaurusName = ThesaurusType.SBP_CUSTOMERS_REF.getThesaurusName();
        // The id is placed between single quotes in the filter, so qrId 7f3 gives [qr_id]=='7f3'.
        String filter = "[qr_id]=='" + qrId + "'";
        List<String> list = this.customerFieldNames;
        RefsFilterRequest request = new RefsFilterRequest(list, filter, null, null, null, 28, null);
        ThesaurusFilteredRequest request2 = new ThesaurusFilteredRequest(thesaurusName, request);
        // Runs through execute, while loadProperties uses executeDirect on the same repository
        // call.
        io.reactivex.Single d2 = (io.reactivex.Single) this.thesaurusRepository.getFilteredRefs().execute(request2);
        Function1<RefsFilterResult, Map> function1 = result -> extractContentMap(result);


        // A result with no matching row emits an empty map rather than an error.
        io.reactivex.Single m1 = d2.map(o -> applyContentMapping(function1, o));
        Intrinsics.checkNotNullExpressionValue(m1, "map(...)");
        return m1;
    }

    @Override
    public io.reactivex.Completable saveQrCodeAsFile(String qrId, String merchantName, String amount) {
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(amount, "amount");
        // qrId, merchantName and amount are packed into one QrExportParam, and amount stays a
        // string.
        return this.downloadQrCodeAsFileUseCase.execute(new SbpQrExportUseCase.QrExportParam(qrId, merchantName, amount));
    }

    @Override
    public io.reactivex.Single<Map<String, String>> loadProperties(String qrId) {
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        ThesaurusFilteredRequest request = new ThesaurusFilteredRequest(ThesaurusType.SBP_QR_CODE_REF.getThesaurusName(), new RefsFilterRequest(this.qrFieldNames, "[qr_id]=='" + qrId + "'", null, null, null, 28, null));
        // Runs through executeDirect instead of execute. The request is otherwise built like the
        // one in getCustomerInfo, but with the QR column list and the SBP_QR_CODE_REF thesaurus.
        io.reactivex.Single e = (io.reactivex.Single) this.thesaurusRepository.getFilteredRefs().executeDirect(request);
        Function1<RefsFilterResult, Map> function1 = result -> extractContentMapOrEmpty(result);

        io.reactivex.Single m1 = e.map(o -> applyQrFieldsMapping(function1, o));
        Intrinsics.checkNotNullExpressionValue(m1, "map(...)");
        return m1;
    }

    @Override
    public io.reactivex.Single<Boolean> checkDocumentRight(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // Only docType and docRightType are supplied; the third value is null.
        return this.checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam(docType, docRightType, null, 4, null));
    }

    @Override
    public io.reactivex.Single<Boolean> checkDefaultDocumentRight() {
        // Uses the params from createDefault instead of values from the caller.
        return this.checkDocumentRightUseCase.execute(DocumentRightCheckUseCase.DocumentParam.Companion.createDefault());
    }

    @Override
    public io.reactivex.Completable deleteCard(String qrId) {
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        // Removes the record keyed by qrId from SBP_CUSTOMERS_REF, the same thesaurus that
        // getCustomerInfo reads.
        return this.thesaurusRepository.deleteRecord().execute(new ThesaurusTopicRequest(ThesaurusType.SBP_CUSTOMERS_REF.getThesaurusName(), qrId));
    }
}
