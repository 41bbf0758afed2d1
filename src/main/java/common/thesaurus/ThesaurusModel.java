package common.thesaurus;

/**
 * A row of a reference book (thesaurus) as the reference-book use cases return it: its id and
 * the name it is shown with.
 */
public interface ThesaurusModel {
    String getId();

    String getName();
}
