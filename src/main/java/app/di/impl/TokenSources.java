/*
 * Adapts AuthService's sign-in and token calls to the request and result types the app's auth
 * layer expects. Each factory method returns an object that reads fields from the incoming request
 * and adds the client id and secret from AuthClientSettings. It then calls one AuthService method
 * and maps the resulting Single into the expected result type. Device info is turned into a JSON
 * string with the shared Gson before it is sent. No per-call state is kept, so each returned
 * source can be reused.
 */
package app.di.impl;

import api.auth.response.ClientRegistration;
import api.auth.response.LoginResult;
import api.response.ContactResponse;
import api.response.auth.OrganizationTokenResponse;

import app.auth.AuthService;
import app.mapper.contract.AddressResultMapper;
import app.mapper.contract.ContactResultMapper;
import app.mapper.contract.IdentityResultMapper;
import app.mapper.contract.ProfileDetailResultMapper;
import app.mapper.contract.ProfileResultMapper;
import app.settings2.AuthType;

import authrequest.RefreshTokenRequest;
import authresponse.TokenResponse;

import com.google.gson.Gson;

import datasource.UpdateTokenDs;

import io.reactivex.Single;

import java.util.Map;

import remote.request.AddressRequest;
import remote.result.DetailResult;

/**
 * The sign-in data sources over the token and device-binding endpoints (app.auth.AuthService):
 * the binding code (sendOtpDs), the binding confirmation (bindDs), the sign-in with the device's
 * binding (accountTokenDs), the sign-in into an organization (organizationTokenDs) and the token
 * refresh (updateTokenDs). Each sends the app's client identity (AuthClientSettings) and the
 * device info as JSON.
 */
public final class TokenSources {
    /** The form keys of the fraud-prevention values (DfpDataUseCase). */
    private static final String DFP_DS = "CB_DFP_DS";
    private static final String DFP_TYPE = "CB_DFP_TYPE";

    private final AuthService authService;
    private final AuthClientSettings client;
    private final Gson gson = new Gson();

    public TokenSources(AuthService authService, AuthClientSettings client) {
        this.authService = authService;
        this.client = client;
    }

    /** The login type code the binding endpoints take: the AuthType's position (PHONE 0, EMAIL 1). */
    static int loginTypeCode(AuthType authType) {
        // Depends on the declaration order of AuthType: reordering constants, or inserting new
        // ones, changes the code every binding request sends.
        return authType.ordinal();
    }

    public IdentityResultMapper sendOtpDs() {
        // From the response, only the masked phone, OTP token, code lifetime, resend delay and
        // attempt count are carried into the ClientRegistration.
        return request -> authService.sendBindOtp(request.getUsername(), request.getPassword(),
                        loginTypeCode(request.getAuthType()), request.getGrantType(), client.getClientId(),
                        client.getClientSecret(), request.getCodeVerifier(), request.getCodeChallengeMethod())
                .map(response -> new ClientRegistration(response.getMaskedPhone(), response.getOtpToken(),
                        response.getCodeLifetime(), response.getResendDelay(), response.getAttempts()));
    }

    public ContactResultMapper bindDs() {
        // The response is cast to ContactResponse inside map. If the service's response is not
        // one, the cast throws and the Single ends with a ClassCastException.
        return request -> authService.confirmBindOtp(request.getUsername(), request.getPassword(),
                        loginTypeCode(request.getAuthType()), request.getGrantType(), client.getClientId(),
                        client.getClientSecret(), gson.toJson(request.getDeviceInfo()), request.getOtpCode(),
                        request.getOtpCodeNumber(), request.getCodeChallenge(), request.getPreviousDeviceInternalId())
                .map(response -> (ContactResponse) response);
    }

    public ProfileResultMapper accountTokenDs() {
        // Only the access token reaches the LoginResult; anything else in the response is dropped.
        return request -> authService.loginByInternalId(request.getGrantType(), client.getClientId(),
                        client.getClientSecret(), request.getInternalId(), request.getPassword())
                .map(response -> new LoginResult(response.getAccessToken()));
    }

    public ProfileDetailResultMapper organizationTokenDs() {
        return request -> {
            // getDfpContent must return a map, or dfp.get below throws. A missing key yields null
            // for that form value, and the null is passed on as is.
            Map<String, String> dfp = request.getDfpContent();
            return authService.requestToken(request.getGrantType(), client.getClientId(), client.getClientSecret(),
                            request.getAppVersion(), gson.toJson(request.getDeviceInfo()), request.getInternalId(),
                            request.getPassword(), request.getOrganizationId(), dfp.get(DFP_DS), dfp.get(DFP_TYPE))
                    .map(response -> new OrganizationTokenResponse(response.getAccessToken(), response.getRefreshToken(),
                            response.getExpiresIn()));
        };
    }

    public UpdateSource updateTokenDs() {
        // Returns a new adapter on every call. As an inner class, it reads the enclosing
        // instance's service and client settings.
        return new UpdateSource();
    }

    /** The token refresh, under both names the app reads it by (TokenUpdater's and TokenDeps'). */
    public final class UpdateSource implements AddressResultMapper, UpdateTokenDs {
        @Override
        public Single<TokenResponse> refresh(RefreshTokenRequest request) {
            // refresh and send call the same endpoint with the same four values. The only
            // difference is that send casts the response to DetailResult.
            return authService.refreshToken(request.getRefreshToken(), request.getGrantType(), client.getClientId(),
                    client.getClientSecret());
        }

        @Override
        public Single<DetailResult> send(AddressRequest request) {
            return authService.refreshToken(request.getRefreshToken(), request.getGrantType(), client.getClientId(),
                    client.getClientSecret()).map(response -> (DetailResult) response);
        }
    }
}
