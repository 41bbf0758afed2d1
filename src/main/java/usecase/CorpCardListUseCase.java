package usecase;

import app.model4.CardRecord;
import app.usecase.GetObdeDexListUseCase;
import app.usecase.UseCase2;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The client's corporate cards for the product list: the cards GetObdeDexListUseCase reads, for the
 * account and closed-card choice in Params (null params: every card of every account).
 */
public final class CorpCardListUseCase extends UseCase2<List<CardRecord>, GetObdeDexListUseCase.Params> {
    private final GetObdeDexListUseCase getObdeDexListUseCase;

    public CorpCardListUseCase(GetObdeDexListUseCase getObdeDexListUseCase) {
        Intrinsics.checkNotNullParameter(getObdeDexListUseCase, "getObdeDexListUseCase");
        this.getObdeDexListUseCase = getObdeDexListUseCase;
    }

    @Override
    protected Single<List<CardRecord>> buildUseCase(GetObdeDexListUseCase.Params params) {
        return this.getObdeDexListUseCase.execute(params);
    }
}
