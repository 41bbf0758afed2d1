package app.service;

import base.Repository;
import kotlin.Pair;
import app.action.DocumentAction;
import st.y_2;
import java.util.List;
import java.util.Map;

public interface ListRepository extends Repository {
    /**
     * startTime is a list of Integer and String pairs; itemCount is passed as text.
     */
    y_2<List<Map<String, String>>> listRows(String accountId, String itemCount, List<Pair<Integer, String>> startTime);
    y_2<Boolean> updateState(String docId, DocumentAction action);
}
