/*
 * Turns a letter document into the model its screen shows, reading string fields from the
 * document's content map under fixed keys and putting an empty string in place of any that are
 * missing. Signers and attachments are copied into new lists, and flags are derived from the
 * marked counter, read state and importance value. The class keeps no state, and the single shared
 * INSTANCE does every mapping.
 */
package feature.letter.mapper;

import status.StatusMessage;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.util.ConstantsLookup;

import mapper.Mapper;

import letter.model.LetterScreenModel;

import app.document.DocModel;
import app.document.DocStatus;
import doc.Importance;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public final class LetterMapper implements Mapper<DocModel, LetterScreenModel> {

    public static final LetterMapper INSTANCE = new LetterMapper();

    private LetterMapper() {}

    @Override
    public LetterScreenModel map(DocModel from) {
        String id = from.getId();
        DocStatus status = from.getStatus();
        // Each content value is cast to String, so a value of another type under any of these keys
        // throws ClassCastException. A missing key becomes "".
        String sender = (String) from.getContent().get("SENDER");
        if (sender == null) {
            sender = "";
        }
        String subjectValue = (String) from.getContent().get("SUBJ_LETTER");
        String subject = subjectValue == null ? "" : subjectValue;
        String accountValue = (String) from.getContent().get("CLN_ACCOUNT");
        String accountNumber = accountValue == null ? "" : accountValue;
        String recipient = (String) from.getContent().get("RECIPIENT");
        if (recipient == null) {
            recipient = "";
        }
        String mailboxId = (String) from.getContent().get("MAILBOX_ID");
        if (mailboxId == null) {
            mailboxId = "";
        }
        String body = (String) from.getContent().get("LETTER_BODY");
        if (body == null) {
            body = "";
        }
        String formatValue = (String) from.getContent().get("FORMAT");
        String format = formatValue == null ? "" : formatValue;
        // The count comes from the same attachment list that is mapped further down, so it always
        // matches the size of the attachments list passed on.
        int attachmentCount = from.getAttachments().size();
        String importance = (String) from.getContent().get("IMPORTANCE");
        boolean isMarked = false;
        // A letter is important only when IMPORTANCE equals the value of
        // Importance.IMPORTANCE_HIGH. An absent key gives false.
        boolean isImportant = importance != null ? importance.equals(Importance.IMPORTANCE_HIGH.getValue()) : false;
        // Only a marked value of exactly 1 sets the flag. For example, 0 or 2 both leave it false.
        if (from.getMarked() == 1) {
            isMarked = true;
        }
        boolean isUnread = !from.isRead();
        // Kotlin's MapsKt.getValue throws NoSuchElementException when the map has no DATE_DOC key,
        // so unlike the other fields this one is required. The value is turned into a string and
        // read with the pattern dd.MM.yyyy, for example "05.03.2021".
        Date date = ConstantsLookup.asDate(String.valueOf((Object) MapsKt.getValue(from.getContent(), "DATE_DOC")), "dd.MM.yyyy");
        Iterable<StatusMessage> signerItems = from.getSigners();
        // collectionSizeOrDefault presizes the list to the source's size, or to 10 when the source
        // is not a Collection.
        ArrayList<StatusMessage> signers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(signerItems, 10));
        for (StatusMessage signer : signerItems) {
            String certName = signer.getCertName();
            // Each signer is rebuilt with all of its fields, except that a null certName becomes
            // "".
            StatusMessage copy = new StatusMessage(
                    signer.getId(),
                    signer.getName(),
                    signer.getDate(),
                    signer.getStatus(),
                    certName == null ? "" : certName,
                    signer.getComment(),
                    signer.getType()
            );
            signers.add(copy);
        }
        int signed = from.getSignsCount();
        int required = from.getRequiredSignsCount();
        Iterable<DocModel.Attachment> attachmentItems = from.getAttachments();
        Collection<LetterScreenModel.Attachment> mappedAttachments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachmentItems, 10));
        for (DocModel.Attachment attachment : attachmentItems) {
            mappedAttachments.add(new LetterScreenModel.Attachment(
                    attachment.getPublicId(),
                    attachment.getName(),
                    attachment.getSize(),
                    attachment.getContentType(),
                    null, 16, null
            ));
        }
        // toList gives a separate list, so the model does not hold the working collection.
        List<LetterScreenModel.Attachment> attachments = CollectionsKt.toList(mappedAttachments);
        // The arguments follow the constructor's order and not the order the values were read:
        // recipient comes before mailboxId and accountNumber, and required comes before signed.
        // Keep this order when adding fields.
        return new LetterScreenModel(
                id,
                status,
                sender,
                recipient,
                mailboxId,
                accountNumber,
                subject,
                body,
                attachmentCount,
                isImportant,
                isMarked,
                isUnread,
                date,
                signers,
                required,
                signed,
                attachments,
                format
        );
    }

}
