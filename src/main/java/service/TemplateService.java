package service;

import app.action.DocumentAction;
import app.payment.type.PaymentTransferType;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

/**
 * Payment templates (PaymentDocumentRepository): the list, renaming and deleting a template, the
 * payments a template's content allows, the user's rights and the client's KPP rule.
 */
public interface TemplateService {
    /** The content with the client's KPP put in, unless the client may edit it. */
    Single<Map<String, String>> applyClientKpp(Map<String, String> content);

    Completable renameTemplate(String templateId, String name);

    Single<Boolean> checkDocumentRight(String docType, DocumentAction docRightType);

    boolean isExtendedPaymentEnabled();

    Completable deleteTemplate(String templateId);

    Single<List<Map<String, String>>> getTemplates(String query, int limit, int offset);

    Single<List<PaymentTransferType>> qualifyPayment(Map<String, String> content);
}
