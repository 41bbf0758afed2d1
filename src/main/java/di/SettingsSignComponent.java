package di;

import com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.SettingsSignKeyPasswordActivity;

/**
 * Subcomponent of the signing settings screen ({@link SettingsSignKeyPasswordActivity}): the stored
 * choice of how the signing key's password is asked for, and the session timer.
 */
public interface SettingsSignComponent {
    void inject(SettingsSignKeyPasswordActivity activity);
}
