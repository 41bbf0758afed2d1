package app.service;

import java.util.List;

import base.BaseService;

import app.accounts.filter.AccountListProvider;
import app.model4.ClientInfo;
import app.model4.DefaultAccountId;

import st.b_2;
import st.y_2;

import kotlin.Pair;

public interface ShareService extends BaseService {

    /**
     * Each Pair puts the account first and its DefaultAccountId second.
     */
    y_2<List<Pair<ClientInfo.ClientAccountGroup.ClientAccount, DefaultAccountId>>> listShares(
            AccountListProvider.AccountPreparer preparer);

    /**
     * kind is a DefaultAccountId.Kind, while method and reason are plain Strings.
     */
    b_2 createShare(String method,
                    String reason,
                    DefaultAccountId.Kind kind);

    b_2 deleteShare(String key);

    String shareToken();
}
