package app.service;

import base.Repository;
import app.action.DocumentAction;
import app.document.DocumentData;
import app.settings2.ConnectionMode;
import app.mode.ActionMode;
import paging.Page;
import category.Category;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.Pair;
import java.io.File;
import java.util.List;
import java.util.Map;

public interface RemoteRepository extends Repository {
    Completable deleteRemote(String operation, String statement);
    Single<File> downloadFile(String operation, String docId);
    Single<Page> fetchPage(String currentStage, String blockId, ActionMode position);
    /**
     * Nine arguments in a fixed order; most are strings, so swapped positions still compile.
     */
    Completable uploadRecord(String fileId, String recipient, String body, Long docKind, String filePath, String requestType, ConnectionMode cardType, String confirmLink, String requestDate);
    Single<Boolean> updateState(String docId, DocumentAction action);
    boolean isEnabled(String key);
    Single<List<Category>> listCategories();
    /**
     * Each entry pairs a string with its own list of Category.
     */
    Single<List<Pair<String, List<Category>>>> listGroupedCategories();
    Single<String> postRequest(String replyMessage, String fileId, Map<String, ?> map, String extra);
    Single<Boolean> checkStatus(String cardType);
    boolean isClosed();
    /**
     * Shares its first three arguments with postRequest, which alone takes the extra string.
     */
    Single<DocumentData> getRequest(String replyMessage, String fileId, Map<String, ?> map);
    /**
     * docKind is a boxed Long that may be null; the other filters are strings.
     */
    Single<Integer> countRemote(String currentStage, String blockId, String cardType, Long docKind, String requestDate, String confirmLink, String recipient);
    Completable syncPair(String cardType, String selectedTabName);
}
