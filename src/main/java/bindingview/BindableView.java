package bindingview;

/**
 * A view that shows one model of type M: bind hands it the model to display.
 */
public interface BindableView<M> {
    void bind(M model);
}
