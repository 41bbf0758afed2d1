/*
 * Declares two separate entry points, injectWizard and inject, each taking a WizardActivity.
 */
package app.wizard;

import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;

public interface WizardActivityBinder {
    void injectWizard(WizardActivity activity);

    void inject(WizardActivity activity);
}
