package app.service;

import base.Repository;
import app.action.DocumentAction;
import letter.model.LetterScreenModel;
import st.b_2;
import st.y_2;
import java.io.File;

/**
 * Plain boolean checks answer immediately; loading, counting and saving go through y_2 or b_2.
 */
public interface FileRepository extends Repository {
    b_2 delete(String docId);
    y_2<File> loadFile(String docId);
    y_2<Boolean> updateState(String docId, DocumentAction action);
    boolean isEnabled(String key);
    y_2<Boolean> isReady();
    boolean isEmpty();
    y_2<LetterScreenModel> fetchEntry(String currentStage, String blockId, boolean force);
    boolean isClosed();
    b_2 setFlag(String currentStage, boolean wait);
    /**
     * documentId is a primitive long, while docKind stays a boxed Long that may be null.
     */
    y_2<Integer> countRecords(long documentId, String documentPath, String cardType, Long docKind, String requestType, String confirmLink);
    b_2 saveEntry(String fileId, String replyMessage, boolean recipient);
}
