/*
 * Shows a popup for a tapped bar with the date and three currency amounts of the StatementItem at
 * the highlighted x index. Callers pass the item list through setEntries before any highlight is
 * shown, and refreshContent fills the texts from it. Near the right edge,
 * getOffsetForDrawingAtPoint flips the popup to the left of the point and swaps the container
 * background to match.
 */
package chart.bar;

import app.resource.ids.DrawableRes;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.model4.StatementItem;

import app.ui.util.AmountFormatter;

import format.DateFormatter;

public final class BarMarkerView extends com.github.mikephil.charting.components.MarkerView {

    public static final Companion Companion = new Companion(null);

    public static final int $stable;

    /**
     * Background holder whose drawable getOffsetForDrawingAtPoint replaces on each call.
     */
    private final LinearLayout container;

    private final TextView dateView;

    private final TextView firstView;

    private final TextView secondView;

    private final TextView thirdView;

    /**
     * Indexed directly by the truncated highlight x, so position i must hold the item for the bar
     * at x i.
     */
    private List<StatementItem> entries;

    static {
        $stable = 8;
    }

    public BarMarkerView(Context context) {
        // The base class inflates the marker layout. Every view below is looked up in it, checked
        // non-null and cast, so a missing id throws at construction.
        super(context, LayoutIds.markerView);
        Intrinsics.checkNotNullParameter(context, "context");
        View findViewById = findViewById(ResourceIds.markerContainer);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.container = (LinearLayout) findViewById;
        View findViewById2 = findViewById(ResourceIds.markerDate);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.dateView = (TextView) findViewById2;
        View findViewById3 = findViewById(ResourceIds.markerFirstAmount);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.firstView = (TextView) findViewById3;
        View findViewById4 = findViewById(ResourceIds.markerSecondAmount);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.secondView = (TextView) findViewById4;
        View findViewById5 = findViewById(ResourceIds.markerThirdAmount);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.thirdView = (TextView) findViewById5;
        // Starts empty, so a highlight shown before setEntries throws IndexOutOfBoundsException.
        List<StatementItem> noEntries = CollectionsKt.emptyList();
        this.entries = noEntries;
    }

    @Override
    public void refreshContent(com.github.mikephil.charting.data.Entry e, com.github.mikephil.charting.highlight.Highlight highlight) {
        if (highlight != null) {
            // The cast truncates toward zero: x 2.9 reads item 2.
            int index = (int) highlight.getX();
            StatementItem statementItem = this.entries.get(index);
            String currency = statementItem.getCurrency();
            this.dateView.setText(DateFormatter.INSTANCE.formatDate(this.entries.get(index).getDate(), "dd MMMM yyyy"));
            TextView textView = this.firstView;
            AmountFormatter amountFormatter = AmountFormatter.INSTANCE;
            // All three amounts use the item's own currency.
            textView.setText(String.valueOf(amountFormatter.format(statementItem.getFirstAmount(), currency)));
            this.secondView.setText(amountFormatter.format(statementItem.getSecondAmount(), currency));
            this.thirdView.setText(amountFormatter.format(statementItem.getThirdAmount(), currency));
        }
        // Called after the texts are set, so the base class works with the new content; with a
        // null highlight the old texts stay.
        super.refreshContent(e, highlight);
    }

    // Near the right edge the marker is drawn to the left of the point with another background.
    @Override
    public com.github.mikephil.charting.utils.MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        // When the marker would run past the right edge, offset field x becomes minus the marker
        // width. With a chart width of 1000 and a marker width of 300, any posX above 700 gives
        // -300.
        if (posX > getChartView().getWidth() - getWidth()) {
            getOffset().x = -getWidth();
            this.container.setBackground(ContextCompat.getDrawable(getContext(), DrawableRes.markerBackgroundShifted));
        } else {
            // Otherwise the popup starts at the point with the default background. Both branches
            // write into the object getOffset returns, which is also what this method returns.
            getOffset().x = 0.0f;
            this.container.setBackground(ContextCompat.getDrawable(getContext(), DrawableRes.markerBackground));
        }
        com.github.mikephil.charting.utils.MPPointF offset = getOffset();
        Intrinsics.checkNotNullExpressionValue(offset, "getOffset(...)");
        return offset;
    }

    /**
     * Keeps the given list reference; later refreshes read from it by index.
     */
    public final void setEntries(List<StatementItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.entries = list;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
