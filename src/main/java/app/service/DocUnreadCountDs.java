package app.service;

import base.BaseRepository;
import app.model4.ShortClientInfoModel;
import app.model4.ClientInfo;
import app.model4.EnvironmentInfoModel;
import app.model4.Account;
import app.action.DocumentAction;
import app.settings2.NotificationsType;
import permission.PermissionState;
import st.b_2;
import st.y_2;

import java.util.List;

/**
 * clearCache and resetUnread are void and give no result, while markAllRead returns b_2.
 */
public interface DocUnreadCountDs extends BaseRepository {
    y_2<List<ShortClientInfoModel>> getClients();

    y_2<NotificationsType> getNotificationsType();

    void clearCache();

    y_2<List<String>> getCodeList();

    y_2<Boolean> checkRight( String str,  DocumentAction documentAction);

    y_2<ClientInfo> getClientInfo();

    y_2<List<Account>> getAccounts();

    y_2<EnvironmentInfoModel> getEnvironmentInfo();

    boolean isSecure();

    y_2<Boolean> hasUnread();

    void resetUnread();

    /**
     * The count arrives boxed inside y_2.
     */
    y_2<Integer> getUnreadCount();

    y_2<Boolean> checkPermission( PermissionState permissionState);

    b_2 markAllRead();

    y_2<Boolean> isUnreadEnabled();
}
