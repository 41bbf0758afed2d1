/*
 * Screen descriptor that carries a fixed, non-null title and creates a TitledFragment for it.
 */
package ui.titled;

import ui.pages.TitledFragment;

import ui.screen.BaseScreen;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class TitledScreen extends BaseScreen {

	private final String title;

	@Override
	public Fragment createFragment() {
		// Each call returns a new TitledFragment; the title is not passed to it here.
		return new TitledFragment();
	}

	public TitledScreen(String title) {
		// A null title throws at construction, so getTitle never returns null.
		Intrinsics.checkNotNullParameter(title, "title");
		this.title = title;
	}

	@Override
	public String getTitle() {
		return this.title;
	}
}
