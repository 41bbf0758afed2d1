package app.session;

import app.model.OrganizationTokenModel;
import app.model4.ClientInfo;
import kotlin.jvm.internal.Intrinsics;
import model.TokenData;

import java.util.function.BooleanSupplier;

/**
 * Holds the signed-in session: the tokens saved at sign-in (and on each refresh), the client info
 * set once the client is chosen, and the session's key-warning flag. A session is authorized once
 * it has tokens and logged in (active) once the client info is set as well; clear ends it.
 * getSession answers the current session and fails when no client info is set yet.
 */
public final class SessionManager {
    private static final String DEMO_LOGIN = "demo";
    private static final String ESIA_ATTRIBUTE = "ESIA";

    private TokenData tokens;
    private ClientInfo clientInfo;
    private boolean keyWarningsEnabled = true;
    private long startedAt;
    private final BooleanSupplier deviceBound;

    /** deviceBound answers whether this device is bound with its credentials kept under a PIN. */
    public SessionManager(BooleanSupplier deviceBound) {
        Intrinsics.checkNotNullParameter(deviceBound, "deviceBound");
        this.deviceBound = deviceBound;
    }

    /** Stores the tokens of a sign-in or of a token refresh. */
    public final synchronized void saveTokens(TokenData tokenData) {
        Intrinsics.checkNotNullParameter(tokenData, "tokenData");
        if (this.tokens == null) {
            this.startedAt = System.currentTimeMillis();
        }
        this.tokens = tokenData;
    }

    /** Stores the tokens of a sign-in into an organization. */
    public final void saveOrganizationToken(OrganizationTokenModel token) {
        Intrinsics.checkNotNullParameter(token, "token");
        saveTokens(new TokenData(token.getToken(), token.getRefreshToken()));
    }

    /** The tokens of the sign-in (or of the last refresh); null before sign-in and after clear. */
    public final synchronized TokenData getTokens() {
        return this.tokens;
    }

    /** Binds the chosen client to the session. */
    public final synchronized void setClientInfo(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        this.clientInfo = clientInfo;
    }

    /** Ends the session: tokens, client info and flags are dropped. */
    public final synchronized void clear() {
        this.tokens = null;
        this.clientInfo = null;
        this.keyWarningsEnabled = true;
        this.startedAt = 0L;
    }

    public final void clearSession() {
        clear();
    }

    /** Stops key warnings for the rest of the session. */
    public final synchronized void disableKeyWarnings() {
        this.keyWarningsEnabled = false;
    }

    public final synchronized boolean isKeyWarningsEnabled() {
        return this.keyWarningsEnabled;
    }

    /** The current session; fails when no client info has been set. */
    public final synchronized Session getSession() {
        ClientInfo info = this.clientInfo;
        if (info == null) {
            throw new IllegalStateException("No active session");
        }
        TokenData tokenData = this.tokens;
        return new Session(tokenData != null ? tokenData.getAccessToken() : null, tokenData != null ? tokenData.getRefreshToken() : null, info, this.keyWarningsEnabled, this.startedAt);
    }

    public final Session getUserSession() {
        return getSession();
    }

    public final Session getSessionInfo() {
        return getSession();
    }

    public final Session currentSession() {
        return getSession();
    }

    /** True once sign-in tokens are saved. */
    public final synchronized boolean isAuthorized() {
        return this.tokens != null;
    }

    /**
     * True when a session can be had without signing in anew: tokens are held, or this device is
     * bound and its credentials are kept under a PIN (the start then asks for the PIN).
     */
    public final boolean hasSession() {
        return isAuthorized() || this.deviceBound.getAsBoolean();
    }

    /** True when the session has tokens and a chosen client. */
    public final synchronized boolean isLoggedIn() {
        return this.tokens != null && this.clientInfo != null;
    }

    public final boolean isActive() {
        return isLoggedIn();
    }

    public final boolean isSessionActive() {
        return isLoggedIn();
    }

    /**
     * True for a session in which changes are refused (the demo sign-in): the employee screens
     * answer "action unavailable" to deleting a key, saving contacts and blocking then
     * (EmployeeSettingsRepository.isLoaded), as the letter screen does with isDemo. It used to be
     * "a client is bound", which every signed-in session is, so those actions were never allowed.
     */
    public final boolean isSessionLoaded() {
        return isDemo();
    }

    /** True once a client is bound to the session. */
    public final synchronized boolean isLinked() {
        return this.clientInfo != null;
    }

    /** True when there is neither a token nor a client. */
    public final synchronized boolean isEmpty() {
        return this.tokens == null && this.clientInfo == null;
    }

    /** True for the demo sign-in (the demo login). */
    public final synchronized boolean isDemo() {
        ClientInfo info = this.clientInfo;
        return info != null && DEMO_LOGIN.equalsIgnoreCase(info.getClient().getLogin());
    }

    /** Whether the client signed in through ESIA (the ESIA client parameter); null when unknown. */
    public final synchronized Boolean isEsia() {
        ClientInfo info = this.clientInfo;
        String value = info != null ? info.getProperties().get(ESIA_ATTRIBUTE) : null;
        if (value == null) {
            return null;
        }
        return Boolean.valueOf(Boolean.parseBoolean(value));
    }

    /** True when the bound client's access is blocked. */
    public final synchronized boolean isRestricted() {
        ClientInfo info = this.clientInfo;
        return info != null && !info.getClient().isActive();
    }
}
