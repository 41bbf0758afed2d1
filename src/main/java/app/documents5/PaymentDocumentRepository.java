/*
 * Backs payment templates. It lists them with query and paging, renames and deletes them under the
 * document type "payment", and qualifies a template's content into transfer types. It also answers
 * right checks and feature flags read from system properties. applyClientKpp is the one method
 * that combines two sources: a property decides whether content passes through untouched or gets
 * the client's KPP from loaded client info. Unlike the other repositories here, it does not extend
 * BaseRepository.
 */
package app.documents5;

import app.payment.type.PaymentTransferType;

import wizard.WizardQualifier;

import app.documents3.ClientInfoLoader;

import app.usecase.UseCase2;

import app.docdelete.DeleteDocumentUseCase;

import app.documents4.GetDocListUseCase;

import doccomment.DocClientCommentUseCase;

import kotlin.collections.MapsKt;

import app.profile.SystemProperties;

import app.action.DocumentAction;

import app.action.DocumentRightCheckUseCase;

import app.model4.ClientInfo;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Single;

import service.TemplateService;

public final class PaymentDocumentRepository implements TemplateService {
    private final GetDocListUseCase templatesUseCase;
    private final WizardQualifier wizardQualifier;
    private final DeleteDocumentUseCase docDeleteUseCase;
    private final DocClientCommentUseCase docClientCommentUseCase;
    private final SystemProperties systemProperties;
    private final DocumentRightCheckUseCase checkRightUseCase;
    /**
     * Used only when KPP editing is disabled, to supply the organization's KPP.
     */
    private final ClientInfoLoader clientInfoUseCase;

    public PaymentDocumentRepository(GetDocListUseCase getTemplatesUseCase, WizardQualifier wizardQualifier, DeleteDocumentUseCase docDeleteUseCase, DocClientCommentUseCase setDocClientCommentUseCase, 
    SystemProperties systemProperties, DocumentRightCheckUseCase checkDocumentRightUseCase, 
    ClientInfoLoader getClientInfoUseCase) {
        Intrinsics.checkNotNullParameter(getTemplatesUseCase, "getTemplatesUseCase");
        Intrinsics.checkNotNullParameter(wizardQualifier, "wizardQualifier");
        Intrinsics.checkNotNullParameter(docDeleteUseCase, "docDeleteUseCase");
        Intrinsics.checkNotNullParameter(setDocClientCommentUseCase, "setDocClientCommentUseCase");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        templatesUseCase = getTemplatesUseCase;
        this.wizardQualifier = wizardQualifier;
        this.docDeleteUseCase = docDeleteUseCase;
        docClientCommentUseCase = setDocClientCommentUseCase;
        this.systemProperties = systemProperties;
        checkRightUseCase = checkDocumentRightUseCase;
        clientInfoUseCase = getClientInfoUseCase;
    }

    /** Returns the content as is when the client KPP may be edited, otherwise with the KPP taken from the client info. */
    @Override
    public Single<Map<String, String>> applyClientKpp(Map<String, String> content) {
        Intrinsics.checkNotNullParameter(content, "content");
        Single single;
        // A missing or non-"true" property counts as not editable, so the KPP is overwritten by
        // default.
        if (Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.CLN_KPP.CAN_EDIT"))) {
            single = Single.just(content);
            Intrinsics.checkNotNull(single);
        } else {
            // A failed client info load surfaces as the Single's error; the content is never
            // returned half-changed.
            Single clientInfoSingle = UseCase2.executeWithDefaults(this.clientInfoUseCase, null, 1, null);
            Function1 mapper = (Function1<ClientInfo, Map>) clientInfo -> putClientKpp(content, clientInfo);
            single = clientInfoSingle.map(o -> invokeMapper(mapper, o));
            Intrinsics.checkNotNull(single);
        }
        return single;
    }

    @Override
    public Completable renameTemplate(String templateId, String name) {
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        Intrinsics.checkNotNullParameter(name, "name");
        // Renaming stores the new name as the client comment of the "payment" document with this
        // id.
        return this.docClientCommentUseCase.perform(new DocClientCommentUseCase.Param("payment", templateId, name));
    }

    @Override
    public Single<Boolean> checkDocumentRight(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // Only type and action come from the caller; null is passed as the third argument, as in
        // ClientProfileRepository.
        return this.checkRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam(docType, docRightType, null, 4, null));
    }

    @Override
    public boolean isExtendedPaymentEnabled() {
        // True when any of the four payment options is enabled; evaluation stops at the first true
        // flag, and missing properties count as false.
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE"))
                || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE"))
                || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE"))
                || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
    }

    @Override
    public Completable deleteTemplate(String templateId) {
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        // Deletion goes through the generic document delete use case with the fixed type
        // "payment".
        return this.docDeleteUseCase.perform(new DeleteDocumentUseCase.DeleteDocParams("payment", templateId));
    }

    @Override
    public Single<List<Map<String, String>>> getTemplates(String query, int limit, int offset) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Query, limit and offset go in that order into DocListParam; the double cast only retypes
        // the result.
        return (Single<List<Map<String, String>>>) (Single) this.templatesUseCase.execute(new GetDocListUseCase.DocListParam(query, limit, offset));
    }

    @Override
    public Single<List<PaymentTransferType>> qualifyPayment(Map<String, String> content) {
        Intrinsics.checkNotNullParameter(content, "content");
        // Delegates to the wizard qualifier, which derives transfer types from the content map.
        return this.wizardQualifier.qualifyByContent(content);
    }

    private static final Map putClientKpp(Map map, ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        // toMutableMap makes a new map, so the caller's content is not modified, and a "KPP" key
        // already present is overwritten. Example: {"KPP": "1", "SUM": "5"} with organization KPP
        // "2" becomes {"KPP": "2", "SUM": "5"}.
        Map result = MapsKt.toMutableMap(map);
        result.put("KPP", clientInfo.getOrganization().getKpp());
        return result;
    }

    private static final Map invokeMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Casts the mapper's result to Map after rejecting null input.
        return (Map) mapper.invoke(p0);
    }
}
