package app.service;

import base.BaseRepository;
import app.model4.ClientInfo;
import app.password.ActionHandler;
import app.password.FieldHandler;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

/**
 * Status checks return plain booleans; member lists and expiry come wrapped in Single.
 */
public interface AccountRepository extends BaseRepository {
    String getUserName();

    FieldHandler findAccount(String currentOrgId);

    Single<List<ClientInfo.ClientAccountGroup>> listMembers();

    boolean isLoggedIn();

    boolean isVerified();

    boolean isLocked();

    Single<Date> getExpiry();

    ActionHandler getSession();

    /** The password policy (getSession) under the name the key creation step uses. */
    default ActionHandler getCardInfo() {
        return getSession();
    }
}
