// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// only the members the app uses.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

/** Turns chart values into the text drawn for them; subclasses override getFormattedValue. */
public abstract class ValueFormatter {
    /** Used where no formatter is set: the value with at most one decimal. */
    public static final ValueFormatter DEFAULT = new ValueFormatter() {
    };

    private final DecimalFormat decimal = new DecimalFormat("###,###,##0.#");

    public String getFormattedValue(float value) {
        return decimal.format(value);
    }

    /** Text of an axis label at value. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
