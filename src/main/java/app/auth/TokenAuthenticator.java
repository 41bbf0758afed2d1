/*
 * Turns an authentication challenge from OkHttp into either a retry request carrying a fresh
 * bearer token or null, which gives up. The access token is read once before and again inside a
 * lock on the class, so a thread that waited while another refreshed reuses the new token instead
 * of refreshing again. Otherwise the refresh is handed to the ActionHandler and the new token is
 * read back from the same ValueProvider, so the handler must store it there. A refresh that fails
 * with status 400, 401 or 403, or that leaves no token, clears the session.
 */
package app.auth;

import okhttp3.Authenticator;
import okhttp3.Route;

import kotlin.collections.ArraysKt;

import util.DialogHost;

import app.provider.ActionHandler;
import app.provider.NameProvider;
import app.provider.ValueProvider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;
import okhttp3.Response;

import retrofit2.HttpException;
import kotlin.random.Random;
import kotlin.KotlinNullPointerException;

public final class TokenAuthenticator implements Authenticator {

    /**
     * Read up to three times per call: before the lock, inside it, and after a refresh.
     */
    private final ValueProvider accessTokenProvider;

    /**
     * Only checked for null; a null refresh token ends the call without any refresh attempt.
     */
    private final NameProvider refreshTokenProvider;

    /**
     * Supplies both the refresh step and the session reset.
     */
    private final ActionHandler authFailHandler;

    public TokenAuthenticator(ValueProvider accessTokenProvider, NameProvider refreshTokenProvider, ActionHandler authFailHandler) {
        Intrinsics.checkNotNullParameter(accessTokenProvider, "accessTokenProvider");
        Intrinsics.checkNotNullParameter(refreshTokenProvider, "refreshTokenProvider");
        Intrinsics.checkNotNullParameter(authFailHandler, "authFailHandler");
        this.accessTokenProvider = accessTokenProvider;
        this.refreshTokenProvider = refreshTokenProvider;
        this.authFailHandler = authFailHandler;
    }

    /**
     * Rebuilds the request that failed, so the retry keeps its URL, method and body and carries
     * one Authorization value, "Bearer " plus the token.
     */
    private final Request withBearerToken(Response response, String token) {
        return response.request().newBuilder()
                .removeHeader("Authorization")
                .header("Authorization", "Bearer " + token)
                .build();
    }

    /**
     * Returning null makes OkHttp stop retrying and hand the failed response back to the caller.
     */
    @Override
    public Request authenticate(Route route, Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // A random value in [0, Integer.MAX_VALUE) that labels each message text built during this
        // call.
        int requestId = Random.Default.nextInt(Integer.MAX_VALUE);
        DialogHost.tagOf(this);
        StringBuilder sb = new StringBuilder();
        sb.append("Ошибка авторизации запроса (requestId=");
        sb.append(requestId);
        sb.append(")");
        String accessTokenBefore = this.accessTokenProvider.provide();
        // The lock is the class object, so refreshes are serialized across every
        // TokenAuthenticator instance in the process, not only this one.
        synchronized (TokenAuthenticator.class) {
            String accessTokenNow = this.accessTokenProvider.provide();
            // Example: threads A and B both fail with token "t1"; A enters first and refreshes to
            // "t2"; B then reads "t2", which differs from "t1", and retries at once. A null
            // current token falls through to a refresh.
            if (accessTokenNow != null && !Intrinsics.areEqual(accessTokenNow, accessTokenBefore)) {
                DialogHost.tagOf(this);
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Токен был изменен. Повторная попытка запроса (requestId=");
                sb2.append(requestId);
                sb2.append(")");
                return withBearerToken(response, accessTokenNow);
            }
            DialogHost.tagOf(this);
            StringBuilder sb3 = new StringBuilder();
            sb3.append("Начало обновления токена доступа (requestId=");
            sb3.append(requestId);
            sb3.append(")");
            if (this.refreshTokenProvider.provide() == null) {
                DialogHost.tagOf(this);
                StringBuilder sb4 = new StringBuilder();
                sb4.append("Refresh-токен был сброшен и равен null (requestId=");
                sb4.append(requestId);
                sb4.append(")");
                return null;
            }
            try {
                // With TokenUpdater as the handler, this blocks on the refresh call, and any error
                // it throws lands in the catch below.
                this.authFailHandler.updateToken();
                String updatedToken = this.accessTokenProvider.provide();
                if (updatedToken == null) {
                    // A missing token after a refresh is raised as KotlinNullPointerException, so
                    // the catch treats it like a rejected refresh and clears the session.
                    throw new KotlinNullPointerException();
                }
                DialogHost.tagOf(this);
                StringBuilder sb5 = new StringBuilder();
                sb5.append("Токен успешно обновлен (requestId=");
                sb5.append(requestId);
                sb5.append(")");
                return withBearerToken(response, updatedToken);
            } catch (Exception e) {
                DialogHost.tagOf(this);
                StringBuilder sb6 = new StringBuilder();
                sb6.append("Ошибка обновления токена (requestId=");
                sb6.append(requestId);
                sb6.append(")");
                // Only an HttpException carries a status; any other exception gives null, which
                // matches none of the listed codes.
                HttpException he = e instanceof HttpException ? (HttpException) e : null;
                // Status 400, 401 or 403 from the refresh, or a KotlinNullPointerException, clears the
                // session. Other failures, such as 500, keep the session and only fail this request.
                boolean isRefreshError = ArraysKt.contains(new Integer[]{400, 401, 403}, he != null ? Integer.valueOf(he.code()) : null);
                boolean matchesErrorType = e instanceof KotlinNullPointerException;
                if (isRefreshError || matchesErrorType) {
                    DialogHost.tagOf(this);
                    StringBuilder sb7 = new StringBuilder();
                    sb7.append("Refresh токен более не валиден (requestId=");
                    sb7.append(requestId);
                    sb7.append(")");
                    this.authFailHandler.clearSession();
                }
                // Every failed refresh returns null, whether or not the session was cleared.
                return null;
            }
        }
    }
}
