/*
 * Confirmation and signing operations for payment documents, each delegating to an injected
 * repository or use case and returning its Single. loadDocumentConfirmations is the one branching
 * path: exactly one document id goes through loadDfpConfirmTypes, which first collects DFP data
 * and then confirms that document with it, while any other count goes through
 * loadGroupConfirmTypes without DFP data; both return a list, so callers handle a single shape.
 * The remaining methods issue single requests for confirm types, signatures, a session token,
 * right checks, the locale name and the payment token confirm types. tokenHash and sessionId are
 * passed on unchanged to whichever request takes them.
 */
package app.documents5;

import api.request.ConfirmTypeSetRequest;
import api.request.ConfirmSessionIdRequest;

import app.action.DocumentRightCheckUseCase;

import app.documents3.AppLocaleNameUseCase;
import app.documents3.ConfirmDocumentUseCase;
import app.documents3.ConfirmTypesUseCase;
import app.documents3.DfpDataUseCase;
import app.documents3.GroupConfirmDocumentUseCase;
import app.documents3.SelectConfirmTypeUseCase;

import app.model4.ConfirmResultModel;
import app.model4.ConfirmTypesModel;

import app.service.PaymentConfirmationContract;

import codes.AuthType;

import vsk.response.VskConfirmationResponse;

import app.di5.ConfirmationRepository;

import app.base.BaseRepository;

import app.usecase.UseCase2;

import vsk.request.ConfirmationRequest;

