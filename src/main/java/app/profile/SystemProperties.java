/*
 * Holds a name-to-value property map that must be set before any read; until setProperties runs,
 * every getter throws PropertiesNotLoadedException.
 */
package app.profile;

import app.exceptions.PropertiesNotLoadedException;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SystemProperties {
    private Map<String, String> properties;

    public final String getProperty(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Map<String, String> map = this.properties;
        if (map != null) {
            String property = map.get(name);
            // A name missing from the loaded map reads as an empty string, never null.
            return property == null ? "" : property;
        }
        throw new PropertiesNotLoadedException();
    }

    public final void setProperties(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "props");
        // Keeps the caller's map itself, so later changes to that map show through here.
        this.properties = map;
    }

    /** getProperty under the names other callers use. */
    public final String get(String name) {
        return getProperty(name);
    }

    public final String getValue(String name) {
        return getProperty(name);
    }
}
