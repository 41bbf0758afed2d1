package appsettings;

import app.settings.SettingsFragment;

/**
 * Subcomponent of the settings screen ({@link SettingsFragment}).
 */
public interface SettingsComponent {
    void inject(SettingsFragment fragment);

    /** What AppComponent hands out as {@code getSettingsComponentBuilder()}; nothing calls into it. */
    interface SettingsComponentBuilder {
    }
}
