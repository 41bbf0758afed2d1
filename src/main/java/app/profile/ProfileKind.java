package app.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

/**
 * Kind of a cash request's identity document (its IDCARD_TYPE field, code or name). OTHER ("other
 * documents") is the kind for which the series field may stay empty.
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

        /** The kind with the code, ignoring case, or of the identity document type; null for any other. */
        public final ProfileKind fromCode(String code) {
            if (IdentityDocumentType.Companion.fromValue(code) == IdentityDocumentType.OTHER) {
                return OTHER;
            }
            for (ProfileKind kind : ProfileKind.values()) {
                if (StringsKt.equals(kind.getCode(), code, true)) {
                    return kind;
                }
            }
            return null;
        }
    }
}
