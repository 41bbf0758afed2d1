package helpers;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Moves a product screen's header parts with its collapsing app bar: the toolbar content fades
 * out as the bar collapses, and the client block slides up with it at half its speed.
 */
public final class ToolbarOffsetHelper {
    public static final ToolbarOffsetHelper INSTANCE = new ToolbarOffsetHelper();

    private ToolbarOffsetHelper() {
    }

    /** How far the bar is collapsed: 0 open, 1 collapsed. */
    private static float collapsed(AppBarLayout appBarLayout, int offset) {
        int range = appBarLayout.getTotalScrollRange();
        return range == 0 ? 0f : Math.min(1f, Math.abs(offset) / (float) range);
    }

    public final void applyToolbarOffset(View toolbarContent, AppBarLayout appBarLayout, int offset) {
        Intrinsics.checkNotNullParameter(toolbarContent, "toolbarContent");
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        toolbarContent.setAlpha(1f - collapsed(appBarLayout, offset));
    }

    public final void applyClientOffset(View layoutClient, AppBarLayout appBarLayout, int offset) {
        Intrinsics.checkNotNullParameter(layoutClient, "layoutClient");
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        layoutClient.setTranslationY(offset / 2f);
    }
}
