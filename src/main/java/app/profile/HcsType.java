package app.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;

import profile.HcsDocumentType;

/**
 * The HCS identifier types as the HCS payment fields name them; same constants and codes as
 * HcsDocumentType, which holds the data.
 */
public enum HcsType {
    IPD(HcsDocumentType.IPD),
    ZHKU(HcsDocumentType.ZHKU),
    ELS(HcsDocumentType.ELS);

    public static final Companion Companion = new Companion(null);
    private final HcsDocumentType type;

    HcsType(HcsDocumentType type) {
        this.type = type;
    }

    public final String getHcsName() {
        return this.type.getHcsName();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The type whose code (hcsName) equals value, or null. */
        public final HcsType fromCode(String value) {
            HcsDocumentType type = HcsDocumentType.Companion.fromCode(value);
            return type == null ? null : HcsType.valueOf(type.name());
        }
    }
}
