package app.document;

/**
 * A command sent along with a document when it is saved and signed in one go (DocOperation, e.g.
 * delete the document once it is signed).
 */
public interface AdditionalCommand {
}
