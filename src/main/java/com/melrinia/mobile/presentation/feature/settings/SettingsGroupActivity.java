/*
 * Shows the settings group screen. The inflater passed to the base class produces the binding.
 * onCreate installs the binding's toolbar as the action bar with a title and a back arrow, then
 * puts a SettingsFragment into the fragment container.
 */
package com.melrinia.mobile.presentation.feature.settings;

import app.binding.ActivityFragmentToolbarBinding;

import app.resource.ids.DrawableRes;
import app.resource.ids.ResourceIds;
import app.resource.ids.ResourceIds2;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import app.settings.SettingsFragment;

import app.ui.base.BindingActivity;
import kotlin.jvm.functions.Function1;

public final class SettingsGroupActivity extends BindingActivity<ActivityFragmentToolbarBinding> {
    public SettingsGroupActivity() {
        // The inflater singleton is cast to a raw Function1 to fit the base constructor's
        // parameter.
        super((Function1) SettingsGroupActivityInflater.INSTANCE);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The toolbar goes to setSupportActionBar before getSupportActionBar() is read; each getSupportActionBar() read is null-checked separately.
        setSupportActionBar(((ActivityFragmentToolbarBinding) getBinding()).toolbar);
        setTitle(ResourceIds2.settingsGroupTitle);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(DrawableRes.homeIndicator);
        }
        // replace() drops whatever fragment the container holds, and it runs on every onCreate.
        // The fragment's simple class name becomes its tag.
        getSupportFragmentManager().beginTransaction().replace(ResourceIds.fragmentContainer, new SettingsFragment(), SettingsFragment.class.getSimpleName()).commit();
    }
}
