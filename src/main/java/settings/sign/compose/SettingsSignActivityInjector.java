/*
 * Member injection for the sign-key password activity: stores the given component in the
 * activity's component field and does nothing else.
 */
package settings.sign.compose;

import com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.SettingsSignKeyPasswordActivity;

import di.SettingsSignComponent;

public final class SettingsSignActivityInjector {
    public static void injectComponent(SettingsSignKeyPasswordActivity target, SettingsSignComponent component) {
        target.component = component;
    }
}
