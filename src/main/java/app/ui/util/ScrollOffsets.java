package app.ui.util;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fades header views as the app bar collapses: the client line is fully shown while the app bar is
 * expanded and fully faded once it has scrolled its whole range; the toolbar's title content (the
 * product's name and balance, which the card shows while expanded) the other way round.
 */
public final class ScrollOffsets {
    public static final ScrollOffsets INSTANCE = new ScrollOffsets();

    private ScrollOffsets() {
    }

    /** The part of the app bar's range scrolled away, from 0 (expanded) to 1 (collapsed). */
    public final float collapsedFraction(AppBarLayout appBarLayout, int verticalOffset) {
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        int range = appBarLayout.getTotalScrollRange();
        if (range <= 0) {
            return 0.0f;
        }
        return Math.min(1.0f, Math.abs(verticalOffset) / (float) range);
    }

    public final void updateToolbarContent(View toolbarContent, AppBarLayout appBarLayout, int verticalOffset) {
        Intrinsics.checkNotNullParameter(toolbarContent, "toolbarContent");
        // The toolbar's title content stands in for the card: it shows as the card scrolls away.
        float fraction = collapsedFraction(appBarLayout, verticalOffset);
        toolbarContent.setAlpha(fraction);
        toolbarContent.setVisibility(fraction > 0f ? View.VISIBLE : View.INVISIBLE);
    }

    public final void updateClientLayout(View clientLayout, AppBarLayout appBarLayout, int verticalOffset) {
        Intrinsics.checkNotNullParameter(clientLayout, "clientLayout");
        clientLayout.setAlpha(1.0f - collapsedFraction(appBarLayout, verticalOffset));
    }
}
