/*
 * Builds the component for the letter view activity from five caller values: letter id, document
 * type, permission requester, tab and page number. The builder holds them in mutable fields until
 * build copies them into N1. N1's inject creates a LetterPresenter over the shared letter
 * repository and string resources, and attaches the session inactivity timer.
 */
package app.di.impl;

/**
 * AppComponent.letterViewBuilder(): LetterViewComponent.Builder, built as Dagger would (generated from the component interface).
 */
public final class LetterViewBuilderImpl implements com.melrinia.mobile.presentation.feature.letters.info.LetterViewComponent.Builder {
    private final CoreGraph graph;
    /**
     * Primitive fields default to 0, so a builder that never sets letterId or pageNumber passes 0
     * on, and build adds no validation.
     */
    private long letterId;
    private String documentType;
    private com.tbruyelle.rxpermissions2.RxPermissions permissionRequester;
    private tabs.LetterTab letterTab;
    private int pageNumber;

    public LetterViewBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.letters.info.LetterViewComponent.Builder letterId(long letterId) {
        this.letterId = letterId;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.letters.info.LetterViewComponent.Builder documentType(String documentType) {
        this.documentType = documentType;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.letters.info.LetterViewComponent.Builder permissionRequester(com.tbruyelle.rxpermissions2.RxPermissions permissionRequester) {
        this.permissionRequester = permissionRequester;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.letters.info.LetterViewComponent.Builder letterTab(tabs.LetterTab letterTab) {
        this.letterTab = letterTab;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.letters.info.LetterViewComponent.Builder pageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.letters.info.LetterViewComponent build() {
        // Each call snapshots the current values into a new N1. For example, pageNumber(2) then
        // build, then pageNumber(3) then build, yields one component for page 2 and another for
        // page 3.
        return new N1(graph, letterId, documentType, permissionRequester, letterTab, pageNumber);
    }

    static final class N1 implements com.melrinia.mobile.presentation.feature.letters.info.LetterViewComponent {
        private final CoreGraph graph;
        private final long letterId;
        private final String documentType;
        private final com.tbruyelle.rxpermissions2.RxPermissions permissionRequester;
        private final tabs.LetterTab letterTab;
        private final int pageNumber;

        N1(CoreGraph graph, long letterId, String documentType, com.tbruyelle.rxpermissions2.RxPermissions permissionRequester, tabs.LetterTab letterTab, int pageNumber) {
            this.graph = graph;
            this.letterId = letterId;
            this.documentType = documentType;
            this.permissionRequester = permissionRequester;
            this.letterTab = letterTab;
            this.pageNumber = pageNumber;
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.letters.info.LetterViewActivity target) {
            // The presenter takes pageNumber before documentType, unlike the builder's setter
            // order, and gets a fresh ResourceStrings built from the graph's context.
            target.presenter = new app.letter.LetterPresenter(app.di.impl.LettersModule.letterRepository(graph), letterId, pageNumber, documentType, new app.platform.ResourceStrings(graph.context()), letterTab);
            // The timer is fetched from SessionModule on each inject call, after the presenter has
            // been assigned.
            target.sessionTimer = app.di.impl.SessionModule.sessionInactivityTimer(graph);
        }
    }
}
