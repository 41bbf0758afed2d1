package profile;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The HCS identifier types as the HCS input settings name them; same constants and codes as
 * HcsDocumentType, which holds the data.
 */
public enum HcsSettings {
    IPD(HcsDocumentType.IPD),
    ZHKU(HcsDocumentType.ZHKU),
    ELS(HcsDocumentType.ELS);

    public static final Companion Companion = new Companion(null);
    private final HcsDocumentType type;

    HcsSettings(HcsDocumentType type) {
        this.type = type;
    }

    public final String getHcsName() {
        return this.type.getHcsName();
    }

    public final String getHcsPattern() {
        return this.type.getHcsPattern();
    }

    public final int getHcsErrorMessageResId() {
        return this.type.getHcsErrorMessageResId();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The type whose code (hcsName) equals value, or null. */
        public final HcsSettings fromValue(String value) {
            HcsDocumentType type = HcsDocumentType.Companion.fromCode(value);
            return type == null ? null : HcsSettings.valueOf(type.name());
        }
    }
}
