package ui;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Animates a collapsing app bar's content by its scroll offset: the toolbar content (title and
 * balance) fades in as the bar collapses, the card fades out and shrinks a little.
 */
public final class AppBarScrollAnimator {
    public static final AppBarScrollAnimator INSTANCE = new AppBarScrollAnimator();
    private static final float CARD_MIN_SCALE = 0.9f;

    private AppBarScrollAnimator() {
    }

    /** How far the bar is collapsed: 0 = expanded, 1 = fully collapsed. */
    public final float collapsedFraction(AppBarLayout appBar, int verticalOffset) {
        Intrinsics.checkNotNullParameter(appBar, "appBar");
        int range = appBar.getTotalScrollRange();
        if (range <= 0) {
            return 0f;
        }
        return Math.min(1f, Math.max(0f, Math.abs(verticalOffset) / (float) range));
    }

    /** The toolbar content shows only as the bar collapses (hidden while expanded). */
    public final void animateToolbarContent(View content, AppBarLayout appBar, int verticalOffset) {
        Intrinsics.checkNotNullParameter(content, "content");
        float fraction = collapsedFraction(appBar, verticalOffset);
        content.setAlpha(fraction);
        content.setVisibility(fraction > 0f ? View.VISIBLE : View.INVISIBLE);
    }

    /** The card fades out and shrinks towards CARD_MIN_SCALE as the bar collapses. */
    public final void animateCard(View card, AppBarLayout appBar, int verticalOffset) {
        Intrinsics.checkNotNullParameter(card, "card");
        float fraction = collapsedFraction(appBar, verticalOffset);
        card.setAlpha(1f - fraction);
        float scale = 1f - (1f - CARD_MIN_SCALE) * fraction;
        card.setScaleX(scale);
        card.setScaleY(scale);
    }
}
