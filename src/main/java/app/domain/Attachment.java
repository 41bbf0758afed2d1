package app.domain;

/**
 * An attachment of a document, known by its id.
 */
public interface Attachment extends app.lists.AttachmentListItem {

    long getId();
}
