/*
 * Serves SBP reference data and document checks by delegating to a thesaurus repository and two
 * use cases. Thesaurus calls name a reference type, send a filter or delete request, and reshape
 * the result. A merchant lookup becomes a yes/no availability flag, and a paged search over B2B QR
 * code refs becomes a list of field maps. Right and account checks pass their parameters to the
 * use cases and return the Boolean Single unchanged.
 */
package app.documents5;

import api.request.RefsFilterRequest;
import api.request.ThesaurusFilteredRequest;
import api.request.ThesaurusTopicRequest;

import api.response.RefsFilterResult;

import app.action.DocumentRightCheckUseCase;

import app.dataprovider.ThesaurusDeps;

import app.documents3.AccountCheckUseCase;

import app.service.MessageService;

import app.settings2.ThesaurusType;

import app.base.BaseRepository;

import kotlin.collections.CollectionsKt;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public final class SbpDocumentRepository extends BaseRepository implements MessageService {

    private final ThesaurusDeps thesaurusRepository;

    private final DocumentRightCheckUseCase checkDocumentRightUseCase;

    private final AccountCheckUseCase checkAllowedAccountsUseCase;

    /**
     * The five field names that the text query in queryMessages is matched against.
     */
    private final List<String> searchFields;

    public SbpDocumentRepository(ThesaurusDeps thesaurusRepository,
                                 DocumentRightCheckUseCase checkDocumentRightUseCase,
                                 AccountCheckUseCase checkAllowedAccountsUseCase) {
        this.thesaurusRepository = thesaurusRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.checkAllowedAccountsUseCase = checkAllowedAccountsUseCase;
        this.searchFields = CollectionsKt.listOf(new String[]{
                "merchant_name",
                "payment_purpose",
                "amount",
                "account",
                "qr_id"
        });
    }

    @Override
    public Completable deleteB2bQrCodeRef(String qrId) {
        // Removes the record whose key is qrId from the SBP B2B QR code reference list.
        return thesaurusRepository.deleteRecord().request(
                new ThesaurusTopicRequest(ThesaurusType.SBP_B2B_QR_CODE_REF.getThesaurusName(), qrId));
    }

    // The filter is built with all of its default values (mask 31).
    @Override
    public final Single<Boolean> isAvailable() {
        return ((Single<RefsFilterResult>) thesaurusRepository.filteredRefs().request(new ThesaurusFilteredRequest(
                ThesaurusType.SBP_MERCHANT_REF.getThesaurusName(), new RefsFilterRequest(null, null, null, null, null, 31, null)))).map(refsFilterResult -> {
            List<Map<String, String>> content = refsFilterResult.getContent();
            // True only when the merchant reference returns at least one row; null or empty
            // content gives false.
            return content != null && !content.isEmpty();
        });
    }

    @Override
    public final Single<Boolean> checkDocumentRight(final String docType,
                                                    final app.action.DocumentAction docRightType) {
        // Only the document type and action vary; the other three arguments are the same for every
        // call.
        return checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam(docType, docRightType, null, 4, null));
    }

    @Override
    public final Single<Boolean> checkDefaultDocumentRight() {
        return checkDocumentRightUseCase.execute(DocumentRightCheckUseCase.DocumentParam.Companion.defaultParam());
    }

    @Override
    public final Single<Boolean> markRead(final String docType) {
        // Runs the allowed-accounts check for docType with both boolean flags false and passes its
        // Boolean result through unchanged.
        return checkAllowedAccountsUseCase.execute(new AccountCheckUseCase.AccountCheckParams(docType, false, false, 6, null));
    }

    @Override
    public final Single<List<Map<String, String>>> queryMessages(
            final String query, int offset, int limit, final List<String> sortingFields) {
        // clear() is called on filteredRefs before the new request is sent from it, so these two
        // calls must keep this order.
        thesaurusRepository.filteredRefs().clear();
        String thesaurusName = ThesaurusType.SBP_B2B_QR_CODE_REF.getThesaurusName();
        List<String> searchFields = this.searchFields;
        // RefsFilterRequest takes limit before offset: queryMessages('tea', 40, 20, fields) asks
        // for 20 rows starting at row 40.
        Integer limit2 = Integer.valueOf(limit);
        Integer offset2 = Integer.valueOf(offset);
        return ((Single<RefsFilterResult>)thesaurusRepository.filteredRefs().request(
                new ThesaurusFilteredRequest(
                        thesaurusName,
                        new RefsFilterRequest(
                                searchFields,
                                query,
                                limit2,
                                offset2,
                                sortingFields)))).map(
                (refsFilterResult) -> {
                    List<Map<String, String>> content = refsFilterResult.getContent();
                    // Null content is replaced by CollectionsKt.emptyList() rather than passed on to
                    // subscribers.
                    return content == null ? CollectionsKt.emptyList() : content;
                });
    }
}
