package app.service;

import base.Repository;
import app.action.DocumentAction;
import app.settings2.AppMode;
import app.settings2.NotificationsType;
import st.y_2;

public interface StatusRepository extends Repository {
    y_2<String> getLabel();
    y_2<Integer> getCount();
    y_2<NotificationsType> getState();
    y_2<Boolean> isActive();
    y_2<Boolean> isPending();
    /**
     * setActive returns a y_2 of Boolean rather than applying synchronously.
     */
    y_2<Boolean> setActive(boolean active);
    y_2<Boolean> updateState(String docId, DocumentAction action);
    boolean isAvailable();
    /**
     * getMode and isAvailable answer directly without a wrapper.
     */
    AppMode getMode();
    y_2<Boolean> isDirty();
}
