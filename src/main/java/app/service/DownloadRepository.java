package app.service;

import base.Repository;
import app.action.DocumentAction;
import app.model4.DownloadItem;
import download.DownloadFilter;
import sorting.DownloadOrder;
import st.b_2;
import st.y_2;
import java.io.File;
import java.util.List;

public interface DownloadRepository extends Repository {
    /**
     * Filtering and ordering are chosen per call through DownloadFilter and DownloadOrder.
     */
    y_2<List<DownloadItem>> listDownloads(DownloadFilter presenter, DownloadOrder item);
    b_2 delete(String docId);
    /**
     * clearCache returns nothing, so callers cannot wait on it or observe failure.
     */
    void clearCache();
    y_2<Boolean> updateState(String docId, DocumentAction action);
    y_2<Boolean> isReady();
    y_2<File> loadFile(String docId);
    b_2 setFlag(String currentStage, boolean wait);
}
