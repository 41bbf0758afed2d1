package com.melrinia.mobile.presentation.component.view.qr;

import app.resource.ids.ColorRes;
import app.resource.ids.DrawableRes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ui.util.UiUtils;

/**
 * Component shows square in which best place to recognize qr
 * 220x220dp
 */
public final class QrScannerFocusView extends View {

    private final Drawable frameDrawable;
    private Paint borderPaint = new Paint(1); // Paint.ANTI_ALIAS_FLAG
    private Paint maskPaint = new Paint(1); // Paint.ANTI_ALIAS_FLAG

    public QrScannerFocusView(@NonNull Context context,  @Nullable AttributeSet attrs) {
        // Mask 4 resets defStyleAttr to 0 and keeps attrs, because bit 2 is not set.
        this(context, attrs, 0, 4, null);
    }
    public QrScannerFocusView(@NonNull Context context,  @Nullable AttributeSet attrs,  int defStyleAttr, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 replaces attrs with null, and bit 4 replaces defStyleAttr with 0.
        this(context, (i & 2) != 0 ? null : attrs, (i & 4) != 0 ? 0 : defStyleAttr);
    }

    public QrScannerFocusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.frameDrawable = ContextCompat.getDrawable(context, DrawableRes.qrScannerFrame);
        // borderPaint
        Paint paint = new Paint();
        // These paints replace the anti-aliased ones from the field initializers. Both are fully
        // transparent.
        paint.setColor(Color.TRANSPARENT);
        paint.setStrokeWidth(10.0f);
        borderPaint = paint;
        // maskPaint
        Paint paint2 = new Paint();
        paint2.setColor(Color.TRANSPARENT);
        paint2.setStrokeWidth(10.0f);
        maskPaint = paint2;
    }

    @Override
    protected void  onDraw( Canvas canvas) {
        super.onDraw(canvas);
        Path transparentAreaPath = new Path();
        transparentAreaPath.reset();
        // The integer division happens before the float conversion. A width of 1081 gives 540.0,
        // not 540.5.
        float centerX = getWidth() / 2;
        float centerY = getHeight() / 2;
        // The transparent square reaches 110dp from the center on each side
        float left = centerX - UiUtils.INSTANCE.toPixels(110);
        float top = centerY - UiUtils.INSTANCE.toPixels(110);
        float right = UiUtils.INSTANCE.toPixels(110) + centerX;
        float bottom = centerY + UiUtils.INSTANCE.toPixels(110);
        Drawable drawable = this.frameDrawable;
        if (drawable != null) {
            // The frame extends 4 px past the square on every side. At 3x density the 660 px
            // square gets 668 px bounds. It is drawn before the mask, so the mask paints over its
            // outer part.
            drawable.setBounds(
                    ((int) left - 4),
                    ((int) top - 4),
                    ((int) right + 4),
                    ((int) bottom + 4)
            );
            drawable.draw(canvas);
        }
        transparentAreaPath.addRect(left, top, right, bottom, Path.Direction.CW);
        // With inverse fill, the path covers everything outside the rectangle and leaves the
        // square clear.
        transparentAreaPath.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        /*
         * Draw the path on the canvas
         * The area outside the square is drawn with maskPaint
         * The area inside the square stays untouched
         */
        canvas.drawPath(transparentAreaPath, maskPaint);

        /*
         * Clip the canvas to the outer path
         * Next drawings to the canvas will store in this area only
         */
        canvas.clipPath(transparentAreaPath);
        // Fill the area outside the square with the mask color
        canvas.drawColor(ContextCompat.getColor(getContext(), ColorRes.qrScannerMask));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
      private Companion() {}

    }

    public static final Companion Companion;

    public static final int DEFAULT_PADDING;

    static
    {
        Companion = new Companion((DefaultConstructorMarker) null);
        DEFAULT_PADDING = 8;
    }
}
