/*
 * Injects into and shows a FullScreenThesaurusActivity; the nested builder takes a
 * ThesaurusViewState through setDependencies or viewState, each returning the builder, before
 * build.
 */
package thesaurus.screen;

import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity;

import viewstates.ThesaurusViewState;

public interface ThesaurusScreen {
    void show(FullScreenThesaurusActivity activity);

    interface ThesaurusScreenBuilder {
        ThesaurusScreenBuilder setDependencies(ThesaurusViewState dependencies);

        ThesaurusScreen build();
        ThesaurusScreenBuilder viewState(ThesaurusViewState viewState);
    }

    void inject(FullScreenThesaurusActivity activity);
}
