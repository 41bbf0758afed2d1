package ui.picker;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.model4.NdflRate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Puts one radio button per NDFL rate into a RadioGroup ("13%", "30%" ...) and reports the index
 * of the rate the user checks. select checks the button of a rate id without reporting it.
 */
public final class RadioSelector {
    private Function1<? super Integer, Unit> onSelected = index -> Unit.INSTANCE;
    private List<NdflRate> rates = Collections.emptyList();
    private final List<Integer> buttonIds = new ArrayList<>();
    private boolean selecting;

    public final void setOnSelected(Function1<? super Integer, Unit> onSelected) {
        Intrinsics.checkNotNullParameter(onSelected, "onSelected");
        this.onSelected = onSelected;
    }

    /** Replaces the group's buttons with one per rate, in the rates' order. */
    public final void bind(RadioGroup group, List<? extends NdflRate> rates) {
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(rates, "rates");
        group.setOnCheckedChangeListener(null);
        group.removeAllViews();
        this.rates = new ArrayList<>(rates);
        this.buttonIds.clear();
        for (NdflRate rate : this.rates) {
            RadioButton button = new RadioButton(group.getContext());
            int id = View.generateViewId();
            button.setId(id);
            button.setText(rate.getPercent() + "%");
            group.addView(button);
            this.buttonIds.add(id);
        }
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            int index = this.buttonIds.indexOf(checkedId);
            if (!this.selecting && index >= 0) {
                this.onSelected.invoke(index);
            }
        });
    }

    /** Checks the button of the rate whose id is rateId; a null or unknown id clears the group. */
    public final void select(RadioGroup group, String rateId) {
        Intrinsics.checkNotNullParameter(group, "group");
        this.selecting = true;
        try {
            for (int i = 0; i < this.rates.size(); i++) {
                if (Intrinsics.areEqual(String.valueOf(this.rates.get(i).getId()), rateId)) {
                    group.check(this.buttonIds.get(i));
                    return;
                }
            }
            group.clearCheck();
        } finally {
            this.selecting = false;
        }
    }
}
