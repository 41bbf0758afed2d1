package currencyconversion;

import androidx.fragment.app.Fragment;

import feature.onlineconversion.OnlineCurrencyConversionFragment;

/**
 * The one step of the online currency conversion wizard (OnlineCurrencyConversionFragment, which
 * looks it up as a wizardsteps.WizardStep). Its title is the description of the document's type.
 */
public final class CurrencyConversionStep extends wizardsteps.WizardStep {
    public static final int $stable = 0;

    public CurrencyConversionStep() {
        super("");
    }

    @Override
    public Fragment createFragment() {
        return new OnlineCurrencyConversionFragment();
    }

    @Override
    public String getTitle() {
        String title = getOwner().hasDocument() ? getOwner().getDocument().getDocTypeDescription() : null;
        return title != null ? title : "";
    }
}
