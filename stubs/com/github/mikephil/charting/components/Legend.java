// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// only the members the app uses.
package com.github.mikephil.charting.components;

/** The row under the chart naming each data set next to a square of its colour. */
public class Legend extends ComponentBase {
    private float mFormSize = 8f;

    public float getFormSize() {
        return mFormSize;
    }

    public void setFormSize(float size) {
        mFormSize = size;
    }
}
