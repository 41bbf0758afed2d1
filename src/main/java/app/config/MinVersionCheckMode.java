package app.config;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What the bank does with app versions below its minimum: NONE lets them run, WARNING offers the
 * update, ERROR requires it.
 */
public enum MinVersionCheckMode {
    NONE,
    WARNING,
    ERROR;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The mode the server names (case ignored); null for a missing or unknown value. */
        public final MinVersionCheckMode fromValue(String value) {
            if (value == null) {
                return null;
            }
            for (MinVersionCheckMode mode : values()) {
                if (mode.name().equalsIgnoreCase(value.trim())) {
                    return mode;
                }
            }
            return null;
        }
    }
}
