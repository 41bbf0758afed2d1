/*
 * Assigns the given presenter straight to the fullscreen image activity's presenter field.
 */
package app.image;

import app.image.presenter.FullscreenImagePresenter;

import com.melrinia.mobile.presentation.feature.chat.image.FullscreenImageActivity;

public final class FullscreenImageBinder {

	public static void setModel(final FullscreenImageActivity view,
			final FullscreenImagePresenter model) {
		view.presenter = model;
	}
}
