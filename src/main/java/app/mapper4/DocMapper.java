package app.mapper4;

import api.response.DocItem;
import app.document.DocModel;
import app.document.DocStatus;
import app.settings2.AttachmentViewType;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import status.StatusMessage;

/**
 * Maps a document from the server (DocItem) to the app's DocModel: the status from its code
 * (with the signed and required counts for a document in signing), the content both as sent and
 * as strings, signers, attachments and the other attributes one to one. The payer account is not
 * part of the server's document, so it stays null here.
 */
public final class DocMapper {
    public DocMapper() {
    }

    public final DocModel map(DocItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        DocStatus status = DocStatus.Companion.of(item.getStatus(), null, item.getStatusName(), item.getStatusDesc(), null,
                Integer.valueOf(item.getSignsCount()), Integer.valueOf(item.getRequiredSignsCount()));
        Map<String, Object> rawContent = item.getContent() != null ? item.getContent() : new LinkedHashMap<>();
        Map<String, String> content = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : rawContent.entrySet()) {
            if (entry.getValue() != null) {
                content.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        List<StatusMessage> signers = new ArrayList<>();
        if (item.getSigners() != null) {
            for (DocItem.Signer signer : item.getSigners()) {
                signers.add(new StatusMessage(signer.getId(), signer.getName(), signer.getDate(), signer.getStatus(),
                        signer.getCertName(), signer.getComment(), signer.getType()));
            }
        }
        List<DocModel.Attachment> attachments = new ArrayList<>();
        if (item.getAttachments() != null) {
            for (DocItem.Attachment attachment : item.getAttachments()) {
                String name = attachment.getName() != null ? attachment.getName() : "";
                AttachmentViewType viewType = attachment.getViewType() != null ? new AttachmentViewType.Value(attachment.getViewType()) : null;
                attachments.add(new DocModel.Attachment(attachment.getId(), name, attachment.getMimeType(), attachment.getSize(),
                        viewType, null, attachment.getDescription()));
            }
        }
        String id = item.getId() != null ? item.getId() : "";
        String docType = item.getDocType() != null ? item.getDocType() : "";
        return new DocModel(status, id, null, docType, content, rawContent, item.getMarked(), item.getStatusDesc(), item.isRead(),
                signers, attachments, item.getClientComment(), item.getDescription(), item.getSecondRowValue(),
                item.getExtraRowValue(), item.getRequiredSignsCount(), item.getSignsCount(), item.getCreateDate(),
                item.getModifyDate(), item.getAuthor(), item.getBankComment(), item.getPurpose(), item.isTemplate(),
                item.isEditable(), item.isSignable(), item.isExtraRowVisible(), item.getVersion(), item.getLinkedDocId(),
                item.getChannel());
    }
}
