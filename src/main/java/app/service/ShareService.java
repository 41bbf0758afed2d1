/*
 * Declares a listing of client accounts, each paired with a DefaultAccountId and built with an
 * AccountPreparer that the caller supplies. It also declares creating and deleting shares and
 * reading a share token at once.
 */
package app.service;

import java.util.List;

import base.BaseService;

import app.accounts.filter.AccountListProvider;
import app.model4.ClientInfo;
import app.model4.DefaultAccountId;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.Pair;

public interface ShareService extends BaseService {

    Single<List<Pair<ClientInfo.ClientAccountGroup.ClientAccount, DefaultAccountId>>> listShares(
            AccountListProvider.AccountPreparer preparer);

    /**
     * kind is a DefaultAccountId.Info, while method and reason are plain Strings.
     */
    Completable createShare(String method,
                    String reason,
                    DefaultAccountId.Info kind);

    Completable deleteShare(String key);

    String shareToken();
}
