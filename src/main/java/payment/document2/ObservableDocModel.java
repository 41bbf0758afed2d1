package payment.document2;

import app.attachments.model.DocumentAttachment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import meta.MetaValue;

/**
 * The document a wizard loads and its steps edit: a PaymentDocument whose fields are observable
 * view models (steps and presenters listen to their changes). Built from the loaded content, the
 * field descriptions (meta), the document type and the load flags.
 */
public class ObservableDocModel extends PaymentDocument {
    public static final int $stable = 8;

    public ObservableDocModel(Map<String, String> content, Map<String, MetaValue> meta, String docType, boolean primaryFlag, boolean secondaryFlag, String clientComment, String docTypeDescription, List<DocumentAttachment> attachments) {
        super(content, meta, docType, primaryFlag, secondaryFlag, clientComment, docTypeDescription, attachments);
    }

    /**
     * Without attachments (a new document).
     */
    public ObservableDocModel(Map<String, String> content, Map<String, MetaValue> meta, String docType, boolean primaryFlag, boolean secondaryFlag, String clientComment, String docTypeDescription) {
        this(content, meta, docType, primaryFlag, secondaryFlag, clientComment, docTypeDescription, new ArrayList<>());
    }
}
