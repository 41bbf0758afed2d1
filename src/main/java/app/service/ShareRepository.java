package app.service;

import base.Repository;
import app.mailbox.Mailbox;
import ui.selectaccount.SelectAccountItem;
import app.document.DocModel;
import app.action.DocumentAction;
import app.model4.ClientInfo;
import mail.doc.LetterSaveParam;
import meta.MetaValue;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.Pair;
import java.util.List;
import java.util.Map;

/**
 * Only isEnabled returns a plain value; every other method hands back a Single or Completable.
 */
public interface ShareRepository extends Repository {
    Single<DocModel> fetchRecipients(String blockId);
    Single<List<SelectAccountItem>> fetchGroups(String operation, String accountId);
    Completable delete(String itemId);
    Single<String> exportName(LetterSaveParam initialItem);
    Single<Boolean> updateState(String docId, DocumentAction action);
    Single<List<Mailbox>> listAccounts();
    boolean isEnabled(String key);
    /**
     * All six filters are strings except docKind, a boxed Long that may be null.
     */
    Single<Integer> countItems(String accountId, String card, Long docKind, String requestDate, String confirmLink, String recipient);
    Single<ClientInfo> getStatus();
    /**
     * The result pairs a string-keyed map with a separate string inside Pair.
     */
    Single<Pair<Map<String, MetaValue>, String>> fetchTokens(String contractorId);
    Completable saveSelection(String itemId, List<String> customValues);
}