import kotlin.collections.CollectionsKt;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentConfirmationService extends BaseRepository implements PaymentConfirmationContract {

    private final ConfirmationRepository confirmationRepository;

    private final ConfirmDocumentUseCase confirmDocumentUseCase;

    /**
     * Used only by checkDocumentRight, always with the companion's create() parameter.
     */
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;

    private final ConfirmTypesUseCase loadPaymentTokenConfirmTypesUseCase;

    private final SelectConfirmTypeUseCase loadDefaultPaymentTokenConfirmTypeUseCase;

    /**
     * Used only when the number of document ids is not exactly one.
     */
    private final GroupConfirmDocumentUseCase groupConfirmDocumentUseCase;

    private final AppLocaleNameUseCase getVskAppLocaleNameUseCase;

    /**
     * Source of the DFP map, read only on the single-document path.
     */
    private final DfpDataUseCase dfpCollectUseCase;

    public PaymentConfirmationService(
            ConfirmationRepository confirmationRepository,
            ConfirmDocumentUseCase confirmDocumentUseCase,
            DocumentRightCheckUseCase checkDocumentRightUseCase,
            ConfirmTypesUseCase loadPaymentTokenConfirmTypesUseCase,
            SelectConfirmTypeUseCase loadDefaultPaymentTokenConfirmTypeUseCase,
            GroupConfirmDocumentUseCase groupConfirmDocumentUseCase,
            AppLocaleNameUseCase getVskAppLocaleNameUseCase,
            DfpDataUseCase dfpCollectUseCase) {
        super();
        Intrinsics.checkNotNullParameter(confirmationRepository, "confirmationRepository");
        Intrinsics.checkNotNullParameter(confirmDocumentUseCase, "confirmDocumentUseCase");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(loadPaymentTokenConfirmTypesUseCase, "loadPaymentTokenConfirmTypesUseCase");
        Intrinsics.checkNotNullParameter(loadDefaultPaymentTokenConfirmTypeUseCase, "loadDefaultPaymentTokenConfirmTypeUseCase");
        Intrinsics.checkNotNullParameter(groupConfirmDocumentUseCase, "groupConfirmDocumentUseCase");
        Intrinsics.checkNotNullParameter(getVskAppLocaleNameUseCase, "getVskAppLocaleNameUseCase");
        Intrinsics.checkNotNullParameter(dfpCollectUseCase, "dfpCollectUseCase");
        this.confirmationRepository = confirmationRepository;
        this.confirmDocumentUseCase = confirmDocumentUseCase;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.loadPaymentTokenConfirmTypesUseCase = loadPaymentTokenConfirmTypesUseCase;
        this.loadDefaultPaymentTokenConfirmTypeUseCase = loadDefaultPaymentTokenConfirmTypeUseCase;
        this.groupConfirmDocumentUseCase = groupConfirmDocumentUseCase;
        this.getVskAppLocaleNameUseCase = getVskAppLocaleNameUseCase;
        this.dfpCollectUseCase = dfpCollectUseCase;
    }

    /**
     * Sends all document ids in one group confirmation under AuthType.VSK together with the token
     * hash and session id; no DFP data is collected on this path, and the use case's list is
     * returned as emitted.
     */
    private final Single<List<ConfirmResultModel>> loadGroupConfirmTypes(
            String tokenHash,
            String sessionId,
            List<String> documentIds,
            String docType) {
        Single<List<ConfirmResultModel>> execute = this.groupConfirmDocumentUseCase.execute(
                new GroupConfirmDocumentUseCase.GroupConfirmParams(
                        docType,
                        documentIds,
                        AuthType.VSK,
                        null,
                        tokenHash,
                        sessionId,
                        null,
                        72,
                        null
                )
        );
        return execute;
    }

    /**
     * Confirms exactly one document, whose id arrives as a String, and adapts the single result to
     * the list type of the group path.
     */
    private final Single<List<ConfirmResultModel>> loadDfpConfirmTypes(
            String tokenHash,
            String sessionId,
            String docIds,
            String docType) {
        // DFP data is collected first; the confirmation request is built only after this Single
        // emits the map, so a collection error ends the chain without any confirmation request
        // being sent.
        Single<Map> dfpSingle = UseCase2.execute(this.dfpCollectUseCase, (Object) null, 1, (Object) null);

        // Captures the outer instance so the anonymous Function1 can reach confirmDocumentUseCase.
        final PaymentConfirmationService service = this;

        final Function1<Map, SingleSource<ConfirmResultModel>> dfpMapper =
                new Function1<Map, SingleSource<ConfirmResultModel>>() {
                    @Override
                    public SingleSource<ConfirmResultModel> invoke(Map dfpContent) {
                        Intrinsics.checkNotNullParameter(dfpContent, "dfpContent");
                        // The collected map travels with the document id, type, token hash and
                        // session id under AuthType.VSK, the same auth type as the group path.
                        SingleSource<ConfirmResultModel> source = service.confirmDocumentUseCase.execute(
                                new ConfirmDocumentUseCase.ConfirmParams(
                                        docType,
                                        docIds,
                                        AuthType.VSK,
                                        null,
                                        tokenHash,
                                        sessionId,
                                        dfpContent,
                                        8,
                                        null
                                )
                        );
                        return source;
                    }
                };

        // flatMap subscribes to the confirmation only once DFP data exists, which keeps the two
        // calls in this order.
        Single<ConfirmResultModel> mapped = dfpSingle.flatMap(value -> dfpMapper.invoke(value));

        Function1<ConfirmResultModel, List<ConfirmResultModel>> listMapper =
                new Function1<ConfirmResultModel, List<ConfirmResultModel>>() {
                    @Override
                    public List<ConfirmResultModel> invoke(ConfirmResultModel it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Wraps the one result in a one-element list so this path returns the same
                        // type as the group path.
                        List<ConfirmResultModel> list = CollectionsKt.listOf(it);
                        return list;
                    }
                };

        Single listResult = mapped.map(value -> listMapper.invoke(value));
        Intrinsics.checkNotNullExpressionValue(listResult, "map(...)");
        return listResult;
    }

    /**
     * Runs the locale name use case with a null argument and returns its String Single.
     */
    @Override
    public Single<String> getLocaleName() {
        return UseCase2.execute(this.getVskAppLocaleNameUseCase, (Object) null, 1, (Object) null);
    }

    @Override
    public Single<List<ConfirmResultModel>> loadDocumentConfirmations(
            String tokenHash,
            String sessionId,
            List<String> documentIds,
            String docType) {
        Intrinsics.checkNotNullParameter(tokenHash, "tokenHash");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(documentIds, "documentIds");
        Intrinsics.checkNotNullParameter(docType, "docType");

        // A lone document is confirmed directly with DFP data, several go through group confirmation
        String onlyDocumentId = (String) CollectionsKt.singleOrNull(documentIds);

        // singleOrNull gives null both for an empty list and for two or more ids, so ["A"] takes
        // the DFP path while ["A", "B"] and [] both reach group confirmation; single() then reads
        // the same id again.
        if (onlyDocumentId != null) {
            String documentId = CollectionsKt.single(documentIds);
            Single<List<ConfirmResultModel>> dfpResult = loadDfpConfirmTypes(
                    tokenHash,
                    sessionId,
                    documentId,
                    docType
            );
            return dfpResult;
        }

        // Reached for zero or several ids; an empty list is sent to the group use case as it is,
        // with no check here.
        Single<List<ConfirmResultModel>> groupResult = loadGroupConfirmTypes(
                tokenHash,
                sessionId,
                documentIds,
                docType
        );
        return groupResult;
    }

    /**
     * Builds one ConfirmTypeSetRequest from the auth type, settings type and hash; all three must
     * be non-null.
     */
    @Override
    public Single<List<Object>> fetchConfirmTypes(AuthType confirmType, String confirmSettingsType, String hash) {
        Intrinsics.checkNotNullParameter(confirmType, "confirmType");
        Intrinsics.checkNotNullParameter(confirmSettingsType, "confirmSettingsType");
        Intrinsics.checkNotNullParameter(hash, "hash");

        ConfirmTypeSetRequest request = new ConfirmTypeSetRequest(
                confirmType,
                confirmSettingsType,
                hash
        );
        // The response is cast through a raw Single to a list of Object, so callers get the
        // confirm types without a narrower element type.
        Single<List<Object>> result = (Single) this.confirmationRepository.confirmTypeSetApi().execute(request);

        return result;
    }

    @Override
    public Single<Boolean> checkDocumentRight() {
        // Unlike the document-type checks in the other services, this uses the parameter from the
        // companion's create().
        DocumentRightCheckUseCase.DocumentParam param = DocumentRightCheckUseCase.DocumentParam.Companion.create();
        Single<Boolean> result = this.checkDocumentRightUseCase.execute(param);
        return result;
    }

    @Override
    public Single<VskConfirmationResponse> requestDocumentSignature(
            String tokenHash,
            String sessionId,
            List<String> documentIds,
            String docType) {
        Intrinsics.checkNotNullParameter(tokenHash, "tokenHash");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(documentIds, "documentIds");
        Intrinsics.checkNotNullParameter(docType, "docType");

        // Signing goes straight to the confirmation API with all ids in one request; unlike
        // loadDocumentConfirmations it does not branch on the id count and collects no DFP data.
        ConfirmationRequest request = new ConfirmationRequest(
                docType,
                documentIds,
                tokenHash,
                sessionId
        );
        Single<VskConfirmationResponse> result =
                (Single<VskConfirmationResponse>) this.confirmationRepository.confirmationApi().execute(request);
        return result;
    }

    @Override
    public Single<String> loadSessionToken() {
        ConfirmSessionIdRequest request = new ConfirmSessionIdRequest();
        // Each call sends a fresh ConfirmSessionIdRequest; nothing is cached here, so repeated
        // calls repeat the request.
        Single<String> result = (Single<String>) this.confirmationRepository.sessionTokenApi().execute(request);
        return result;
    }

    @Override
    public Single<List<ConfirmTypesModel.TokenInfoModel>> loadPaymentTokenConfirmTypes() {
        // The use case's result is cast through a raw Single to the token info list type.
        Single<List<ConfirmTypesModel.TokenInfoModel>> result = (Single) UseCase2.execute(
                this.loadPaymentTokenConfirmTypesUseCase,
                (Object) null,
                1,
                (Object) null
        );
        return result;
    }

    @Override
    public Single<Optional<ConfirmTypesModel.TokenInfoModel>> loadDefaultConfirmType() {
        // The use case's Optional is returned as emitted, with no unwrapping here.
        Single<Optional<ConfirmTypesModel.TokenInfoModel>> result = UseCase2.execute(
                this.loadDefaultPaymentTokenConfirmTypeUseCase,
                (Object) null,
                1,
                (Object) null
        );
        return result;
    }
}
