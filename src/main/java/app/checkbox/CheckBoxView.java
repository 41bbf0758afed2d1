/*
 * A list item view whose displayed widget is a CheckBox.
 */
package app.checkbox;

import android.widget.CheckBox;

import app.list.ItemView;

public interface CheckBoxView<M> extends ItemView<M> {
    CheckBox getView();
}
