/*
 * Tab definition that stores its title as given, returns it from getTitle, and builds a new
 * PaymentDetailsStepFragment on every createFragment call.
 */
package screens;

import androidx.fragment.app.Fragment;

import tabs.TabScreen;

import customs.wizard.payment.PaymentDetailsStepFragment;

public final class ThirdTabScreen extends TabScreen {

    private final String title;

    public ThirdTabScreen(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }
    
    @Override
    public Fragment createFragment() {
        return new PaymentDetailsStepFragment ();
    }
}
