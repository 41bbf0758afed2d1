/*
 * Repository contract for client and session state: client lists, notification type, client info,
 * device credentials, environment, retry count and rights checks arrive through RxJava Single, and
 * the rest are flags.
 */
package app.service;

import base.BaseRepository;
import app.model4.ShortClientInfoModel;
import app.model4.ClientInfo;
import app.model4.DeviceCredentialsAndToken;
import app.model4.EnvironmentInfoModel;
import app.action.DocumentAction;
import app.settings2.NotificationsType;
import io.reactivex.Single;

import java.util.List;

/**
 * The boolean members answer directly, while members returning Single hand back a wrapper, so a plain
 * flag and its Single form cannot be swapped.
 */
public interface SetClientCommentDs extends BaseRepository {
    Single<List<ShortClientInfoModel>> getShortClients();

    boolean isGuest();

    Single<NotificationsType> getNotificationsType();

    boolean isRootBlocked();

    /**
     * checkAutoLogin, isPushEnabled, isSignatureRequired and isRightGranted must be subscribed to;
     * unlike the flags around them, none answers on call.
     */
    Single<Boolean> checkAutoLogin();

    boolean isLocked();

    Single<Boolean> isPushEnabled();

    boolean isSecondFactorRequired();

    Single<Boolean> isSignatureRequired();

    Single<Boolean> checkRight( String str, DocumentAction documentAction);

    boolean isTrustedDevice();

    Single<ClientInfo> getClientInfo();

    boolean isCompanyMode();

    Single<DeviceCredentialsAndToken> getDeviceCredentials();

    Single<EnvironmentInfoModel> getEnvironmentInfo();

    Single<Boolean> checkAccount( String str);

    /**
     * The retry count arrives boxed in a Single rather than as an int.
     */
    Single<Integer> getRetryCount();

    boolean isBiometricEnabled();

    boolean isDebugBuild();

    Single<Boolean> isRightGranted();

    boolean isSignEnabled();
}
