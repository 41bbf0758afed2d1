package app.service;

import base.Repository;
import event.EventKey;
import app.documents3.BankInfo;
import app.model4.ContractorModel;
import app.model4.TreasuryAccountModel;
import st.b_2;
import st.y_2;
import thesaurus.ThesaurusRussianSwiftModel;
import java.util.List;

public interface EventRepository extends Repository {
    /**
     * Two long ids, then four strings of one type, so their order goes unchecked.
     */
    b_2 recordEvent(long firstId, long secondId, String first, String second, String third, String fourth);
    y_2<List<TreasuryAccountModel>> listEvents(String accountId);
    b_2 deleteEvents(long userId, long filter);
    y_2<ThesaurusRussianSwiftModel> findEvent(String eventId);
    y_2<String> getEventName(EventKey bik);
    boolean isEmpty();
    /**
     * Takes a primitive long transferId and yields a ContractorModel in y_2.
     */
    y_2<ContractorModel> getEvent(long transferId);
    y_2<List<BankInfo>> listTags(String itemId);
}
