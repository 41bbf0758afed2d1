package app.ui.compose;

import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

final class PopupPositioner extends PopupPositionProviderAdapter {
    private final Density density;

    public PopupPositioner(Density density) {
        Intrinsics.checkNotNullParameter(density, "density");
        this.density = density;
    }

    // Places the popup right of the anchor's centre if it fits, else left of it, else against the window's right edge;
    // vertically below the anchor, else above it, else at the offset from the top.
    @Override
    public long calculatePosition(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        int y;
        boolean fitsOnRight;
        boolean fitsOnLeft;
        boolean fitsOnBottom;
        boolean fitsOnTop;
        Intrinsics.checkNotNullParameter(anchorBounds, "anchorBounds");
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        // The cast truncates the converted 8 dp toward zero; horizontal and offset always hold
        // this same value.
        int offset = (int) ComposeInterop.toPx(this.density, 8.0f);
        int horizontal = offset;
        // The checks are strict, so touching the edge counts as not fitting. For example, with
        // anchorBounds right 600, popup width 400, offset 20 and window 1080: 600 + 400 + 20 =
        // 1020 < 1080, so it fits on the right.
        if (anchorBounds.getRight() + ComposeInterop.intSizeWidth(popupContentSize) + horizontal < ComposeInterop.intSizeWidth(windowSize)) {
            fitsOnRight = true;
        } else {
            fitsOnRight = false;
        }
        if (anchorBounds.getLeft() - ComposeInterop.intSizeWidth(popupContentSize) - horizontal > 0) {
            fitsOnLeft = true;
        } else {
            fitsOnLeft = false;
        }
        if (anchorBounds.getBottom() + ComposeInterop.intSizeHeight(popupContentSize) + horizontal < ComposeInterop.intSizeHeight(windowSize)) {
            fitsOnBottom = true;
        } else {
            fitsOnBottom = false;
        }
        if (anchorBounds.getTop() - ComposeInterop.intSizeHeight(popupContentSize) - offset > 0) {
            fitsOnTop = true;
        } else {
            fitsOnTop = false;
        }
        // The fallback is negative when the popup is wider than the window minus the offset.
        int x = fitsOnRight ? anchorBounds.getRight() - (anchorBounds.getWidth() / 2) : fitsOnLeft ? (anchorBounds.getLeft() - ComposeInterop.intSizeWidth(popupContentSize)) + (anchorBounds.getWidth() / 2) : ComposeInterop.intSizeWidth(windowSize) - ComposeInterop.intSizeWidth(popupContentSize) - horizontal;
        if (fitsOnBottom) {
            y = anchorBounds.getBottom();
        } else if (fitsOnTop) {
            y = anchorBounds.getTop() - ComposeInterop.intSizeHeight(popupContentSize);
        } else {
            // When the popup fits neither below nor above, it sits one offset from the top.
            y = horizontal;
        }
        return IntOffsetKt.IntOffset(x, y);
    }
}
