package app.service;

import app.action.DocumentAction;
import app.model4.ClientInfo;
import app.model4.DeviceCredentialsAndToken;
import app.model4.EnvironmentInfoModel;
import app.model4.ShortClientInfoModel;
import app.settings2.NotificationsType;

import io.reactivex.Single;

import java.util.List;

/**
 * What the signed-in client may use and what the main screen needs at start (FeatureFlagsInteractor):
 * the client's settings as flags, the client list and info, the environment, notification type and
 * unread count, the device's token refresh, the push optimization check and the user's rights.
 */
public interface FeatureFlagsProvider {
    boolean isPaymentAppRequired();

    boolean isCurrencyRateEnabled();

    boolean isCurrencyConvertOnlineEnabled();

    boolean isTaxesEnabled();

    boolean isHelpEnabled();

    boolean isWithdrawalAllowed();

    boolean isDepositAllowed();

    Single<List<ShortClientInfoModel>> getClientInfoList();

    Single<Boolean> canSaveAndSign();

    /** Signs in again with the device's stored credentials and gives them with the new token. */
    Single<DeviceCredentialsAndToken> observeAccountTokens();

    Single<EnvironmentInfoModel> observeEnvironmentInfo();

    /** Whether the user should be asked to turn off battery optimization for pushes. */
    Single<Boolean> observeOptimizationStatus();

    Single<NotificationsType> observeNotificationsType();

    Single<Boolean> observeClientInfoCheck();

    Single<Boolean> observeHasDocs();

    Single<Boolean> hasDocumentRight(String docType, DocumentAction docRightType);

    Single<ClientInfo> observeClientInfo();

    /** The right to read documents of this type; false when the check fails. */
    Single<Boolean> observeDocRightSafe(String docType);

    Single<Integer> observeUnreadCount();

    boolean isMellelorSessionActive();

    boolean isSmsRedirectAndPushEnabled();
}
