/*
 * Builder that records an InstructionType, then yields a component that gives InstructionsFragment
 * a new InstructionsPresenter for that type and the app context.
 */
package app.di.impl;

/**
 * AppComponent.getInstructionsComponentBuilder(): InstructionsComponent.Builder, built as Dagger would (generated from the component interface).
 */
public final class GetInstructionsComponentBuilderImpl implements component.InstructionsComponent.Builder {
    private final CoreGraph graph;
    /**
     * Null until type() is called; build() does not check it, so a missing type reaches the
     * presenter as null.
     */
    private model.InstructionType type;

    public GetInstructionsComponentBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public component.InstructionsComponent.Builder type(model.InstructionType type) {
        this.type = type;
        return this;
    }

    @Override
    public component.InstructionsComponent build() {
        // Copies the current type into N1, so later type() calls on this builder leave components
        // already built unchanged.
        return new N1(graph, type);
    }

    static final class N1 implements component.InstructionsComponent {
        private final CoreGraph graph;
        private final model.InstructionType type;

        N1(CoreGraph graph, model.InstructionType type) {
            this.graph = graph;
            this.type = type;
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.help.instructions.InstructionsFragment target) {
            target.presenter = new mvp.InstructionsPresenter(type, graph.context());
        }
    }
}
