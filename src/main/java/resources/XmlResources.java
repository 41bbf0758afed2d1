package resources;

import com.melrinia.mobile.R;

/** Ids of the xml resources (preference screens) the code names. */
public final class XmlResources {
    public static final int pinSettingsPreferences = R.xml.pin_settings_preferences;

    private XmlResources() {
    }
}
