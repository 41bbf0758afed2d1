package indicators;

import ru.tinkoff.scrollingpagerindicator.ViewPagerAttacher;

/**
 * Keeps a ScrollingPagerIndicator's dots in step with a ViewPager2 (the corporate cards pager):
 * its page count, the current page and the scrolling between pages.
 */
public final class PagerIndicatorAttacher extends ViewPagerAttacher {
}
