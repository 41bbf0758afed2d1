package app.service;

import java.util.List;
import java.util.Map;

import base.BaseService;

import app.action.DocumentAction;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface MessageService extends BaseService {

    Single<Boolean> loadMessages();

    Single<Boolean> isAvailable();

    Single<Boolean> checkMessage(String id, DocumentAction action);

    Completable cancelMessage(String id);

    /**
     * limit and offset are primitive ints and must always be given. filters is a separate list.
     */
    Single<List<Map<String, String>>> queryMessages(String id, int limit,
                                                 int offset, List<String> filters);

    Single<Boolean> markRead(String id);
}
