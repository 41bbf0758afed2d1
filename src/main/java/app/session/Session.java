/*
 * Holds one signed-in session as five values fixed in the constructor. Every other view of it
 * (User, organisation, client type, attributes, Restriction) is built anew on each call from the
 * held ClientInfo, and none of them is cached. Several getters are aliases that call another one:
 * user and getProfile call getUser, getCompany calls getOrganization, and getSettings calls
 * getLock. equals, hashCode, toString and copy cover exactly the five constructor fields, so
 * derived values never take part in a comparison.
 */
package app.session;

import app.model4.ClientInfo;
import app.profile.ClientType;
import app.settings2.EmployeeRoleType;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * The signed-in session as SessionManager hands it out: the tokens it was opened with, the client
 * chosen in it (its ClientInfo), whether key warnings are still shown, and when it started. The
 * user, organisation, client type and attributes are read from the client info.
 */
public final class Session {
    /**
     * Both tokens may be null, since only clientInfo is null-checked. equals compares them through
     * Intrinsics.areEqual, and hashCode counts a null token as 0.
     */
    private final String accessToken;
    private final String refreshToken;
    private final ClientInfo clientInfo;
    private final boolean keyWarningsEnabled;
    /**
     * SessionManager passes the wall-clock time of the first saveTokens call after a clear, in
     * epoch milliseconds, or 0 when no tokens were saved.
     */
    private final long startedAt;

    public Session(String accessToken, String refreshToken, ClientInfo clientInfo, boolean keyWarningsEnabled, long startedAt) {
        // Only clientInfo is checked, because every derived getter dereferences it. A null is
        // rejected here rather than failing later in some getter.
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.clientInfo = clientInfo;
        this.keyWarningsEnabled = keyWarningsEnabled;
        this.startedAt = startedAt;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final ClientInfo getClientInfo() {
        return this.clientInfo;
    }

    public final boolean isKeyWarningsEnabled() {
        return this.keyWarningsEnabled;
    }

    public final long getStartedAt() {
        return this.startedAt;
    }

    /** The signed-in user: id, full name and login, role from the client profile. */
    public final User getUser() {
        // A new User is built on each call. Its role comes from the profile's getKind, and the
        // User constructor rejects a null role, so this getter throws when the profile has no
        // kind.
        return new User(this.clientInfo.getUserId(), this.clientInfo.getUserName(), this.clientInfo.getClient().getLogin(), this.clientInfo.getProfile().getKind());
    }

    public final User user() {
        return getUser();
    }

    /** The user's profile (full name); the same data as getUser. */
    public final User getProfile() {
        return getUser();
    }

    /** The organisation (client) the session works for. */
    public final ClientInfo.Client getOrganization() {
        return this.clientInfo.getClient();
    }

    public final ClientInfo.Client getCompany() {
        return getOrganization();
    }

    /** The legal form of the session's client. */
    public final ClientType getClient() {
        return this.clientInfo.getClientType();
    }

    /** Session attributes: the client parameters the server sent (e.g. SHORT_NAME). */
    public final Map<String, String> getAttributes() {
        return this.clientInfo.getProperties();
    }

    /** Whether the session's client has restricted (blocked) access. */
    public final Restriction getLock() {
        // The flag is the negation of the client's isActive. An active client gives
        // Restriction(false), and an inactive one gives Restriction(true).
        return new Restriction(!this.clientInfo.getClient().isActive());
    }

    public final Restriction getSettings() {
        return getLock();
    }

    /**
     * There are no default values, so a caller that changes one field must still pass the other
     * four.
     */
    public final Session copy(String accessToken, String refreshToken, ClientInfo clientInfo, boolean keyWarningsEnabled, long startedAt) {
        return new Session(accessToken, refreshToken, clientInfo, keyWarningsEnabled, startedAt);
    }

    @Override
    public String toString() {
        return "Session(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", clientInfo=" + this.clientInfo + ", keyWarningsEnabled=" + this.keyWarningsEnabled + ", startedAt=" + this.startedAt + ")";
    }

    @Override
    public int hashCode() {
        // Folds the five fields in constructor order with the multiplier 31. For example, with
        // both tokens null the result is still 0 after two steps, and it then becomes
        // clientInfo.hashCode().
        int result = this.accessToken == null ? 0 : this.accessToken.hashCode();
        result = (result * 31) + (this.refreshToken == null ? 0 : this.refreshToken.hashCode());
        result = (result * 31) + this.clientInfo.hashCode();
        result = (result * 31) + Boolean.hashCode(this.keyWarningsEnabled);
        return (result * 31) + Long.hashCode(this.startedAt);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Session)) {
            return false;
        }
        Session session = (Session) other;
        // Compares the same five fields that hashCode uses, so equal sessions hash alike. Two
        // snapshots from SessionManager.getSession with no change in between compare equal,
        // because startedAt is passed in and not read at construction.
        return Intrinsics.areEqual(this.accessToken, session.accessToken) && Intrinsics.areEqual(this.refreshToken, session.refreshToken) && Intrinsics.areEqual(this.clientInfo, session.clientInfo) && this.keyWarningsEnabled == session.keyWarningsEnabled && this.startedAt == session.startedAt;
    }

    /** The session user: id, full name, login and role (EmployeeRoleType). */
    public static final class User {
        private final String id;
        private final String fullName;
        private final String login;
        private final EmployeeRoleType role;

        public User(String id, String fullName, String login, EmployeeRoleType role) {
            // Only role is checked. id, fullName and login may be null, and hashCode and equals
            // handle them null-safely.
            Intrinsics.checkNotNullParameter(role, "role");
            this.id = id;
            this.fullName = fullName;
            this.login = login;
            this.role = role;
        }

        public final String getId() {
            return this.id;
        }

        public final String getFullName() {
            return this.fullName;
        }

        public final String getLogin() {
            return this.login;
        }

        public final EmployeeRoleType getRole() {
            return this.role;
        }

        /**
         * getAccountType and role() both return the same field as getRole.
         */
        public final EmployeeRoleType getAccountType() {
            return this.role;
        }

        public final EmployeeRoleType role() {
            return this.role;
        }

        @Override
        public String toString() {
            return "User(id=" + this.id + ", fullName=" + this.fullName + ", login=" + this.login + ", role=" + this.role + ")";
        }

        @Override
        public int hashCode() {
            int result = this.id == null ? 0 : this.id.hashCode();
            result = (result * 31) + (this.fullName == null ? 0 : this.fullName.hashCode());
            result = (result * 31) + (this.login == null ? 0 : this.login.hashCode());
            return (result * 31) + this.role.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof User)) {
                return false;
            }
            User user = (User) other;
            return Intrinsics.areEqual(this.id, user.id) && Intrinsics.areEqual(this.fullName, user.fullName) && Intrinsics.areEqual(this.login, user.login) && this.role == user.role;
        }
    }

    /** Whether the session is restricted; isLocked and isEnabled both answer it. */
    public static final class Restriction {
        /**
         * Both isLocked and isEnabled return this one flag unchanged.
         */
        private final boolean restricted;

        public Restriction(boolean restricted) {
            this.restricted = restricted;
        }

        public final boolean isLocked() {
            return this.restricted;
        }

        public final boolean isEnabled() {
            return this.restricted;
        }
    }
}
