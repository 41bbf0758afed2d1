package documentstep;

import androidx.fragment.app.Fragment;

import wizardstep.WizardStep;

import kotlin.jvm.internal.Intrinsics;

import qrcreate.QrCreateFragment;

/**
 * The one step of the SBP QR code wizard: the QR code form (QrCreateFragment) under the given
 * title.
 */
public final class DocumentStep extends WizardStep {
    public static final int $stable = 0;
    private final String title;

    public DocumentStep(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public Fragment createFragment() {
        return new QrCreateFragment();
    }

    @Override
    public String getTitle() {
        return this.title;
    }
}
