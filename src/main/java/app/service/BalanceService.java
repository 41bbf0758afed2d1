package app.service;

import base.BaseService;

import app.action.DocumentAction;
import model.ClientAccountModel;

import st.y_2;

public interface BalanceService extends BaseService {

    /**
     * accountId is a primitive long here, while checkBalance takes a String id.
     */
    y_2<ClientAccountModel> loadBalance(long accountId);

    y_2<Boolean> checkBalance(String id, DocumentAction action);

    boolean isLinked();

    y_2<Boolean> loadStatus();
}
