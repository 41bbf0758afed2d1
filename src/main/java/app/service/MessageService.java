package app.service;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import base.BaseService;

import app.action.DocumentAction;

import dates.DatePeriod;

import format.DateFormatter;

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

    /**
     * A page of the organization's payment links (the records of SBP_B2B_QR_CODE_REF, see queryMessages)
     * matching the query; of those, the ones registered ("date_reg") within the dates when either end is set.
     * A record whose registration date does not read as a date is then left out.
     */
    default Single<List<Map<String, String>>> getLinks(int page, int pageSize, DatePeriod dates, String query) {
        // The implementer (SbpDocumentRepository) takes the offset before the page size.
        return queryMessages(query, page * pageSize, pageSize, null).map(records -> {
            if (dates == null || (dates.getStart() == null && dates.getEnd() == null)) {
                return records;
            }
            List<Map<String, String>> inPeriod = new ArrayList<>();
            for (Map<String, String> record : records) {
                Date registered = DateFormatter.parse$default(DateFormatter.INSTANCE, record.get("date_reg"), null, 2, null);
                if (registered != null && (dates.getStart() == null || !registered.before(dates.getStart()))
                        && (dates.getEnd() == null || !registered.after(dates.getEnd()))) {
                    inPeriod.add(record);
                }
            }
            return inPeriod;
        });
    }

    /** Removes a payment link (its SBP_B2B_QR_CODE_REF record). */
    default Completable deleteLink(String id) {
        return deleteB2bQrCodeRef(id);
    }
}
