/*
 * View contract for the subtitle step: it receives the subtitle text and the router that moves it
 * forward.
 */
package app.passport;

import mvp.BaseView;

import feed.tabs.FirstTabFactory;

public interface SubtitleView extends BaseView {
	void setSubtitle(String subtitle);

	void setRouter(FirstTabFactory router);
}
