/*
 * Wraps a two-argument function as a ViewPager2 callback that fires on each page selection. The
 * registered callback is returned so the caller can later unregister it; until then, the pager
 * keeps a reference to the function.
 */
package app.binding2;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerKt {
  public static final ViewPager2.OnPageChangeCallback addPageChangeListener(ViewPager2 pager, Function2<? super ViewPager2, ? super Integer, Unit> l) {
    Intrinsics.checkNotNullParameter(pager, "<this>");
    Intrinsics.checkNotNullParameter(l, "l");
    ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
          // Only selection is forwarded; the scroll callbacks keep their empty defaults.
          l.invoke(pager, Integer.valueOf(position));
        }
      };
    pager.registerOnPageChangeCallback(callback);
    return callback;
  }

  /** The same as addPageChangeListener: the listener gets the pager and each newly selected page. */
  public static final ViewPager2.OnPageChangeCallback addOnPageSelectedListener(ViewPager2 pager, Function2<? super ViewPager2, ? super Integer, Unit> l) {
    return addPageChangeListener(pager, l);
  }
}
