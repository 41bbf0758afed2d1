/*
 * Declares rights and account checks for the client: document rights with an optional cash request
 * type or reason, self-transfer and protection checks over account lists, limit and ratio tests,
 * and access acquire and revoke. It also covers loads of the current client, accounts, corporate
 * cards, investments and credits. Three static helpers replace omitted nullable arguments with
 * null, as picked by a bit mask, before calling the matching instance method. Checks such as
 * isAccountAllowed answer at once and take the account list as an argument.
 */
package app.service;

import java.util.List;

import base.BaseService;

import app.action.DocumentAction;
import app.corp.card.ObdeDexItemModel;
import app.model4.ClientInfo;
import app.model4.Credit;
import app.model4.CreditPayment;
import app.model4.Investment;
import app.model4.OperationModel;
import app.settings2.CashRequestType;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.Pair;

public interface RightsService extends BaseService {

    /** Applies the default arguments selected by {@code mask}. */
    static Single checkDocumentRightWithAllowedAccounts$default(RightsService service, String id, DocumentAction action,
                                                           String reason, int mask, Object handler) {
        // In all three helpers, a non-null handler is refused with UnsupportedOperationException
        // before the service is called.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkDocumentRightWithAllowedAccounts");
        }
        // Only bit 4 is read, and it replaces reason with null while id and action always pass
        // through; mask 4 with (id, action, "x") calls checkDocumentRightWithAllowedAccounts(id,
        // action, null).
        return service.checkDocumentRightWithAllowedAccounts(id, action, (mask & 4) != 0 ? null : reason);
    }

    /** Applies the default arguments selected by {@code mask}. */
    static Single checkDocumentRight$default(RightsService service, String id, DocumentAction action,
                                        CashRequestType requestType, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkDocumentRight");
        }
        // Bit 4 alone decides requestType: mask 4 sends null whatever was passed, and mask 0 sends
        // the given value.
        return service.checkDocumentRight(id, action, (mask & 4) != 0 ? null : requestType);
    }

    /** Applies the default arguments selected by {@code mask}. */
    static Single checkSelfTransferAccounts$default(RightsService service, List accounts,
                                               ClientInfo.ClientAccountGroup.ClientAccount from,
                                               ClientInfo.ClientAccountGroup.ClientAccount to,
                                               int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkSelfTransferAccounts");
        }
        // Bit 2 nulls from and bit 4 nulls to, while the list is always passed on; mask 6 checks
        // the accounts with neither end set.
        return service.checkSelfTransferAccounts(accounts, (mask & 2) != 0 ? null : from, (mask & 4) != 0 ? null : to);
    }

    Completable acquireAccess(long id, String reason);

    Completable revokeAccess(long id, String reason);

    /**
     * Answers two Booleans together in one Pair for the same account list.
     */
    Single<Pair<Boolean, Boolean>> checkProtection(List<ClientInfo.ClientAccountGroup.ClientAccount> accounts);

    Single<Boolean> checkSelfTransferAccounts(List<ClientInfo.ClientAccountGroup.ClientAccount> accounts,
                                           ClientInfo.ClientAccountGroup.ClientAccount from,
                                           ClientInfo.ClientAccountGroup.ClientAccount to);

    Completable requestConfirmation(long id, String reason);

    Single<model.ClientRestrictionsModel> loadOperation();

    boolean isAvailable();

    boolean isAllowed();

    boolean isAccountAllowed(ClientInfo.ClientAccountGroup.ClientAccount account,
                             List<ClientInfo.ClientAccountGroup.ClientAccount> accounts);

    boolean isOperationPermitted(ClientInfo.ClientAccountGroup.ClientAccount account,
                                 List<ClientInfo.ClientAccountGroup.ClientAccount> accounts);

    Single<List<ObdeDexItemModel>> listCorpCards();

    Single<ClientInfo.ClientAccountGroup.ClientAccount> findAccount(long id);

    /**
     * amount is a boxed Long, so null is allowed by type; exceedsRatio takes the same four
     * arguments.
     */
    boolean exceedsLimit(boolean flag, List<ClientInfo.ClientAccountGroup.ClientAccount> accounts,
                         Long amount, String currency);

    boolean exceedsRatio(boolean flag, List<ClientInfo.ClientAccountGroup.ClientAccount> accounts,
                         Long amount, String currency);

    Single<Boolean> checkDocumentRight(String id, DocumentAction action,
                                    CashRequestType requestType);

    Single<ClientInfo> currentClient();

    Single<Boolean> checkDocumentRightWithAllowedAccounts(String id, DocumentAction action,
                                                       String reason);

    Single<Boolean> loadStatus();

    Single<List<Investment>> listInvestments();

    /**
     * Answers an Investment and a client account together in one Pair for the two numeric ids.
     */
    Single<Pair<Investment, ClientInfo.ClientAccountGroup.ClientAccount>> findInvestmentAccount(long id, long accountId);

    Single<Credit> loadCredit(long id);

    /**
     * Each entry pairs a Credit with a list of CreditPayment.
     */
    Single<List<Pair<Credit, List<CreditPayment>>>> listCredits();

    Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> listAccounts();
}
