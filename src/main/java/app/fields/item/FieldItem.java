package app.fields.item;

import android.view.View;

/**
 * A field view of a fields group: bind shows the model, getView is the input view.
 */
public interface FieldItem<M> {
    void bind(M model);

    View getView();
}
