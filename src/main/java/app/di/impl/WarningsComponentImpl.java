/*
 * Builds the warnings dialog's component. The builder keeps the warning list, and build() hands it
 * with the graph to N1. N1's inject sets the dialog's presenter to a WarningsPresenter over that
 * list and an EmptyBaseViewModel.
 */
package app.di.impl;

/**
 * AppComponent.warningsComponent(): WarningsComponent.Builder, built as Dagger would (generated from the component interface).
 */
public final class WarningsComponentImpl implements ui.dialog.WarningsComponent.Builder {
    private final CoreGraph graph;
    private java.util.List warnings;

    public WarningsComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public ui.dialog.WarningsComponent.Builder warnings(java.util.List warnings) {
        // Stored by reference; without a warnings() call, build() passes null on to the presenter.
        this.warnings = warnings;
        return this;
    }

    @Override
    public ui.dialog.WarningsComponent build() {
        return new N1(graph, warnings);
    }

    static final class N1 implements ui.dialog.WarningsComponent {
        private final CoreGraph graph;
        private final java.util.List warnings;

        N1(CoreGraph graph, java.util.List warnings) {
            this.graph = graph;
            this.warnings = warnings;
        }

        @Override
        public void inject(ui.dialog.WarningsDialog target) {
            target.presenter = new app.ui.warnings.WarningsPresenter(new app.documents5.EmptyBaseViewModel(), warnings);
        }
    }
}
