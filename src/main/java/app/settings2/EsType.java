package app.settings2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Kind of an electronic signature key: in the bank's cloud, in a file storage, on a hardware
 * device, or signed on the server. The server names the kind by the constant's name;
 * Companion.fromValue answers null for a missing or unknown name.
 */
public enum EsType {
    CLOUD_ES,
    FILE_STORAGE,
    HARDWARE_DEVICE,
    SERVER_SIGN;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final EsType fromValue(String value) {
            for (EsType type : EsType.values()) {
                if (type.name().equals(value)) {
                    return type;
                }
            }
            return null;
        }
    }
}
