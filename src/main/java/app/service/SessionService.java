package app.service;

import java.util.List;

import base.BaseService;

import app.action.DocumentAction;
import app.model4.ClientInfo;
import app.model4.Credit;
import app.model4.CreditPayment;

import st.y_2;

import kotlin.Pair;

public interface SessionService extends BaseService {

    boolean isRunning();

    /**
     * Each Pair puts a Credit first and that credit's CreditPayment list second.
     */
    y_2<List<Pair<Credit, List<CreditPayment>>>> listSessions();

    y_2<Boolean> checkAccess(String id, DocumentAction action);

    y_2<Boolean> loadStatus();

    /**
     * The id-based checks take a String id, while this call takes no arguments.
     */
    y_2<ClientInfo> currentSession();

    boolean isPaused();
}
