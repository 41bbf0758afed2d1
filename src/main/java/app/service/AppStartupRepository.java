package app.service;

import app.action.DocumentAction;
import app.model4.Account;
import app.model4.ClientInfo;
import app.model4.EnvironmentInfoModel;
import app.model4.ShortClientInfoModel;
import app.settings2.NotificationsType;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import permissions.PermissionState;

/**
 * What the main screen loads once the user is signed in (AppStartupRepositoryImpl): the client
 * list, the client's info and the bank's environment, rights, the signing keys, unread letters and
 * notifications, the notification permission decision, the chat visitor sync and the session timer.
 */
public interface AppStartupRepository {
    /** The clients the user may work for (clears the cached list first). */
    Single<List<ShortClientInfoModel>> fetchContractors();

    Single<NotificationsType> getNotificationsType();

    void stopSessionTimer();

    /** Ids of the important letters not read yet. */
    Single<List<String>> getUnreadImportantLetterIds();

    Single<Boolean> checkDocumentRight(String docType, DocumentAction docRightType);

    Single<ClientInfo> getClientInfo();

    /** The user's cloud signing keys. */
    Single<List<Account>> getContractorList();

    Single<EnvironmentInfoModel> getEnvironmentInfo();

    boolean isSbpEnabled();

    Single<Boolean> checkLoadSbpQrCodesRight();

    void startInactivityTimer();

    Single<Integer> getUnreadStdNotificationsCount();

    /** True when the app should ask for the notification permission now. */
    Single<Boolean> checkNotificationsPermission(PermissionState permissionState);

    /** Sends the chat visitor data with the push token and opens the chat session. */
    Completable syncVisitorData();

    /** True when the store's push service is usable and the bank asks to set it up. */
    Single<Boolean> checkOptimizationNeeded();

    // The same operations under the names the main screen's presenter (MorePresenter) uses.

    default Single<List<ShortClientInfoModel>> getClients() {
        return fetchContractors();
    }

    default Single<Boolean> hasPermission(String docType, DocumentAction action) {
        return checkDocumentRight(docType, action);
    }

    default Single<List<String>> getLetters() {
        return getUnreadImportantLetterIds();
    }

    default Single<Boolean> getRuStoreWarningState() {
        return checkOptimizationNeeded();
    }

    default Single<Integer> getUnreadCount() {
        return getUnreadStdNotificationsCount();
    }

    default Single<Boolean> shouldRequestNotificationsPermission(PermissionState permissionState) {
        return checkNotificationsPermission(permissionState);
    }

    default Single<List<Account>> getSigningKeys() {
        return getContractorList();
    }

    default Completable startRuStorePushCheck() {
        return syncVisitorData();
    }

    /** The screen is shown: the session's inactivity timer starts. */
    default void onScreenOpened() {
        startInactivityTimer();
    }

    /** The user leaves: the session's inactivity timer stops. */
    default void logout() {
        stopSessionTimer();
    }

    /** Whether deep links into SBP transfers may be opened: the bank enables SBP. */
    default boolean getCurrentClient() {
        return isSbpEnabled();
    }

    /** SBP can be used when the bank enables it and the client may load its QR codes. */
    default Single<Boolean> canUseSbp() {
        return isSbpEnabled() ? checkLoadSbpQrCodesRight() : Single.just(Boolean.FALSE);
    }
}
