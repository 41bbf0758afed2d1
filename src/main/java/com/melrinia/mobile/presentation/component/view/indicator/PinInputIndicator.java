/*
 * A custom view that draws four round dots for PIN entry and fills one dot for each character held
 * in pinValue. Callers push the entered text through setPinValue, which keeps at most four
 * characters, notifies the registered listener and requests a redraw. onDraw then derives the dot
 * size and spacing from the view's current size. The listener starts as a no-op, so invoking it
 * never needs a null check.
 */
package com.melrinia.mobile.presentation.component.view.indicator;

import app.resource.ids.ColorRes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PinInputIndicator
extends View {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private final Paint emptyPaint;
    private final Paint filledPaint;
    private String pinValue;
    private Function1<? super String, Unit> onPinChangeListener = PinInputIndicator::ignorePinChange;

    public PinInputIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pinValue = "";
        this.filledPaint = new Paint();
        this.emptyPaint = new Paint();
        this.setup();
    }

    private final void setup() {
        this.setMinimumHeight(10);
        // Focusable in touch mode, so the view can take focus when it is tapped.
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.filledPaint.setColor(ContextCompat.getColor(this.getContext(), ColorRes.pinFilled));
        this.emptyPaint.setColor(ContextCompat.getColor(this.getContext(), ColorRes.pinEmpty));
        this.filledPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.emptyPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // The layout editor preview shows two filled dots, because "00" has length 2.
        if (this.isInEditMode()) {
            this.setPinValue("00");
        }
    }

    private static final Unit ignorePinChange(String it) {
        return Unit.INSTANCE;
    }

    public final Function1<String, Unit> getOnPinChangeListener() {
        return (Function1<String, Unit>) this.onPinChangeListener;
    }

    public final String getPinValue() {
        return this.pinValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int noOfDots = this.pinValue.length();
        // Half the height serves as both the radius and the centre y. For example, with width 200
        // and height 20, dotSize is 10 and gap is (200-20)/3 = 60, which puts the centres at x =
        // 10, 70, 130 and 190, so the last dot ends at the right edge.
        int dotSize = this.getHeight() / 2;
        int gap = (this.getWidth() - this.getMeasuredHeight()) / 3;
        // Four dots; the ones covered by the entered digits are drawn filled.
        for (int i2 = 0; i2 < 4; ++i2) {
            Paint paint = i2 < noOfDots ? this.filledPaint : this.emptyPaint;
            float f3 = dotSize;
            // Because the radius equals half the height, each circle touches the top and bottom
            // edges.
            canvas.drawCircle(gap * i2 + dotSize, f3, f3, paint);
        }
    }

    public final void setOnPinChangeListener(Function1<? super String, Unit> function1) {
        this.onPinChangeListener = function1;
    }

    public final void setPinValue(String value) {
        // Input longer than four characters is cut to its first four, so "123456" becomes "1234".
        // An unchanged value returns early, without calling the listener or redrawing.
        String string = StringsKt.take(value, 4);
        if (Intrinsics.areEqual(string, this.pinValue)) {
            return;
        }
        this.pinValue = string;
        // The listener receives the truncated string, not the raw argument, and runs before the
        // redraw is requested.
        this.onPinChangeListener.invoke(string);
        this.invalidate();
    }

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
