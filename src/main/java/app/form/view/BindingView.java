package app.form.view;

import app.form.binder.ViewBinder;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * A form field view whose input is an EditFieldView (with its actions, error and enabled state).
 */
public interface BindingView<M> extends ViewBinder<M> {
    @Override
    EditFieldView getView();
}
