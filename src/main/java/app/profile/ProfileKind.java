package app.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

/**
 * Kind of the payment's profile (the form's PROFILE_KIND field). OTHER is the kind for which the
 * purpose field may stay empty. The code is the constant's name, as the form field carries it.
 */
public enum ProfileKind {
    OTHER;

    public static final Companion Companion = new Companion(null);

    public final String getCode() {
        return name();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The kind with the code, ignoring case; null for an unknown or missing code. */
        public final ProfileKind fromCode(String code) {
            for (ProfileKind kind : ProfileKind.values()) {
                if (StringsKt.equals(kind.getCode(), code, true)) {
                    return kind;
                }
            }
            return null;
        }
    }
}
