package app.document;

/**
 * An entry of a document reference list (e.g. a charge creator status): a code and its text.
 */
public interface DocListItem {
    String getCode();

    String getDescription();
}
