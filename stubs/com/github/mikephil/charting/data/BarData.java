// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// only the members the app uses.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** Bar data sets and the width of one bar in x units. */
public class BarData extends ChartData<IBarDataSet> {
    private float barWidth = 0.85f;

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float width) {
        this.barWidth = width;
    }

    /** Width in x units of one group: a bar and barSpace per data set, plus groupSpace. */
    public float getGroupWidth(float groupSpace, float barSpace) {
        return getDataSets().size() * (barWidth + barSpace) + groupSpace;
    }

    /**
     * Places the i-th entries of all data sets side by side in group i, starting at fromX: each
     * group is getGroupWidth wide, with groupSpace / 2 at its ends and barSpace / 2 around each bar.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int sets = getDataSets().size();
        if (sets <= 1) {
            return;
        }
        int count = getMaxEntryCountSet();
        float groupWidth = getGroupWidth(groupSpace, barSpace);
        for (int i = 0; i < count; i++) {
            float x = fromX + i * groupWidth + groupSpace / 2f;
            for (IBarDataSet set : getDataSets()) {
                x += barSpace / 2f + barWidth / 2f;
                if (i < set.getEntryCount()) {
                    set.getEntryForIndex(i).setX(x);
                }
                x += barWidth / 2f + barSpace / 2f;
            }
        }
        notifyDataChanged();
    }

    /** The app calls this member by its short name w: same as setBarWidth. */
    public void w(float width) {
        setBarWidth(width);
    }

    /** The app calls this member by its short name v: same as groupBars. */
    public void v(float fromX, float groupSpace, float barSpace) {
        groupBars(fromX, groupSpace, barSpace);
    }
}
