/*
 * Declares loading, lookup, mapping and export of client accounts, plus static helpers that fill
 * omitted getClientAccounts arguments from a bit mask. loadAccountsDefault only forwards to
 * getClientAccounts$default, so both share the same mask rule.
 */
package app.service;

import java.io.File;
import java.util.List;
import java.util.Map;

import base.BaseService;

import app.model4.ClientInfo;
import app.model4.Investment;
import app.settings2.AccountType;
import types.ExportType;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ClientAccountService extends BaseService {

    /** Applies the default arguments selected by {@code mask}. */
    static Single getClientAccounts$default(ClientAccountService service, boolean validate, List filters, boolean recent,
                                       boolean activity, boolean status, int mask, Object handler) {
        // A non-null handler throws UnsupportedOperationException, so the service is not called in
        // that case.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getClientAccounts");
        }
        // Bits 1, 4 and 8 reset validate, recent and activity to false, while filters and status
        // are always passed on unchanged; mask 13 with (true, filters, true, true, true) calls
        // getClientAccounts(false, filters, false, false, true).
        return service.getClientAccounts((mask & 1) != 0 ? false : validate, filters, (mask & 4) != 0 ? false : recent, (mask & 8) != 0 ? false : activity, status);
    }

    /** The same call as getClientAccounts$default (the name the product screens use). */
    static Single loadAccountsDefault(ClientAccountService service, boolean validate, List filters, boolean recent,
                                      boolean activity, boolean status, int mask, Object handler) {
        return getClientAccounts$default(service, validate, filters, recent, activity, status, mask, handler);
    }

    /**
     * Whether the products list hides an account that a credit product already stands for; on
     * unless an implementation turns it off.
     */
    default boolean isCreditAccountFilterEnabled() {
        return true;
    }

    Single<List<Investment>> listClientAccounts(boolean force);

    Completable findClientAccount(long id, String name);

    Single<Map<String, String>> clientAccountMap();

    /**
     * Here the filters list is typed as extending AccountType, while the static helpers pass a raw
     * List through unchecked.
     */
    Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> getClientAccounts(
            boolean validate, List<? extends AccountType> filters, boolean recent, boolean activity, boolean status);

    boolean isFetched();

    Single<File> exportClientAccounts(String domain,
                                   String name,
                                   ExportType format);
}
