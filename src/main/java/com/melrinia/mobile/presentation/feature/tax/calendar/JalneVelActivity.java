/*
 * Starts the tax calendar by hosting a new JalneVelFragment created without arguments.
 */
package com.melrinia.mobile.presentation.feature.tax.calendar;

import androidx.fragment.app.Fragment;

import host.BaseFragmentActivity;

import jalnevel.JalneVelFragment;

public final class JalneVelActivity extends BaseFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return new JalneVelFragment();
    }
}
