/*
 * A Preference whose row always uses one custom layout. Its four constructors mirror those of the
 * androidx Preference, and each forwards its own arguments to the matching super constructor.
 */
package com.melrinia.mobile.presentation.feature.settings.component;

import app.resource.ids.LayoutIds;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceArrow extends Preference {
    public PreferenceArrow(Context context) {
        // Passes null attributes, so this path behaves like the two-argument constructor with no
        // XML attributes.
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        // Each constructor passes the layout to setLayoutResource after super, so every creation path ends with
        // the same layout.
        setLayoutResource(LayoutIds.preferenceArrowLayout);
    }

    public PreferenceArrow(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        setLayoutResource(LayoutIds.preferenceArrowLayout);
    }

    public PreferenceArrow(Context context, AttributeSet attributeSet, int i) {
        // i is forwarded to super unchanged as the default style attribute.
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        setLayoutResource(LayoutIds.preferenceArrowLayout);
    }

    public PreferenceArrow(Context context, AttributeSet attributeSet, int i, int i2) {
        // i and i2 go to super unchanged as the default style attribute and the default style
        // resource.
        super(context, attributeSet, i, i2);
        Intrinsics.checkNotNullParameter(context, "context");
        setLayoutResource(LayoutIds.preferenceArrowLayout);
    }
}
