/*
 * Declares event operations that record, list, delete and look up events, resolve a name from
 * ContactInfo, read a ContractorModel by a primitive long id and list BankInfo tags. Every member
 * returns an RxJava Single or Completable except isEmpty, which answers synchronously.
 */
package app.service;

import base.Repository;
import app.contact.ContactInfo;
import app.documents3.BankInfo;
import app.model4.ContractorModel;
import app.model4.TreasuryAccountModel;
import io.reactivex.Completable;
import io.reactivex.Single;
import thesaurus.ThesaurusRussianSwiftModel;
import java.util.List;

public interface EventRepository extends Repository {
    Completable recordEvent(long firstId, long secondId, String first, String second, String third, String fourth);
    Single<List<TreasuryAccountModel>> listEvents(String accountId);
    Completable deleteEvents(long userId, long filter);
    Single<ThesaurusRussianSwiftModel> findEvent(String eventId);
    Single<String> getEventName(ContactInfo bik);
    /**
     * The only synchronous member here, so a caller can branch on it without subscribing.
     */
    boolean isEmpty();
    /**
     * Takes a primitive long transferId and yields a ContractorModel in Single.
     */
    Single<ContractorModel> getEvent(long transferId);
    Single<List<BankInfo>> listTags(String itemId);
}
