package app.service;

import base.BaseService;

import app.action.DocumentAction;
import model.ClientAccountModel;

import io.reactivex.Single;

public interface BalanceService extends BaseService {

    /**
     * accountId is a primitive long here, while checkBalance takes a String id.
     */
    Single<ClientAccountModel> loadBalance(long accountId);

    Single<Boolean> checkBalance(String id, DocumentAction action);

    boolean isLinked();

    Single<Boolean> loadStatus();
}
