package thesaurus.screen;

/**
 * The builder AppComponent hands out as {@code getThesaurusScreenBuilder()}; it is the builder of
 * {@link ThesaurusScreen} under the name AppComponent uses.
 */
public interface ThesaurusScreenComponent {
    interface ThesaurusScreenBuilder extends ThesaurusScreen.ThesaurusScreenBuilder {
    }
}
