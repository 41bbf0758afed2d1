package app.documents3;

import api.request.DocCreateRequest;
import api.request.DocumentContentType;
import app.di5.DocRepository;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The document save use case (DocSaveUseCase) under the name most callers use. Its DocumentParams
 * is DocSaveUseCase.DocumentParams; DocSaveParam and Params are the same parameters under the
 * other names callers pass.
 */
public final class DocumentUpdateUseCase extends DocSaveUseCase {
    public DocumentUpdateUseCase(DocRepository docRepository, SaveAttachmentsUseCase updateAttachmentUseCase) {
        super(docRepository, updateAttachmentUseCase);
    }

    /** DocumentParams under the name DocumentRepositoryImpl2 uses. */
    public static final class DocSaveParam extends DocumentParams {
        public DocSaveParam(String docType, Map contentToSave, DocumentContentType contentType, List observeAddresses, Boolean pattern, String clientComment, String docId, DocCreateRequest.LinkedDocument linkedDocument, DocCreateRequest.AttachmentsContent attachmentsContent, Map extContent, List attachments, List initialAttachmentIds, int mask, DefaultConstructorMarker marker) {
            super(docType, contentToSave, contentType, observeAddresses, pattern, clientComment, docId, linkedDocument, attachmentsContent, extContent, attachments, initialAttachmentIds, mask, marker);
        }
    }

    /** DocumentParams under the name OperationDocContentDs uses. */
    public static final class Params extends DocumentParams {
        public Params(String docType, Map contentToSave, DocumentContentType contentType, List observeAddresses, Boolean pattern, String clientComment, String docId, DocCreateRequest.LinkedDocument linkedDocument, DocCreateRequest.AttachmentsContent attachmentsContent, Map extContent, List attachments, List initialAttachmentIds, int mask, DefaultConstructorMarker marker) {
            super(docType, contentToSave, contentType, observeAddresses, pattern, clientComment, docId, linkedDocument, attachmentsContent, extContent, attachments, initialAttachmentIds, mask, marker);
        }
    }
}
