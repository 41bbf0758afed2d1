package app.service;

import base.BaseRepository;
import app.model4.CardRecord;
import app.model4.ClientInfo;
import handler.ActionHandler;
import handler.FieldHandler;
import model.Currency;
import st.y_2;

import java.util.Date;
import java.util.List;

/**
 * Status checks return plain booleans; member lists and expiry come wrapped in y_2.
 */
public interface AccountRepository extends BaseRepository {
    y_2<CardRecord> getCard( String str);

    /**
     * Takes a String list and yields a List<Currency> inside y_2.
     */
    y_2<List<Currency>> getCurrencies( List<String> list);

    String getUserName();

    FieldHandler findAccount(String currentOrgId);

    y_2<List<ClientInfo.ClientAccountGroup>> listMembers();

    boolean isLoggedIn();

    boolean isVerified();

    boolean isLocked();

    y_2<Date> getExpiry();

    ActionHandler getSession();
}
