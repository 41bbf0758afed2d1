/*
 * A screen controller for the key details step: it gives keyDetailsStepTitle as the title and a
 * new KeyDetailsStepFragment on each call.
 */
package feed.tabs;

import app.onboarding.KeyDetailsStepFragment;

import app.resource.ids.ResourceIds2;

import androidx.fragment.app.Fragment;

import ui.base.ScreenController;

public final class SecondTabFactory extends ScreenController {

	@Override
	public int getTitleRes() {
		return ResourceIds2.keyDetailsStepTitle;
	}

	@Override
	public Fragment getHostFragment() {
		return new KeyDetailsStepFragment();
	}
}
