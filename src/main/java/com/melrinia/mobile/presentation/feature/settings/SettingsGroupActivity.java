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

/**
 * Settings screen host: a toolbar with a back indicator above a container holding
 * SettingsFragment.
 */
public final class SettingsGroupActivity extends BindingActivity<ActivityFragmentToolbarBinding> {
    public SettingsGroupActivity() {
        super((Function1) SettingsGroupActivityInflater.INSTANCE);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The toolbar goes to ji before Zh() is read; each Zh() read is null-checked separately.
        ji(((ActivityFragmentToolbarBinding) getBinding()).toolbar);
        setTitle(ResourceIds2.settingsGroupTitle);
        ActionBar actionBar = Zh();
        if (actionBar != null) {
            actionBar.s(true);
        }
        ActionBar supportActionBar = Zh();
        if (supportActionBar != null) {
            supportActionBar.u(DrawableRes.homeIndicator);
        }
        // The fragment is tagged with its simple class name.
        Mh().s().r(ResourceIds.fragmentContainer, new SettingsFragment(), SettingsFragment.class.getSimpleName()).i();
    }
}
