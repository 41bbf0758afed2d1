/*
 * Declares the Retrofit calls for the auth-client-corporate endpoints, each sent as a form-encoded
 * POST and returned as an RxJava Single that emits one parsed response or an error. Three methods
 * post to the same token path and differ only in the form fields they send and the response type
 * they parse. Two more post to the bind/otp paths, one to send a code and one to confirm it. The
 * caller supplies every field, including grant type and client credentials; none are fixed here.
 */
package app.auth;

import authresponse.BindOtpSendResponse;
import authresponse.InternalIdTokenResponse;
import authresponse.TokenResponse;

import response.BindOtpConfirmResponse;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AuthService {
    /**
     * Hits the same path as requestToken but sends only five fields and parses the reply as
     * InternalIdTokenResponse rather than TokenResponse.
     */
    @FormUrlEncoded
    @POST("auth-client-corporate/token")
    Single<InternalIdTokenResponse> loginByInternalId(
            @Field("grant_type") String grantType,
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("internalId") String internalId,
            @Field("password") String password
    );

    /**
     * Besides the credentials, this sends app version, device info, organization id and the two
     * cb_dfp fields; Retrofit leaves out any field whose argument is null.
     */
    @FormUrlEncoded
    @POST("auth-client-corporate/token")
    Single<TokenResponse> requestToken(
            @Field("grant_type") String grantType,
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("appVersion") String appVersion,
            @Field("deviceInfo") String deviceInfo,
            @Field("internalId") String internalId,
            @Field("password") String password,
            @Field("organization_id") String organizationId,
            @Field("cb_dfp_ds") String dfpDs,
            @Field("cb_dfp_type") String dfpType
    );


    /**
     * The caller passes the refresh token and its own grant type value; nothing here fills either
     * in.
     */
    @FormUrlEncoded
    @POST("auth-client-corporate/token")
    Single<TokenResponse> refreshToken(
            @Field("refresh_token") String refreshToken,
            @Field("grant_type") String grantType,
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret
    );

    /**
     * loginTypeCode is an int and goes out as its decimal text. This call carries code_verifier
     * and code_challenge_method.
     */
    @FormUrlEncoded
    @POST("auth-client-corporate/bind/otp/send")
    Single<BindOtpSendResponse> sendBindOtp(
            @Field("username") String username,
            @Field("password") String password,
            @Field("loginTypeCode") int loginTypeCode,
            @Field("grant_type") String grantType,
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("code_verifier") String codeVerifier,
            @Field("code_challenge_method") String codeChallengeMethod
    );

    /**
     * Repeats the send call's credentials and adds device info, both OTP fields, code_challenge
     * and the previous device id.
     */
    @FormUrlEncoded
    @POST("auth-client-corporate/bind/otp/confirm")
    Single<BindOtpConfirmResponse> confirmBindOtp(
            @Field("username") String username,
            @Field("password") String password,
            @Field("loginTypeCode") int loginTypeCode,
            @Field("grant_type") String grantType,
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("deviceInfo") String deviceInfo,
            @Field("otpCode") String otpCode,
            @Field("otpCodeNumber") String otpCodeNumber,
            @Field("code_challenge") String codeChallenge,
            @Field("previousDeviceInternalId") String previousDeviceInternalId
    );
}
