package app.service;

import base.BaseRepository;
import app.model4.CardRecord;
import app.model4.ClientInfo;
import handler.ActionHandler;
import handler.FieldHandler;
import model.Currency;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

/**
 * Status checks return plain booleans; member lists and expiry come wrapped in Single.
 */
public interface AccountRepository extends BaseRepository {
    Single<CardRecord> getCard( String str);

    /**
     * Takes a String list and yields a List<Currency> inside Single.
     */
    Single<List<Currency>> getCurrencies( List<String> list);

    String getUserName();

    FieldHandler findAccount(String currentOrgId);

    Single<List<ClientInfo.ClientAccountGroup>> listMembers();

    boolean isLoggedIn();

    boolean isVerified();

    boolean isLocked();

    Single<Date> getExpiry();

    ActionHandler getSession();
}
