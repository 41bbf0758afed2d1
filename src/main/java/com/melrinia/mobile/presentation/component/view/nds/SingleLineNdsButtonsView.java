/*
 * Presents one radio group, rgNds, and reports its checked button's text and view id through the
 * inherited subject on every check change. getAllowedValues returns the button texts in child
 * order. setSelectedNds checks the button whose text equals a given allowed value, which in turn
 * triggers the listener and an emission. The binding is inflated and the listener is attached in
 * the constructor.
 */
package com.melrinia.mobile.presentation.component.view.nds;

import app.binding.SingleLineNdsButtonsViewBinding;

import app.resource.ids.LayoutIds;

import app.view.ViewGroupUtils;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SingleLineNdsButtonsView extends AbstractNdsView {
    /**
     * Assigned once in the constructor; all methods reach rgNds and serviceNds through it.
     */
    private SingleLineNdsButtonsViewBinding binding;

    public SingleLineNdsButtonsView(Context context,  AttributeSet attr) {
        this(context, attr, 0, 4, null);
    }

    // Applies the default values for the arguments flagged in mask.
    public SingleLineNdsButtonsView(Context context, AttributeSet attr, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attr, (mask & 4) != 0 ? 0 : defStyle);
    }

    public SingleLineNdsButtonsView(Context context,  AttributeSet attr , int defStyle) {
        super(context, attr, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater inflater = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        // Inflation must come before setupListeners, which reads rgNds from the binding.
        this.binding = (SingleLineNdsButtonsViewBinding) DataBindingUtil.inflate(inflater, LayoutIds.single_line_nds_buttons_view, this, true);
        setupListeners();
    }

    private final void setupListeners() {
        SingleLineNdsButtonsView view = this;
        this.binding.rgNds.setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener) new RadioGroup.OnCheckedChangeListener() {
            @Override 
            public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                SingleLineNdsButtonsView.onNdsCheckedChanged(view, radioGroup, checkedId);
            }
        });
    }

     /**
      * Ignores the radioGroup and checkedId arguments, scans rgNds itself and emits the first
      * checked button. If it is called while no button in rgNds is checked, as when the group's
      * check is cleared, the scan falls through to the NoSuchElementException.
      */
     private static final void onNdsCheckedChanged(SingleLineNdsButtonsView view, RadioGroup radioGroup, int checkedId) {
        RadioGroup rgNds = view.binding.rgNds;
        Intrinsics.checkNotNullExpressionValue(rgNds, "rgNds");
        List<RadioButton> list = new ArrayList<>();
        for (View child : (Iterable<View>) ViewGroupUtils.getChildViews(rgNds)) {
            if (child instanceof RadioButton) {
                list.add((RadioButton) child);
            }
        }
        Iterator<RadioButton> it = list.iterator();
         while (true) {
            if (!it.hasNext()) {
                break;
            }
            RadioButton button = it.next();
            if (button.isChecked()) {
                view.getNdsSelectSubject().onNext(new Pair<>(button.getText().toString(), button.getId()));
                return;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override
    public List<String> getAllowedValues() {
        RadioGroup rgNds = this.binding.rgNds;
        Intrinsics.checkNotNullExpressionValue(rgNds, "rgNds");
        List<RadioButton> list = new ArrayList<>();
        for (View child : (Iterable<View>) ViewGroupUtils.getChildViews(rgNds)) {
            if (child instanceof RadioButton) {
                list.add((RadioButton) child);
            }
        }
         ArrayList<String> texts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<RadioButton> it = list.iterator();
         while (it.hasNext()) {
            RadioButton button = it.next();
            texts.add(button.getText().toString());
        }
        return texts;
    }

    @Override
    public void setServiceNds(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.binding.serviceNds.setText(text);
    }

    @Override
    public void setSelectedNds(String selectedText) {
        Intrinsics.checkNotNullParameter(selectedText, "selectedText");
        Iterator<String> it = getAllowedValues().iterator();
        Object obj = null;
         while (true) {
            if (!it.hasNext()) {
                break;
            }
            String next = it.next();
            if (Intrinsics.areEqual(next, selectedText)) {
                obj = next;
                break;
            }
        }
        String allowedVal = (String) obj;
        RadioGroup rgNds = this.binding.rgNds;
        Intrinsics.checkNotNullExpressionValue(rgNds, "rgNds");
        List<RadioButton> list = new ArrayList<>();
        for (View child : (Iterable<View>) ViewGroupUtils.getChildViews(rgNds)) {
            if (child instanceof RadioButton) {
                list.add((RadioButton) child);
            }
        }
        obj = null;
        Iterator<RadioButton> it3 = list.iterator();
         while (true) {
            if (!it3.hasNext()) {
                break;
            }
            RadioButton option = it3.next();
            if (Intrinsics.areEqual(option.getText(), allowedVal)) {
                obj = option;
                break;
            }
        }
        RadioButton selectedOption = (RadioButton) obj;
        // setChecked(true) makes rgNds call onNdsCheckedChanged, so a successful match also emits
        // the selection on the subject. If the button is already checked, the group's listener is
        // not called again.
        if (selectedOption != null) {
            selectedOption.setChecked(true);
        }
    }
}
