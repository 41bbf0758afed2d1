package app.service;

import base.Repository;
import app.action.DocumentAction;
import app.document.DocumentData;
import app.settings2.ConnectionMode;
import app.mode.ActionMode;
import paging.Page;
import category.Category;
import st.b_2;
import st.y_2;
import kotlin.Pair;
import java.io.File;
import java.util.List;
import java.util.Map;

public interface RemoteRepository extends Repository {
    b_2 deleteRemote(String operation, String statement);
    y_2<File> downloadFile(String operation, String docId);
    y_2<Page> fetchPage(String currentStage, String blockId, ActionMode position);
    /**
     * Nine arguments in a fixed order; most are strings, so swapped positions still compile.
     */
    b_2 uploadRecord(String fileId, String recipient, String body, Long docKind, String filePath, String requestType, ConnectionMode cardType, String confirmLink, String requestDate);
    y_2<Boolean> updateState(String docId, DocumentAction action);
    boolean isEnabled(String key);
    y_2<List<Category>> listCategories();
    /**
     * Each entry pairs a string with its own list of Category.
     */
    y_2<List<Pair<String, List<Category>>>> listGroupedCategories();
    y_2<String> postRequest(String replyMessage, String fileId, Map<String, ?> map, String extra);
    y_2<Boolean> checkStatus(String cardType);
    boolean isClosed();
    /**
     * Shares its first three arguments with postRequest, which alone takes the extra string.
     */
    y_2<DocumentData> getRequest(String replyMessage, String fileId, Map<String, ?> map);
    /**
     * docKind is a boxed Long that may be null; the other filters are strings.
     */
    y_2<Integer> countRemote(String currentStage, String blockId, String cardType, Long docKind, String requestDate, String confirmLink, String recipient);
    b_2 syncPair(String cardType, String selectedTabName);
}
