/*
 * Builds the component for one letters folder. Both withConfig and tab set the folder, build
 * insists on it, and the component's onResult and inject each install a new LettersPresenter
 * through the fragment's presenter injector.
 */
package app.di.impl;

/**
 * AppComponent.lettersListComponentBuilder(): the letters list of one folder (the tab given to the
 * builder), built as Dagger would: LettersPresenter over the letters' repository.
 */
public final class LettersListComponentBuilderImpl implements callbacks.ResultCallback.CallbackBuilder {
    private final CoreGraph graph;
    private tabs.LetterTab tab;

    public LettersListComponentBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    /** The folder, under the builder's other name. */
    @Override
    public callbacks.ResultCallback.CallbackBuilder withConfig(tabs.LetterTab item) {
        // Delegates to tab, so either setter works and whichever is called last wins.
        return tab(item);
    }

    @Override
    public callbacks.ResultCallback.CallbackBuilder tab(tabs.LetterTab tab) {
        this.tab = tab;
        return this;
    }

    @Override
    public callbacks.ResultCallback build() {
        // Null is rejected here, with the class's canonical name in the message.
        if (tab == null) {
            throw new IllegalStateException(tabs.LetterTab.class.getCanonicalName() + " must be set");
        }
        return new Component(graph, tab);
    }

    static final class Component implements callbacks.ResultCallback {
        private final CoreGraph graph;
        private final tabs.LetterTab tab;

        Component(CoreGraph graph, tabs.LetterTab tab) {
            this.graph = graph;
            this.tab = tab;
        }

        @Override
        public void onResult(app.letters.LettersListFragment target) {
            // Has the same effect as inject, so each callback builds its own presenter and the
            // folder captured at build time is used.
            inject(target);
        }

        @Override
        public void inject(app.letters.LettersListFragment target) {
            app.letters.LettersPresenterInjector.injectPresenter(target, new app.attachments2.LettersPresenter(tab, LettersModule.letterRepository(graph)));
        }
    }
}
