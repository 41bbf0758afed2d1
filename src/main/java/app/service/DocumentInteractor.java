package app.service;

import api.response.ResultMap;

import app.action.DocumentAction;
import app.attachments.model.DocumentAttachment;
import app.document.DocModel;
import app.document.DocStatus;
import app.document.DocumentChangeAction;
import app.model4.ClientInfo;
import app.tuple.Quadruple;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Triple;

import meta.MetaValue;

/**
 * A document's editing (DocumentInteractorImpl): loading it (or a new one's content) for editing,
 * its field metadata, validating, saving as draft or for sending, saving and signing, its status
 * and attachments, the contractor kept from it, and the user's rights.
 */
public interface DocumentInteractor {
    /** Whether the signing key's password is kept behind the fingerprint. */
    boolean checkFingerprintKey(String keyId);

    Single<ClientInfo> getClientInfo();

    Single<Triple<Map<String, MetaValue>, Boolean, String>> getDocumentMeta(String docType);

    Single<DocModel> loadDocument(String docId, String docType);

    /** The content, id, status and attachments to edit (a copy or a new document by the action). */
    Single<Quadruple<Map<String, String>, String, DocStatus, List<DocumentAttachment>>> getDocumentForEdit(String docType, String docId,
                                                                                                       HashMap<String, String> content,
                                                                                                       DocumentChangeAction changeAction);

    Completable deleteContractor(long contractorId);

    boolean isAttachmentsEnabled();

    Single<String> saveContractorInThesaurus(Map<String, ? extends Object> content);

    Single<Boolean> checkPaymentAccess(Map<String, ? extends Object> content);

    /** The bank's check of the content, with the content as sent. */
    Single<Pair<ResultMap, Map<String, Object>>> validateDocument(String docType, String docId, Map<String, ? extends Object> content,
                                                                  boolean checkOnly, DocumentChangeAction changeAction);

    Single<Pair<DocStatus, String>> saveAndSign(String docType, String docId, Map<String, ? extends Object> content,
                                               HashMap<String, String> additionalContent, String clientComment, String signKeyId,
                                               Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType,
                                               List<DocumentAttachment> attachments, List<Long> initialAttachmentIds);

    Single<Boolean> checkDocumentConfirmCase(String docType, String docId);

    Single<String> saveDraft(String docType, String docId, Map<String, ? extends Object> content, HashMap<String, String> additionalContent,
                             DocumentChangeAction changeAction, String clientComment, List<DocumentAttachment> attachments,
                             List<Long> initialAttachmentIds);

    Single<String> saveDocument(String docType, String docId, Map<String, ? extends Object> content, HashMap<String, String> additionalContent,
                                DocumentChangeAction changeAction, String clientComment, boolean toSend, List<DocumentAttachment> attachments,
                                List<Long> initialAttachmentIds);

    Single<Boolean> checkDocumentRight(String docType, DocumentAction action);

    Single<DocStatus> getDocumentState(String docType, String docId);
}
