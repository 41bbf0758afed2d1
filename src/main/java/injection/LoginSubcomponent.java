package injection;

import com.melrinia.mobile.presentation.feature.authorization.login.LoginActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import db.DeepLinkParams;

/**
 * Subcomponent of the login screen ({@link LoginActivity}). Its builder takes the screen's
 * arguments.
 */
public interface LoginSubcomponent {
    void inject(LoginActivity activity);

    interface Builder {
        Builder permissionRequester(RxPermissions permissionRequester);
        Builder deepLinkParams(DeepLinkParams deepLinkParams);
        LoginSubcomponent build();
    }
}
