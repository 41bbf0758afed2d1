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

    // The letter form's names for the members above.

    /** The letter with this id. */
    default Single<DocModel> loadDocument(String docId) {
        return fetchRecipients(docId);
    }

    /** The accounts a letter to this recipient may name, under the account filter. */
    default Single<List<SelectAccountItem>> loadAccounts(String itemId, String accountFilter) {
        return fetchGroups(itemId, accountFilter);
    }

    default Completable deleteDocument(String docId) {
        return delete(docId);
    }

    /** Saves the letter; the answer is its id. */
    default Single<String> saveLetter(LetterSaveParam param) {
        return exportName(param);
    }

    default Single<Boolean> hasPermission(String docType, DocumentAction action) {
        return updateState(docType, action);
    }

    /** The mailboxes a letter can be sent to. */
    default Single<List<Mailbox>> loadItems() {
        return listAccounts();
    }

    default boolean isKeyAvailable(String keyId) {
        return isEnabled(keyId);
    }

    /**
     * Signs the saved letter with the key: its id, name, container (token id, sent as the key's
     * external number), PIN and connection type.
     */
    default Single<Integer> signDocument(String docId, String keyId, String keyName, String container, String pin, String connectionType) {
        return countItems(docId, keyId, container == null ? null : kotlin.text.StringsKt.toLongOrNull(container), pin, keyName, connectionType);
    }

    default Single<ClientInfo> loadClientInfo() {
        return getStatus();
    }

    /** The form's field settings by field name, and the account filter. */
    default Single<Pair<Map<String, MetaValue>, String>> loadFieldSettings(String docType) {
        return fetchTokens(docType);
    }

    default Completable saveRecipients(String docId, List<String> recipientIds) {
        return saveSelection(docId, recipientIds);
    }
}
