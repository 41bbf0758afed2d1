package app.service;

import java.util.List;
import java.util.Map;

import base.BaseService;

import app.action.DocumentAction;

import st.b_2;
import st.y_2;

public interface MessageService extends BaseService {

    y_2<Boolean> loadMessages();

    y_2<Boolean> isAvailable();

    y_2<Boolean> checkMessage(String id, DocumentAction action);

    b_2 cancelMessage(String id);

    /**
     * limit and offset are primitive ints and must always be given. filters is a separate list.
     */
    y_2<List<Map<String, String>>> queryMessages(String id, int limit,
                                                 int offset, List<String> filters);

    y_2<Boolean> markRead(String id);
}
