/*
 * Wraps HistoryMapper so the RxJava map call in RennoVanProvider can apply it; invoke hands each
 * response straight to map.
 */
package app.documents5;

import api.response.AccountRestrictionsResponse;

import app.mapper4.HistoryMapper;

import app.model4.AccountRestrictionsModel;

import kotlin.jvm.functions.Function1;

// Exposes the account restrictions mapper as a function.
final class RestrictionsMapperAdapter implements Function1<AccountRestrictionsResponse, AccountRestrictionsModel> {
    private final HistoryMapper mapper;

    RestrictionsMapperAdapter(HistoryMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final AccountRestrictionsModel invoke(AccountRestrictionsResponse p0) {
        return this.mapper.map(p0);
    }

}
