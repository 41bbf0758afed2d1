/*
 * A screen controller for the agreement step: it gives agreementStepTitle as the title and a new
 * AgreementStepFragment on each call.
 */
package feed.tabs;

import app.onboarding.AgreementStepFragment;

import app.resource.ids.ResourceIds2;

import androidx.fragment.app.Fragment;

import ui.base.ScreenController;

public final class FirstTabFactory extends ScreenController {

	@Override
	public int getTitleRes() {
		return ResourceIds2.agreementStepTitle;
	}

	@Override
	public Fragment getHostFragment() {
		return new AgreementStepFragment();
	}
}
