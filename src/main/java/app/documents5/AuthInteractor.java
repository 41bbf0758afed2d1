/*
 * Adapts the auth repository and session manager to the ClientService contract. Login and
 * registration wrap their arguments in request objects and return the repository's Single
 * unchanged. findClient loads client info and checks that the loaded id matches the requested one.
 * Only when it matches does it push that info into the session, the system properties and the
 * permission checker, all before the Single delivers its value. clientId builds a random
 * alphanumeric string. The registration and restriction queries and logout read or clear
 * SessionManager state, so their answers depend on what findClient or other code has stored there.
 */
package app.documents5;

import api.auth.request.LoginRequest;
import api.auth.request.RegisterRequest;
import api.auth.response.ClientRegistration;
import api.auth.response.LoginResult;

import app.documents3.ClientInfoLoader;
import app.model4.ClientInfo;
import app.profile.DocumentRightsChecker;
import app.profile.SystemProperties;
import app.di5.AuthRepository;
import app.service.ClientService;
import app.session.SessionManager;
import app.settings2.AuthType;

import io.reactivex.Single;

import java.security.SecureRandom;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class AuthInteractor implements ClientService {
    private final ClientInfoLoader getClientInfoUseCase;
    private final AuthRepository authRepository;
    private final SessionManager sessionManager;
    private final SystemProperties systemProperties;
    private final DocumentRightsChecker systemPermissions;

    public static final int GROUP_SIZE = 8;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    @Override // app.service.ClientService
    public String clientId() {
        // The length is drawn from the inclusive range 43..128 using Kotlin's Random.Default, not
        // the SecureRandom below, so every length from 43 to 128 is possible.
        int iNextInt = RangesKt.random(new IntRange(43, 128), Random.Default);
        // 62 symbols: ten digits, then 26 upper-case and 26 lower-case Latin letters.
        String chars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        char[] cArr = new char[iNextInt];
        SecureRandom secureRandom = new SecureRandom();
        for (int i = 0; i < iNextInt; i++) {
            int length = chars.length();
            // nextInt(62) gives an index from 0 to 61, so each character comes from SecureRandom.
            // For example, index 10 picks 'A' and index 61 picks 'z'.
            cArr[i] = chars.charAt(secureRandom.nextInt(length));
        }
        // With an empty separator, prefix and postfix and a limit of -1, nothing is truncated and
        // "..." never appears, so the result is the characters joined as they are.
        return ArraysKt.joinToString(cArr, "", "", "", -1, "...", null);
    }

    public AuthInteractor(ClientInfoLoader getClientInfoUseCase, AuthRepository authRepository, SessionManager sessionManager, SystemProperties systemProperties, DocumentRightsChecker systemPermissions) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(systemPermissions, "systemPermissions");
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.authRepository = authRepository;
        this.sessionManager = sessionManager;
        this.systemProperties = systemProperties;
        this.systemPermissions = systemPermissions;
    }

    public Single<LoginResult> loginWithPassword(String internalId, String password) {
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(password, "password");
        // The request carries the fixed first field "password" followed by the caller's id and
        // password, and the repository call's result is cast to Single.
        return (Single) this.authRepository.login().call(new LoginRequest("password", internalId, password));
    }

    @Override // app.service.ClientService
    public Single<ClientInfo> findClient(final long clientId) {
        // Both the load and the id check below run only when the returned Single is subscribed.
        Single<ClientInfo> essentialsUseCaseC = this.getClientInfoUseCase.load(Boolean.TRUE);
        final Function1<ClientInfo, Unit> callback = clientInfo -> findClient$lambda$1(this, clientId, clientInfo);
        // doOnSuccess runs the callback before downstream sees the value, so an exception thrown
        // there turns this Single into an error instead of a success.
        Single<ClientInfo> singleP = essentialsUseCaseC.doOnSuccess(obj -> callback.invoke(obj));
        Intrinsics.checkNotNullExpressionValue(singleP, "doOnSuccess(...)");
        return singleP;
    }

    private static final Unit findClient$lambda$1(AuthInteractor authInteractor, long clientId, ClientInfo clientInfo) {
        // On an id mismatch nothing is stored, and subscribers receive the IllegalStateException.
        if (clientInfo.getId() != clientId) {
            throw new IllegalStateException("Ошибка инициализации клиента");
        }
        // Session info is set first, then properties, then permissions. Readers such as
        // EmailChannelChecker see the new properties and permissions only after this runs.
        authInteractor.sessionManager.setClientInfo(clientInfo);
        authInteractor.systemProperties.setProperties(clientInfo.getProperties());
        authInteractor.systemPermissions.updateProperties(clientInfo.getPermissions());
        return Unit.INSTANCE;
    }

    @Override // app.service.ClientService
    public Single<ClientRegistration> registerClient(String username, String password, AuthType authType, String challengeCode) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(authType, "authType");
        Intrinsics.checkNotNullParameter(challengeCode, "challengeCode");
        // password is not null-checked, unlike the other arguments. The trailing 32 and null
        // select the constructor's default for the sixth argument, so the null passed in that
        // position is not used.
        return (Single) this.authRepository.register().call(new RegisterRequest(username, password, authType, "password", challengeCode, null, 32, null));
    }

    @Override // app.service.ClientService
    public boolean isRegistered() {
        // Reads the session's authorization flag on each call and caches nothing.
        return this.sessionManager.isAuthorized();
    }

    @Override // app.service.ClientService
    public boolean isRestricted() {
        return this.sessionManager.isRestricted();
    }

    public void logout() {
        // Clears only the session. The properties and permissions set by findClient are not reset
        // here.
        this.sessionManager.clearSession();
    }
}
