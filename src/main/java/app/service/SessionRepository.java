package app.service;

import base.Repository;
import api.response.SessionInfo;
import handler.ActionHandler;
import handler.FieldHandler;
import st.b_2;
import st.y_2;

/**
 * findSession and getSession return handlers directly; removal and info lookup are wrapped.
 */
public interface SessionRepository extends Repository {
    FieldHandler findSession(String sessionId);
    b_2 removeSession(String logoutType);
    ActionHandler getSession();
    y_2<SessionInfo> fetchSessionInfo(String operation, String day, String sessionId);
}
