package app.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The kinds of identity document the owner of a signing key can give, by their id in the
 * identity-document directory (the thesaurus the passport form loads). PASSPORT_RF, the Russian
 * citizen's passport, has the code 21 of the Russian classification of identity documents; the
 * forms fall back to it for an id they do not know.
 */
public enum IdCardType {
    PASSPORT_RF("21");

    public static final Companion Companion = new Companion(null);
    private final String value;

    IdCardType(String value) {
        this.value = value;
    }

    /** The document kind's id in the directory. */
    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The kind with this directory id; null when the id is not one of them. */
        public final IdCardType fromId(String id) {
            for (IdCardType type : IdCardType.values()) {
                if (type.value.equals(id)) {
                    return type;
                }
            }
            return null;
        }
    }
}
