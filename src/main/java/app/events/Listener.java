/*
 * Two callbacks, each receiving a PinSettingsFragment instance.
 */
package app.events;

import app.settings.pin.PinSettingsFragment;

public interface Listener {
    void accept(PinSettingsFragment fragment);

    void inject(PinSettingsFragment fragment);
}
