package app.ui.compose;

import androidx.compose.ui.window.PopupPositionProvider;

import ku.Intrinsics;

import q1.Density;
import q1.Dp;
import q1.IntOffsetKt;
import q1.IntRect;
import q1.IntSize;
import q1.LayoutDirection;

final class PopupPositioner implements PopupPositionProvider {
    private final Density density;

    public PopupPositioner(Density density) {
        Intrinsics.f(density, "density");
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
        Intrinsics.f(anchorBounds, "anchorBounds");
        Intrinsics.f(layoutDirection, "layoutDirection");
        // The cast truncates the converted 8 dp toward zero; horizontal and offset always hold
        // this same value.
        int offset = (int) this.density.w1(Dp.g(8));
        int horizontal = offset;
        // The checks are strict, so touching the edge counts as not fitting. For example, with
        // anchorBounds.g() 600, popup IntSize.g 400, offset 20 and window 1080: 600 + 400 + 20 =
        // 1020 < 1080, so it fits on the right.
        if (anchorBounds.g() + IntSize.g(popupContentSize) + horizontal < IntSize.g(windowSize)) {
            fitsOnRight = true;
        } else {
            fitsOnRight = false;
        }
        if (anchorBounds.f() - IntSize.g(popupContentSize) - horizontal > 0) {
            fitsOnLeft = true;
        } else {
            fitsOnLeft = false;
        }
        if (anchorBounds.d() + IntSize.f(popupContentSize) + horizontal < IntSize.f(windowSize)) {
            fitsOnBottom = true;
        } else {
            fitsOnBottom = false;
        }
        if (anchorBounds.h() - IntSize.f(popupContentSize) - offset > 0) {
            fitsOnTop = true;
        } else {
            fitsOnTop = false;
        }
        // The fallback is negative when the popup is wider than the window minus the offset.
        int x = fitsOnRight ? anchorBounds.g() - (anchorBounds.j() / 2) : fitsOnLeft ? (anchorBounds.f() - IntSize.g(popupContentSize)) + (anchorBounds.j() / 2) : IntSize.g(windowSize) - IntSize.g(popupContentSize) - horizontal;
        if (fitsOnBottom) {
            y = anchorBounds.d();
        } else if (fitsOnTop) {
            y = anchorBounds.h() - IntSize.f(popupContentSize);
        } else {
            // When the popup fits neither below nor above, it sits one offset from the top.
            y = horizontal;
        }
        return IntOffsetKt.a(x, y);
    }
}
