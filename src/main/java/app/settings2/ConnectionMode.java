package app.settings2;

import java.util.Locale;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The stored values are all lower case, so findByValue matches any casing of a known mode.
 */
public enum ConnectionMode {
    SERVER("server"),
    CLOUD("cloud"),
    TOKEN("token");

    private static final EnumEntries<ConnectionMode> entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    private final String value;

    /**
     * Returns null for an unknown mode. A null argument throws through the not-null check in
     * findByValue.
     */
    public static final ConnectionMode byProperty(String mode) {
        return ConnectionMode.Companion.findByValue(mode);
    }

    ConnectionMode(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static EnumEntries<ConnectionMode> getEntries() {
        return entries;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The mode with this value (any casing), or null for a missing or unknown value. */
        public final ConnectionMode fromValue(String value) {
            return value == null ? null : findByValue(value);
        }

        // Case-insensitive lookup by the mode's value; null when nothing matches.
        public final ConnectionMode findByValue(String mode) {
            Intrinsics.checkNotNullParameter(mode, "mode");
            for (ConnectionMode it : ConnectionMode.values()) {
                String str = it.value;
                // Locale.ROOT keeps the lowercasing independent of the device language. An empty
                // or unknown string matches nothing and yields null.
                String lowerCase = mode.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                if (Intrinsics.areEqual(str, lowerCase)) {
                    return it;
                }
            }
            return null;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** findByValue under the name other callers use. */
        public final ConnectionMode fromCode(String code) {
            return findByValue(code);
        }

        /** fromValue under the name the employee gateway uses (null for a missing or unknown value). */
        public final ConnectionMode fromString(String value) {
            return fromValue(value);
        }

        /** fromValue under the name DocumentInteractorImpl uses. */
        public final ConnectionMode from(String value) {
            return fromValue(value);
        }
    }
}
