package transform;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Page transformer of the product cards pager: the card in the middle is shown at full size, its
 * neighbours are drawn smaller and fainter the further they are from the middle (down to 85 %
 * size and half opacity one page away).
 */
public final class CardPageTransformer implements ViewPager2.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        Intrinsics.checkNotNullParameter(page, "page");
        float distance = Math.min(1.0f, Math.abs(position));
        float scale = 1.0f - (1.0f - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1.0f - (1.0f - MIN_ALPHA) * distance);
    }
}
