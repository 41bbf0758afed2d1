/*
 * Opens the device list: createFragment builds a new DeviceListFragment on every call, for
 * BaseFragmentActivity to use.
 */
package com.melrinia.mobile.presentation.feature.settings.screens.device_list;

import androidx.fragment.app.Fragment;

import app.settings.devices.DeviceListFragment;

import host.BaseFragmentActivity;

public final class DeviceListActivity extends BaseFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return new DeviceListFragment();
    }
}
