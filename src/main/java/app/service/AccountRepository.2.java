package app.service;

import base.Repository;
import app.model4.ClientInfo;
import handler.ActionHandler;
import handler.FieldHandler;
import st.y_2;
import java.util.Date;
import java.util.List;

/**
 * Status checks return plain booleans; member lists and expiry come wrapped in y_2.
 */
public interface AccountRepository extends Repository {
    String getUserName();
    FieldHandler findAccount(String currentOrgId);
    y_2<List<ClientInfo.ClientAccountGroup>> listMembers();
    boolean isLoggedIn();
    boolean isVerified();
    boolean isLocked();
    y_2<Date> getExpiry();
    ActionHandler getSession();
}
