package app.service;

import base.Repository;
import app.action.DocumentAction;
import st.y_2;
import st.p_2;

public interface TimerRepository extends Repository {
    /**
     * The elapsed value comes as a Long inside p_2, unlike the y_2 used elsewhere.
     */
    p_2<Long> getElapsed();
    y_2<Boolean> updateState(String docId, DocumentAction action);
}
