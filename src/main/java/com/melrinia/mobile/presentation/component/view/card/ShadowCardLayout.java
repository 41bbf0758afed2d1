package com.melrinia.mobile.presentation.component.view.card;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * A card container: its children sit on a rounded background with an optional stroke and cast a
 * coloured shadow. applyStyle sets the shadow colour, background colour, stroke colour, corner
 * radius (px), elevation (px) and stroke width (px); left-out values take the defaults below.
 */
public class ShadowCardLayout extends FrameLayout {
    public static final int DEFAULT_SHADOW_COLOR = 0x1F000000;
    public static final int DEFAULT_BACKGROUND_COLOR = Color.WHITE;
    public static final int DEFAULT_STROKE_COLOR = Color.TRANSPARENT;

    private final GradientDrawable card = new GradientDrawable();

    public ShadowCardLayout(Context context) {
        this(context, null);
    }

    public ShadowCardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        setBackground(this.card);
        setClipToOutline(false);
        applyStyle(DEFAULT_SHADOW_COLOR, DEFAULT_BACKGROUND_COLOR, DEFAULT_STROKE_COLOR, defaultCornerRadius(), defaultElevation(), 0);
    }

    private float defaultCornerRadius() {
        return 16f * getResources().getDisplayMetrics().density;
    }

    private float defaultElevation() {
        return 4f * getResources().getDisplayMetrics().density;
    }

    public final void applyStyle(int shadowColor, int backgroundColor, int strokeColor, float cornerRadius, float elevation, int strokeWidth) {
        this.card.setColor(backgroundColor);
        this.card.setCornerRadius(cornerRadius);
        this.card.setStroke(strokeWidth, strokeColor);
        setElevation(elevation);
        if (Build.VERSION.SDK_INT >= 28) {
            setOutlineAmbientShadowColor(shadowColor);
            setOutlineSpotShadowColor(shadowColor);
        }
        invalidate();
    }

    public static /* synthetic */ void applyStyle$default(ShadowCardLayout layout, int shadowColor, int backgroundColor, int strokeColor, float cornerRadius, float elevation, int strokeWidth, int mask, Object marker) {
        layout.applyStyle((mask & 1) != 0 ? DEFAULT_SHADOW_COLOR : shadowColor,
                (mask & 2) != 0 ? DEFAULT_BACKGROUND_COLOR : backgroundColor,
                (mask & 4) != 0 ? DEFAULT_STROKE_COLOR : strokeColor,
                (mask & 8) != 0 ? layout.defaultCornerRadius() : cornerRadius,
                (mask & 16) != 0 ? layout.defaultElevation() : elevation,
                (mask & 32) != 0 ? 0 : strokeWidth);
    }
}
