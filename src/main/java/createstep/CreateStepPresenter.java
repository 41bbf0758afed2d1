package createstep;

import app.profile.SystemProperties;

import kotlin.jvm.internal.Intrinsics;

import mvp.BasePresenter;

/**
 * Presenter of the SBP QR "create" step. On attach it shows the link-account checkbox only when the
 * client's licence allows account-linking (subscription) QR codes - the same
 * LICENSE.SERVICE.COMPANY.SBP.CASH.LINKS property (exactly "true") that enables the link-account QR
 * type in NdsRadioController; the fields themselves are driven by the step's field presenters.
 */
public final class CreateStepPresenter extends BasePresenter<CreateStepView, SystemProperties> {
    public static final String LINKS_LICENSE = "LICENSE.SERVICE.COMPANY.SBP.CASH.LINKS";

    public CreateStepPresenter(SystemProperties systemProperties) {
        super(systemProperties);
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
    }

    @Override
    public void attachView(CreateStepView view) {
        super.attachView(view);
        view.setLinkAccountVisible(isLinkAccountAvailable());
    }

    public final boolean isLinkAccountAvailable() {
        return Intrinsics.areEqual(getInteractor().getProperty(LINKS_LICENSE), "true");
    }
}
