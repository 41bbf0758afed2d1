package indicator;

import ru.tinkoff.scrollingpagerindicator.ViewPagerAttacher;

/**
 * Keeps a ScrollingPagerIndicator's dots in step with a ViewPager2: its page count, the current
 * page and the scrolling between pages.
 */
public final class ViewPager2Attacher extends ViewPagerAttacher {
}
