/*
 * A screen controller for the owner details step: it gives ownerDetailsStepTitle as the title and
 * a new OwnerDetailsStepFragment on each call.
 */
package feed.tabs;

import app.onboarding.OwnerDetailsStepFragment;

import app.resource.ids.ResourceIds2;

import androidx.fragment.app.Fragment;

import ui.base.ScreenController;

public final class ThirdTabFactory extends ScreenController {

	@Override
	public int getTitleRes() {
		return ResourceIds2.ownerDetailsStepTitle;
	}

	@Override
	public Fragment getHostFragment() {
		return new OwnerDetailsStepFragment();
	}
}
