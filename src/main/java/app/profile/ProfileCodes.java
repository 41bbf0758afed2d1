package app.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The directory ids the app's identity-document forms can take: those of the identity-document kinds it
 * knows (IdentityDocumentType). app.mapper4.ActiveItemMapper keeps only directory rows with such an id.
 */
public final class ProfileCodes {
    public static final Companion Companion = new Companion(null);

    private ProfileCodes() {
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** Whether the id is the directory id of a known identity-document kind; false for null. */
        public final boolean isValid(String id) {
            return id != null && IdentityDocumentType.Companion.fromThesaurusId(id) != null;
        }
    }
}
