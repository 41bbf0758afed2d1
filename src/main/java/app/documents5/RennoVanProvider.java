/*
 * Loads the restrictions of one account and converts the response into AccountRestrictionsModel,
 * using HistoryMapper wrapped in RestrictionsMapperAdapter.
 */
package app.documents5;

import api.request.AccountRestrictionsRequest;

import app.base.BaseRepository;

import app.model4.AccountRestrictionsModel;

import app.mapper4.HistoryMapper;

import app.repository.AccountRestrictionRepository;

import app.service.CardService;

import kotlin.jvm.functions.Function1;

import io.reactivex.Single;

public final class RennoVanProvider extends BaseRepository implements CardService {
    private final AccountRestrictionRepository rennoVanRepository;

    public RennoVanProvider(AccountRestrictionRepository rennoVanRepository) {
        super();
        this.rennoVanRepository = rennoVanRepository;
    }

    @Override
    public Single<AccountRestrictionsModel> loadCard(String accountId) {
        // A new adapter is made per call. Each emitted response is mapped once, and an error from
        // the load passes through to subscribers unchanged.
        Single filtered = (Single) rennoVanRepository.restrictionRequests().load(new AccountRestrictionsRequest(accountId));
        RestrictionsMapperAdapter mapperAdapter = new RestrictionsMapperAdapter(HistoryMapper.INSTANCE);
        Single<AccountRestrictionsModel> mapped = filtered.map((o) -> applyRestrictionsMapper(mapperAdapter, o));
        return mapped;
    }

    private static final AccountRestrictionsModel applyRestrictionsMapper(Function1 mapper, Object p0) {
        return (AccountRestrictionsModel) mapper.invoke(p0);
    }

}
