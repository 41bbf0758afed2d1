/*
 * Screen that hosts the PIN settings fragment under a toolbar. onCreate installs the binding's
 * toolbar, sets the title and a back-arrow up indicator, and then puts a PinSettingsFragment into
 * the fragment container.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.settings;

import app.ui.base.BindingActivity;
import app.binding.ActivityFragmentToolbarBinding;
import app.settings.pin.PinSettingsFragment;
import app.resource.ids.DrawableRes;
import app.resource.ids.ResourceIds;
import app.resource.ids.ResourceIds2;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

public final class SettingsPinActivity extends BindingActivity<ActivityFragmentToolbarBinding> {

    public SettingsPinActivity() {
        super(BindingInflater.INSTANCE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both action bar lookups below are null-checked, so if there is no action bar the up
        // button is simply left unconfigured.
        setToolbar(getBinding().toolbar);
        setTitle(ResourceIds2.pinSettingsTitle);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(DrawableRes.backArrow);
        }

        // The call uses replace, not add, with the class's simple name as tag. On recreation this
        // swaps in a fresh fragment instead of stacking a second one in the container.
        getSupportFragmentManager().beginTransaction().replace(ResourceIds.fragmentContainer, new PinSettingsFragment(), PinSettingsFragment.class.getSimpleName()).commit();
    }
}
