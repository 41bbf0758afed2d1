package ui.picker;

import android.content.Context;

import app.item.ItemModel;
import app.resource.ids.LayoutIds;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import input.widget.DropdownAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ui.adapter.StringListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Offers a list of items in the dropdown of an EditFieldView (its DropdownAction): the field shows
 * the chosen item's title and onItemSelected gets the item. attachView binds the field; setItems
 * may come before or after it.
 */
public final class AutoCompleteBinder {
    private List<ItemModel> items = Collections.emptyList();
    private Function1<? super ItemModel, Unit> onItemSelected = item -> Unit.INSTANCE;
    private EditFieldView view;
    private StringListAdapter adapter;

    public final void setOnItemSelected(Function1<? super ItemModel, Unit> onItemSelected) {
        Intrinsics.checkNotNullParameter(onItemSelected, "onItemSelected");
        this.onItemSelected = onItemSelected;
    }

    /** Binds the field's dropdown: picking a line writes its title and reports the item. */
    public final void attachView(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.adapter = new StringListAdapter(context, LayoutIds.dropdownItem);
        fillAdapter();
        DropdownAction dropdown = (DropdownAction) view.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        if (dropdown != null) {
            dropdown.setAdapter(this.adapter);
            dropdown.setOnItemSelected(position -> {
                onPicked(position);
                return Unit.INSTANCE;
            });
        }
    }

    public final void setItems(List<ItemModel> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = new ArrayList<>(items);
        fillAdapter();
    }

    /** Shows the title of the item whose value is given; an unknown or null value clears the field. */
    public final void selectItem(EditFieldView view, String value) {
        Intrinsics.checkNotNullParameter(view, "view");
        for (ItemModel item : this.items) {
            if (Intrinsics.areEqual(item.getValue(), value)) {
                view.setText(item.getTitle());
                return;
            }
        }
        view.setText("");
    }

    private void fillAdapter() {
        if (this.adapter == null) {
            return;
        }
        this.adapter.clear();
        for (ItemModel item : this.items) {
            this.adapter.add(item.getTitle());
        }
    }

    private void onPicked(int position) {
        if (position < 0 || position >= this.items.size()) {
            return;
        }
        ItemModel item = this.items.get(position);
        if (this.view != null) {
            this.view.setText(item.getTitle());
        }
        this.onItemSelected.invoke(item);
    }
}
