/*
 * A screen item that holds a fixed, non-null title and returns it from getTitle; each
 * createFragment call builds a new ScreenTitleFragment with no arguments.
 */
package screen.title;

import app.screens.base.BaseScreenItem;

import app.screens.ScreenTitleFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenTitleItem extends BaseScreenItem {

	private final String title;

	public ScreenTitleItem(String title) {
		Intrinsics.checkNotNullParameter(title, "title");
		this.title = title;
	}

	@Override
	public String getTitle() {
		return this.title;
	}

	@Override
	public ScreenTitleFragment createFragment() {
		return new ScreenTitleFragment();
	}
}
