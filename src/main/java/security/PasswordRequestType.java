package security;

import com.melrinia.mobile.R;

/**
 * When the signing key password is asked for: never, once per session, or on every signing.
 */
public enum PasswordRequestType {
    NEVER(R.string.password_request_never),
    SESSION(R.string.password_request_session),
    ALWAYS(R.string.password_request_always);

    private final int nameId;

    PasswordRequestType(int nameId) {
        this.nameId = nameId;
    }

    public final int getNameId() {
        return this.nameId;
    }
}
