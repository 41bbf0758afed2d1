/*
 * Repository contract for unread-document state: clients, notification type, code list, rights,
 * client info, accounts, environment, permission and the unread flags and count arrive through
 * Single.
 */
package app.service;

import base.BaseRepository;
import app.model4.ShortClientInfoModel;
import app.model4.ClientInfo;
import app.model4.EnvironmentInfoModel;
import app.model4.Account;
import app.action.DocumentAction;
import app.settings2.NotificationsType;
import permissions.PermissionState;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * clearCache and resetUnread are void and give no result, while markAllRead returns Completable.
 */
public interface DocUnreadCountDs extends BaseRepository {
    Single<List<ShortClientInfoModel>> getClients();

    Single<NotificationsType> getNotificationsType();

    void clearCache();

    Single<List<String>> getCodeList();

    Single<Boolean> checkRight( String str,  DocumentAction documentAction);

    Single<ClientInfo> getClientInfo();

    Single<List<Account>> getAccounts();

    Single<EnvironmentInfoModel> getEnvironmentInfo();

    /**
     * The only boolean here answered synchronously; every other check must be subscribed to.
     */
    boolean isSecure();

    Single<Boolean> hasUnread();

    void resetUnread();

    /**
     * The count arrives boxed inside Single.
     */
    Single<Integer> getUnreadCount();

    Single<Boolean> checkPermission( PermissionState permissionState);

    Completable markAllRead();

    /**
     * A second asynchronous flag, separate from hasUnread; each must be subscribed to on its own.
     */
    Single<Boolean> isUnreadEnabled();
}
