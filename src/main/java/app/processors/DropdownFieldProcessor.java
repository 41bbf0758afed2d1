/*
 * Subclasses supply the choice texts at construction, or later through setItems. bind wraps them
 * in an adapter for the field's dropdown and maps a picked position back to the text at that index
 * in the processor's own list. setItems updates both the list and any bound adapter, so positions
 * keep pointing at the same text.
 */
package app.processors;

import android.content.Context;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import input.widget.DropdownAction;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ui.adapter.StringDropdownAdapter;

/**
 * Drives a choice field: the field's DropdownAction lists the item texts; picking one writes it
 * into the field and passes the text to the change listener.
 */
public abstract class DropdownFieldProcessor {
    private final List<String> items = new ArrayList<>();
    private Function1<? super String, Unit> onChangeListener;
    private StringDropdownAdapter adapter;

    protected DropdownFieldProcessor(List<String> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // The texts are copied, so later changes to the caller's list do not alter the choices.
        this.items.addAll(items);
    }

    /** Texts of the given string resources, in order. */
    protected static List<String> texts(Context context, int... resIds) {
        List<String> list = new ArrayList<>(resIds.length);
        for (int resId : resIds) {
            list.add(context.getString(resId));
        }
        return list;
    }

    /** Binds to the field; its DropdownAction must already be added. */
    public final void bind(EditFieldView field) {
        Intrinsics.checkNotNullParameter(field, "field");
        this.adapter = new StringDropdownAdapter(field.getContext(), android.R.layout.simple_list_item_1);
        this.adapter.addAll(this.items);
        DropdownAction action = field.<DropdownAction>findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        // Without a DropdownAction on the field, nothing is wired and picks are never reported.
        if (action != null) {
            action.setAdapter(this.adapter);
            action.setOnItemSelected(index -> onItemSelected(index));
        }
    }

    private Unit onItemSelected(int index) {
        Function1<? super String, Unit> listener = this.onChangeListener;
        // Picks that arrive before a listener is set, or with a position outside the list, are
        // dropped.
        if (listener != null && index >= 0 && index < this.items.size()) {
            listener.invoke(this.items.get(index));
        }
        return Unit.INSTANCE;
    }

    public final void setOnChangeListener(Function1<? super String, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.onChangeListener = listener;
    }

    /** Replaces the choices. */
    public final void setItems(List<String> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items.clear();
        this.items.addAll(items);
        if (this.adapter != null) {
            this.adapter.clear();
            this.adapter.addAll(items);
        }
    }

    public final List<String> getItems() {
        // Returns a copy, so callers cannot change the choices behind the adapter.
        return new ArrayList<>(this.items);
    }
}
