package app.list;

import android.view.View;

/**
 * A list item view: bindModel shows the model, getView is the view that takes the user's input.
 */
public interface ItemView<M> {
    void bindModel(M model);

    View getView();
}
