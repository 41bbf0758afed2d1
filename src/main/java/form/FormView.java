package form;

/**
 * A form section view (bank details, SWIFT fields) that shows one model of type M: bindModel
 * hands the model to the view's data-binding layout.
 */
public interface FormView<M> {
    void bindModel(M model);
}
