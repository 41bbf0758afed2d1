package transformers;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The card pager's page transformer under the name the corporate card screen uses: the same
 * effect as transform.CardPageTransformer, to which it hands every page.
 */
public final class CardPageTransformer implements ViewPager2.PageTransformer {
    private final transform.CardPageTransformer transformer = new transform.CardPageTransformer();

    @Override
    public void transformPage(View page, float position) {
        this.transformer.transformPage(page, position);
    }
}
