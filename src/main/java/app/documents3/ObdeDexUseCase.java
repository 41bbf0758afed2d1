package app.documents3;

import api.request.ObdeDexRequest;

import app.usecase.UseCase2;

import app.dataprovider.ObdeDexDataSources;

import kotlin.KotlinNothingValueException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import app.model4.CardRecord;

import app.mapper4.AccountDetailsMapper;

/**
 * The String param is the card identifier sent in ObdeDexRequest. The result is the card mapped
 * to a CardRecord.
 */
public final class ObdeDexUseCase extends UseCase2<CardRecord, String> {
    private final ObdeDexDataSources corporateCardRepository;

    public ObdeDexUseCase(ObdeDexDataSources corporateCardRepository) {
        Intrinsics.checkNotNullParameter(corporateCardRepository, "corporateCardRepository");
        this.corporateCardRepository = corporateCardRepository;
    }

    private static final CardRecord applyMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (CardRecord) mapper.invoke(p0);
    }

    @Override
    protected Single<CardRecord> buildSingle(String param) {
        // A null identifier always ends in an exception, so ObdeDexRequest is only built with a
        // non-null value.
        if (param == null) {
            throwMissingParam();
            throw new KotlinNothingValueException();
        }
        Single cardSingle = (Single) this.corporateCardRepository.getCardInfoDataSource().fetch(new ObdeDexRequest(param));
        Function1 mapper = new ObdeDexMapFunction(AccountDetailsMapper.INSTANCE);
        Single mapped = cardSingle.map(o -> applyMapper(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /** execute under the name some callers use. */
    public final Single<CardRecord> getCard(String id) {
        return execute(id);
    }
}
