package app.form.binder;

import android.view.View;

/**
 * A form field view that shows a model: bindModel hands it the model, getView is the input view
 * that takes the field's text.
 */
public interface ViewBinder<M> {
    void bindModel(M model);

    View getView();
}
