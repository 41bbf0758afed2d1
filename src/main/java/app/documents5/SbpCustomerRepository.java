/*
 * Manages SBP customer records and document field metadata under two interfaces. createSbpCustomer
 * adds a topic entry to the SBP_CUSTOMERS_REF thesaurus, wraps the answer in a
 * TopicContentResponse, and clears the thesaurus cache once the call succeeds. exportMap loads
 * document metadata and keeps only its field map. The remaining overrides give ExportService and
 * SbpQrCodeInteractor names to these same operations, so each one shares the same side effects.
 */
package app.documents5;

import api.request.TopicContentRequest;
import api.response.TopicContentResponse;

import app.base.BaseRepository;
import app.documents4.GetDocumentMetaUseCase;
import meta.MetaValue;
import app.di5.ThesaurusRepository;
import app.service.ExportService;
import app.session.SessionManager;
import app.settings2.ThesaurusType;

import io.reactivex.Single;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SbpCustomerRepository extends BaseRepository implements ExportService, app.interactors.SbpQrCodeInteractor {
    private final ThesaurusRepository thesaurusRepository;
    private final GetDocumentMetaUseCase docMetaUseCase;
    private final SessionManager sessionManager;

    public SbpCustomerRepository(ThesaurusRepository thesaurusRepository, GetDocumentMetaUseCase docMetaUseCase, SessionManager sessionManager) {
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(docMetaUseCase, "docMetaUseCase");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.thesaurusRepository = thesaurusRepository;
        this.docMetaUseCase = docMetaUseCase;
        this.sessionManager = sessionManager;
    }

    @Override // app.service.ExportService
    public Single<TopicContentResponse> createSbpCustomer(String qrId, String clientId, String clientName) {
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(clientName, "clientName");
        // The entry's content map holds customer_id and customer_name, and qrId is passed as the
        // third request field. Each answer is wrapped in a new TopicContentResponse.
        Single single = ((Single<?>) this.thesaurusRepository.addTopicContent().call(new TopicContentRequest(ThesaurusType.SBP_CUSTOMERS_REF.getThesaurusName(), MapsKt.hashMapOf(TuplesKt.to("customer_id", clientId), TuplesKt.to("customer_name", clientName)), qrId))).map(answer -> new TopicContentResponse((Object) answer));
        final Function1<TopicContentResponse, Unit> callback = topicContentResponse -> createSbpCustomer$lambda$3(this, topicContentResponse);
        // The cache is cleared only on success, so later thesaurus reads refetch data that now
        // includes the new customer. On failure the cache is left untouched.
        Single<TopicContentResponse> singleP = single.doOnSuccess(obj -> callback.invoke((TopicContentResponse) obj));
        Intrinsics.checkNotNullExpressionValue(singleP, "doOnSuccess(...)");
        return singleP;
    }

    private static final Unit createSbpCustomer$lambda$3(SbpCustomerRepository sbpCustomerRepository, TopicContentResponse topicContentResponse) {
        // Clears the whole thesaurus cache, not just the SBP customer topic.
        sbpCustomerRepository.thesaurusRepository.getCache().clear();
        return Unit.INSTANCE;
    }

    @Override // app.service.ExportService
    public boolean isExported() {
        // Refused while the client's access is restricted.
        return this.sessionManager.isRestricted();
    }

    @Override // app.service.ExportService
    public Single<Map<String, MetaValue>> exportMap(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The use case emits a Pair, and only its first component is kept below.
        Single singleC = this.docMetaUseCase.execute(new GetDocumentMetaUseCase.DocumentMetaParam(type));
        final Function1<Pair, Map> mapper = pair -> exportMap$lambda$0(pair);
        Single<Map<String, MetaValue>> singleB = singleC.map(obj -> {
            Intrinsics.checkNotNullParameter(obj, "p0");
            return mapper.invoke((Pair) obj);
        });
        Intrinsics.checkNotNullExpressionValue(singleB, "map(...)");
        return singleB;
    }

    private static final Map exportMap$lambda$0(Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        // Returns the first component as the field map and discards the second.
        return (Map) pair.component1();
    }

    /** createSbpCustomer under ExportService's name: the customer entry (qrId, clientId, clientName) saved. */
    @Override // app.service.ExportService
    public Single<api.ApiResponse> exportResponse(String qrId, String clientId, String clientName) {
        // Each call creates a new customer entry and clears the cache, just as createSbpCustomer
        // does.
        return createSbpCustomer(qrId, clientId, clientName).map(response -> (api.ApiResponse) response);
    }

    // app.interactors.SbpQrCodeInteractor (the customer editor's names for the operations above).

    @Override // app.interactors.SbpQrCodeInteractor
    public Single<Map<String, MetaValue>> loadDocumentFields(String docType) {
        // Same Single as exportMap, so document types are handled the same way.
        return exportMap(docType);
    }

    @Override // app.interactors.SbpQrCodeInteractor
    public boolean isRestricted() {
        // Returns the session's restriction flag through isExported.
        return isExported();
    }

    @Override // app.interactors.SbpQrCodeInteractor
    public Single<app.responses.RegistrationResponse> registerQrCode(String qrId, String clientId, String clientName) {
        // Every call performs a full creation, including the cache clear, and returns only the id
        // of the created entry.
        return createSbpCustomer(qrId, clientId, clientName).map(response -> new app.responses.RegistrationResponse(response.getId()));
    }
}
