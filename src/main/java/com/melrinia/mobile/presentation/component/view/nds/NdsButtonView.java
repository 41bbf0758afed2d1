/*
 * Presents two radio groups, rgNdsNum and rgNdsService, that act as one exclusive choice. Checking
 * a button in either group clears the other group and emits the checked button's text and id
 * through the inherited subject. getAllowedValues lists the button texts of both groups.
 * setSelectedNds checks the button whose text matches a given value, and falls back to the
 * default_nds string resource when the value is not among them. The binding is inflated and the
 * listeners are attached in the constructor, so every later call can rely on both groups existing.
 */
package com.melrinia.mobile.presentation.component.view.nds;

import app.binding.NdsButtonViewBinding;

import app.resource.ids.LayoutIds;
import app.resource.ids.StringIds;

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
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NdsButtonView extends AbstractNdsView {
    /**
     * Set once in the constructor from the inflated layout; every method reads the two radio
     * groups and the serviceNds view through it.
     */
    private NdsButtonViewBinding binding;

    public NdsButtonView(Context context,  AttributeSet attr ) {
        this(context, attr, 0, 4, null);
    }

    // Applies the default values for the arguments flagged in mask.
    public NdsButtonView(Context context, AttributeSet attr, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attr, (mask & 4) != 0 ? 0 : defStyle);
    }

    public NdsButtonView(Context context,  AttributeSet attr , int defStyle) {
        super(context, attr, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater inflater = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        // Inflating with this as parent and attach set to true puts the layout's views inside this
        // LinearLayout. setupListeners reads the groups from the binding, so this step must come
        // first.
        this.binding = (NdsButtonViewBinding) DataBindingUtil.inflate(inflater, LayoutIds.nds_button_view, this, true);
        setupListeners();
    }

    /**
     * Both listeners capture this view so the static handlers can reach the binding and the
     * subject.
     */
    private final void setupListeners() {
        NdsButtonView view = this;
        this.binding.rgNdsNum.setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener) new RadioGroup.OnCheckedChangeListener() {
            @Override 
            public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                NdsButtonView.onNumCheckedChanged(view, radioGroup, checkedId);
            }
        });
        this.binding.rgNdsService.setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener) new RadioGroup.OnCheckedChangeListener() {
            @Override 
            public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                NdsButtonView.onServiceCheckedChanged(view, radioGroup, checkedId);
            }
        });
    }

     /**
      * Handles a check change in rgNdsService. Android's RadioGroup.clearCheck reports checkedId
      * -1 to the group's listener. So when this handler clears rgNdsNum, the other handler is
      * called with -1 and returns at its guard without emitting, and the same holds in reverse.
      */
     private static final void onServiceCheckedChanged(NdsButtonView view, RadioGroup radioGroup, int checkedId) {
        Intrinsics.checkNotNull(radioGroup);
        List<RadioButton> list = new ArrayList<>();
        for (View child : (Iterable<View>) ViewGroupUtils.getChildViews(radioGroup)) {
            if (child instanceof RadioButton) {
                list.add((RadioButton) child);
            }
        }
        if (checkedId == -1 || list.isEmpty()) {
            return;
        }
        Iterator<RadioButton> it = list.iterator();
         while (true) {
            if (!it.hasNext()) {
                break;
            }
            // Once any button in this group is checked, the other group is cleared first so that
            // only one button across both groups stays checked. Then the checked service button is
            // found again and emitted.
            if (it.next().isChecked()) {
                view.binding.rgNdsNum.clearCheck();
                RadioGroup rgNdsService = view.binding.rgNdsService;
                Intrinsics.checkNotNullExpressionValue(rgNdsService, "rgNdsService");
                List<RadioButton> serviceViews = new ArrayList<>();
                for (View child : (Iterable<View>) ViewGroupUtils.getChildViews(rgNdsService)) {
                    if (child instanceof RadioButton) {
                        serviceViews.add((RadioButton) child);
                    }
                }
                for (RadioButton selectedRadioButton : serviceViews) {
                    if (selectedRadioButton.isChecked()) {
                        view.getNdsSelectSubject().onNext(new Pair<>(selectedRadioButton.getText().toString(), selectedRadioButton.getId()));
                        return;
                    }
                }
                // Reached only if the scan of rgNdsService finds no checked button.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
    }

    /**
     * Mirror of onServiceCheckedChanged with the roles swapped: a check in rgNdsNum clears
     * rgNdsService and emits the checked number button.
     */
    private static final void onNumCheckedChanged(NdsButtonView view, RadioGroup radioGroup, int checkedId) {
        Intrinsics.checkNotNull(radioGroup);
        List<RadioButton> list = new ArrayList<>();
        for (View child : (Iterable<View>) ViewGroupUtils.getChildViews(radioGroup)) {
            if (child instanceof RadioButton) {
                list.add((RadioButton) child);
            }
        }
        if (checkedId == -1 || list.isEmpty()) {
            return;
        }
        Iterator<RadioButton> it = list.iterator();
         while (true) {
            if (!it.hasNext()) {
                break;
            }
            if (it.next().isChecked()) {
                view.binding.rgNdsService.clearCheck();
                RadioGroup rgNdsNum = view.binding.rgNdsNum;
                Intrinsics.checkNotNullExpressionValue(rgNdsNum, "rgNdsNum");
                List<RadioButton> numViews = new ArrayList<>();
                for (View child : (Iterable<View>) ViewGroupUtils.getChildViews(rgNdsNum)) {
                    if (child instanceof RadioButton) {
                        numViews.add((RadioButton) child);
                    }
                }
                for (RadioButton selectedRadioButton : numViews) {
                    if (selectedRadioButton.isChecked()) {
                        view.getNdsSelectSubject().onNext(new Pair<>(selectedRadioButton.getText().toString(), selectedRadioButton.getId()));
                        return;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
    }

    @Override
    public List<String> getAllowedValues() {
        RadioGroup rgNdsNum = this.binding.rgNdsNum;
        Intrinsics.checkNotNullExpressionValue(rgNdsNum, "rgNdsNum");
        List<RadioButton> numViews = new ArrayList<>();
        for (View child : (Iterable<View>) ViewGroupUtils.getChildViews(rgNdsNum)) {
            if (child instanceof RadioButton) {
                numViews.add((RadioButton) child);
            }
        }
         // collectionSizeOrDefault returns the list's size here, so the result list is sized to
         // hold one text per button.
         Collection<String> numList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(numViews, 10));
        Iterator<RadioButton> it = numViews.iterator();
         while (it.hasNext()) {
            RadioButton button = it.next();
            numList.add(button.getText().toString());
        }
        RadioGroup rgNdsService = this.binding.rgNdsService;
        Intrinsics.checkNotNullExpressionValue(rgNdsService, "rgNdsService");
        List<RadioButton> serviceViews = new ArrayList<>();
        for (View child : (Iterable<View>) ViewGroupUtils.getChildViews(rgNdsService)) {
            if (child instanceof RadioButton) {
                serviceViews.add((RadioButton) child);
            }
        }
         Collection<String> serviceList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(serviceViews, 10));
        Iterator<RadioButton> it3 = serviceViews.iterator();
         while (it3.hasNext()) {
            RadioButton button = it3.next();
            serviceList.add(button.getText().toString());
        }
        return CollectionsKt.plus(numList, serviceList);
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
        if (allowedVal == null) {
            allowedVal = getContext().getString(StringIds.default_nds);
            Intrinsics.checkNotNullExpressionValue(allowedVal, "getString(...)");
        }
        RadioGroup rgNdsNum = this.binding.rgNdsNum;
        Intrinsics.checkNotNullExpressionValue(rgNdsNum, "rgNdsNum");
        List<RadioButton> numViews = new ArrayList<>();
        for (View child : (Iterable<View>) ViewGroupUtils.getChildViews(rgNdsNum)) {
            if (child instanceof RadioButton) {
                numViews.add((RadioButton) child);
            }
        }
        obj = null;
        // Checking a button through setChecked makes its RadioGroup call the listener set in
        // setupListeners. So a match here clears rgNdsService and emits the pick on the subject.
        Iterator<RadioButton> it3 = numViews.iterator();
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
        if (selectedOption != null) {
            selectedOption.setChecked(true);
        }
        // Both groups are searched with the same value. If a text appears in both, the number
        // button is checked first and then the service button. The service button's listener
        // clears rgNdsNum, so the service button ends up as the selection.
        RadioGroup rgNdsService = this.binding.rgNdsService;
        Intrinsics.checkNotNullExpressionValue(rgNdsService, "rgNdsService");
        List<RadioButton> serviceViews = new ArrayList<>();
        for (View child : (Iterable<View>) ViewGroupUtils.getChildViews(rgNdsService)) {
            if (child instanceof RadioButton) {
                serviceViews.add((RadioButton) child);
            }
        }
        obj = null;
        Iterator<RadioButton> it4 = serviceViews.iterator();
         while (true) {
            if (!it4.hasNext()) {
                break;
            }
            RadioButton option2 = it4.next();
            if (Intrinsics.areEqual(option2.getText(), allowedVal)) {
                obj = option2;
                break;
            }
        }
        RadioButton selectedOption2 = (RadioButton) obj;
        if (selectedOption2 != null) {
            selectedOption2.setChecked(true);
        }
    }
}
