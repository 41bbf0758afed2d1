package app.service;

import base.BaseRepository;
import app.model4.ShortClientInfoModel;
import app.model4.ClientInfo;
import app.model4.DeviceCredentialsAndToken;
import app.model4.EnvironmentInfoModel;
import app.action.DocumentAction;
import app.settings2.NotificationsType;
import st.y_2;

import java.util.List;

/**
 * The boolean members answer directly, while members returning y_2 hand back a wrapper, so a plain
 * flag and its y_2 form cannot be swapped.
 */
public interface SetClientCommentDs extends BaseRepository {
    y_2<List<ShortClientInfoModel>> getShortClients();

    boolean isGuest();

    y_2<NotificationsType> getNotificationsType();

    boolean isRootBlocked();

    y_2<Boolean> checkAutoLogin();

    boolean isLocked();

    y_2<Boolean> isPushEnabled();

    boolean isSecondFactorRequired();

    y_2<Boolean> isSignatureRequired();

    /**
     * Same checkRight shape as the other repositories: a String, then a DocumentAction.
     */
    y_2<Boolean> checkRight( String str, DocumentAction documentAction);

    boolean isTrustedDevice();

    y_2<ClientInfo> getClientInfo();

    boolean isCompanyMode();

    y_2<DeviceCredentialsAndToken> getDeviceCredentials();

    y_2<EnvironmentInfoModel> getEnvironmentInfo();

    y_2<Boolean> checkAccount( String str);

    y_2<Integer> getRetryCount();

    boolean isBiometricEnabled();

    boolean isDebugBuild();

    y_2<Boolean> isRightGranted();

    boolean isSignEnabled();
}
