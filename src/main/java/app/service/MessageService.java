package app.service;

import java.util.List;
import java.util.Map;

import base.BaseService;

import app.action.DocumentAction;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface MessageService extends BaseService {

    default Single<Boolean> loadMessages() { return checkDefaultDocumentRight(); }

    Single<Boolean> isAvailable();

    default Single<Boolean> checkMessage(String id, DocumentAction action) { return checkDocumentRight(id, action); }

    default Completable cancelMessage(String id) { return deleteB2bQrCodeRef(id); }

    /**
     * limit and offset are primitive ints and must always be given. filters is a separate list.
     */
    Single<List<Map<String, String>>> queryMessages(String id, int limit,
                                                 int offset, List<String> filters);

    Single<Boolean> markRead(String id);

    // The names the implementer (SbpDocumentRepository) gives the three operations above.
    Completable deleteB2bQrCodeRef(String qrId);

    Single<Boolean> checkDocumentRight(String docType, DocumentAction docRightType);

    Single<Boolean> checkDefaultDocumentRight();

    // The names PaymentLinkListPresenter calls them by.
    default Single<Boolean> hasPermission(String docType, DocumentAction action) {
        return checkDocumentRight(docType, action);
    }

    default Single<Boolean> hasAccounts(String docType) {
        return markRead(docType);
    }

    default Single<Boolean> hasBasePermission() {
        return checkDefaultDocumentRight();
    }

    default Single<Boolean> hasCreateAccess() {
        return isAvailable();
    }
}
