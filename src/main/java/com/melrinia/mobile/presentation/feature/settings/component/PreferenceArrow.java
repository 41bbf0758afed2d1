package com.melrinia.mobile.presentation.feature.settings.component;

import app.resource.ids.LayoutIds;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import kotlin.jvm.internal.Intrinsics;

/**
 * Preference that always uses preferenceArrowLayout.
 */
public final class PreferenceArrow extends Preference {
    public PreferenceArrow(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super(context, null);
        // Each constructor passes the layout to u0 after super, so every creation path ends with
        // the same layout.
        u0(LayoutIds.preferenceArrowLayout);
    }

    public PreferenceArrow(Context context, AttributeSet attributeSet) {
        Intrinsics.checkNotNullParameter(context, "context");
        super(context, attributeSet);
        u0(LayoutIds.preferenceArrowLayout);
    }

    public PreferenceArrow(Context context, AttributeSet attributeSet, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        super(context, attributeSet, i);
        u0(LayoutIds.preferenceArrowLayout);
    }

    public PreferenceArrow(Context context, AttributeSet attributeSet, int i, int i2) {
        Intrinsics.checkNotNullParameter(context, "context");
        super(context, attributeSet, i, i2);
        u0(LayoutIds.preferenceArrowLayout);
    }
}
