/*
 * Fetches company indicator data and client info. getCompanyIndicators sends an
 * IndicatorCheckRequest for the given inn, maps the response through SummaryMapper, and turns any
 * failure into a placeholder model. getIndicatorCheckResult fetches a report as a plain String,
 * with no mapping and no fallback. getClientInfo delegates to the client info loader.
 */
package app.documents5;

import api.request.IndicatorCheckRequest;
import api.request.InnRequest;

import api.response.IndicatorCheck;

import app.dataprovider.IndicatorDataSourcesHolder;

import app.documents3.ClientInfoLoader;

import app.base.BaseRepository;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.service.IndicatorService;

import app.mapper4.SummaryMapper;

import app.model4.ClientInfo;
import app.model4.IndicatorCheckModel;

public final class IndicatorRepositoryImpl extends BaseRepository implements IndicatorService {
    private final ClientInfoLoader getClientInfoUseCase;
    private final IndicatorDataSourcesHolder indicatorRepository;

    /**
     * Adapter that lets the map step at the call site invoke the SummaryMapper wrapper.
     */
    private static final IndicatorCheckModel getCompanyIndicators$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (IndicatorCheckModel) tmp0.invoke(p0);
    }

    // Falls back to an empty model when the check fails.
    private static final IndicatorCheckModel getCompanyIndicators$lambda$1(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Because onErrorReturn uses this, subscribers of getCompanyIndicators never get an error.
        // They get this model instead, with an empty first field and mostly null values.
        return new IndicatorCheckModel("", null, null, null, null, null, null, null, null, null, null, 0, null, null, 16382, null);
    }

    public IndicatorRepositoryImpl(ClientInfoLoader getClientInfoUseCase, IndicatorDataSourcesHolder indicatorRepository) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(indicatorRepository, "indicatorRepository");
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.indicatorRepository = indicatorRepository;
    }

    @Override
    public io.reactivex.Single<IndicatorCheckModel> getCompanyIndicators(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        io.reactivex.Single<IndicatorCheck> sD = this.indicatorRepository.getIndicatorCheck().call(new IndicatorCheckRequest(inn));
        Function1 function1 = new IndicatorRepositoryImpl$IndicatorCheckMapper(SummaryMapper.INSTANCE);
        // onErrorReturn comes after map, so failures from both the network call and the mapping
        // are replaced by the placeholder.
        io.reactivex.Single<IndicatorCheckModel> singleE = sD.map(obj -> getCompanyIndicators$lambda$0(function1, obj)).onErrorReturn(throwable -> getCompanyIndicators$lambda$1(throwable));
        Intrinsics.checkNotNullExpressionValue(singleE, "onErrorReturn(...)");
        return singleE;
    }

    @Override
    public io.reactivex.Single<ClientInfo> getClientInfo() {
        // The loader is always called with TRUE, whatever the caller wants.
        io.reactivex.Single<ClientInfo> sC = this.getClientInfoUseCase.execute(Boolean.TRUE);
        return sC;
    }

    @Override
    public io.reactivex.Single<String> getIndicatorCheckResult(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        // Unlike getCompanyIndicators, errors here reach the subscriber, and the request is an
        // InnRequest rather than an IndicatorCheckRequest.
        io.reactivex.Single<String> sD = this.indicatorRepository.getIndicatorReport().call(new InnRequest(inn));
        return sD;
    }
}
