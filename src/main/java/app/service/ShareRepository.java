package app.service;

import base.Repository;
import account.AccountItem;
import ui.selectaccount.SelectAccountItem;
import app.document.DocModel;
import app.action.DocumentAction;
import app.model4.ClientInfo;
import mail.doc.LetterSaveParam;
import meta.MetaValue;
import st.b_2;
import st.y_2;
import kotlin.Pair;
import java.util.List;
import java.util.Map;

/**
 * Only isEnabled returns a plain value; every other method hands back a y_2 or b_2.
 */
public interface ShareRepository extends Repository {
    y_2<DocModel> fetchRecipients(String blockId);
    y_2<List<SelectAccountItem>> fetchGroups(String operation, String accountId);
    b_2 delete(String itemId);
    y_2<String> exportName(LetterSaveParam initialItem);
    y_2<Boolean> updateState(String docId, DocumentAction action);
    y_2<List<AccountItem>> listAccounts();
    boolean isEnabled(String key);
    /**
     * All six filters are strings except docKind, a boxed Long that may be null.
     */
    y_2<Integer> countItems(String accountId, String card, Long docKind, String requestDate, String confirmLink, String recipient);
    y_2<ClientInfo> getStatus();
    /**
     * The result pairs a string-keyed map with a separate string inside Pair.
     */
    y_2<Pair<Map<String, MetaValue>, String>> fetchTokens(String contractorId);
    b_2 saveSelection(String itemId, List<String> customValues);
}
