package app.service;

import base.Repository;
import st.y_2;

public interface ConnectionRepository extends Repository {
    /**
     * isConnected answers at once, while checkAccess returns a y_2 per account.
     */
    boolean isConnected();
    y_2<Boolean> checkAccess(String accountId);
}
