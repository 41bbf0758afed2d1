/*
 * Carries a letter id and a letter tab from the builder into an immutable component, which gives a
 * letter view fragment a LetterAuxPresenter over the shared letter repository.
 */
package app.di.impl;

/**
 * AppComponent.letterInfoBuilder(): LetterInfoComponent.Builder, built as Dagger would (generated from the component interface).
 */
public final class LetterInfoBuilderImpl implements com.melrinia.mobile.presentation.feature.letters.info.LetterInfoComponent.Builder {
    private final CoreGraph graph;
    private String letterId;
    private tabs.LetterTab letterTab;

    public LetterInfoBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.letters.info.LetterInfoComponent.Builder letterId(String letterId) {
        this.letterId = letterId;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.letters.info.LetterInfoComponent.Builder letterTab(tabs.LetterTab letterTab) {
        this.letterTab = letterTab;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.letters.info.LetterInfoComponent build() {
        // No field is checked, so a missing letterId or letterTab reaches the presenter as null.
        // Each call creates a separate component with its own copy of the current values.
        return new N1(graph, letterId, letterTab);
    }

    static final class N1 implements com.melrinia.mobile.presentation.feature.letters.info.LetterInfoComponent {
        private final CoreGraph graph;
        private final String letterId;
        private final tabs.LetterTab letterTab;

        N1(CoreGraph graph, String letterId, tabs.LetterTab letterTab) {
            this.graph = graph;
            this.letterId = letterId;
            this.letterTab = letterTab;
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.letters.info.LetterViewFragment target) {
            // A new presenter is built on every inject call, while the letter repository is
            // whatever LettersModule returns for this graph.
            target.presenter = new letter.LetterAuxPresenter(app.di.impl.LettersModule.letterRepository(graph), letterId, letterTab);
        }
    }
}
