package app.base.view;

/**
 * A view that shows one model of type M: bind hands it the model.
 */
public interface ModelView<M> {
    void bind(M model);
}
