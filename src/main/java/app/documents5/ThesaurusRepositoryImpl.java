/*
 * Loads two reference lists from one thesaurus data source. Each method sends a ThesaurusRequest
 * naming one ThesaurusType, then maps the ItemResult through a mapper wrapper. listCatalog yields
 * Rate entries and listCategories yields SourceItem entries. Only the requested thesaurus name
 * decides which list comes back. Errors pass to the subscriber unchanged.
 */
package app.documents5;

import api.request.ThesaurusRequest;

import api.response.ItemResult;

import app.di5.ThesaurusRepository;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.service.CatalogService;

import app.mapper4.DescriptionListMapper;
import app.mapper4.RateMapper;

import app.model4.Rate;
import app.model4.SourceItem;

import app.settings2.ThesaurusType;

public final class ThesaurusRepositoryImpl implements CatalogService {
    private final ThesaurusRepository thesaurusRepository;

    /**
     * The result is cast to a raw List, so its element type is not checked here.
     */
    private static final List ndflRates$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }

    private static final List payMethods$lambda$1(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }

    public ThesaurusRepositoryImpl(ThesaurusRepository thesaurusRepository) {
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        this.thesaurusRepository = thesaurusRepository;
    }

    @Override
    public io.reactivex.Single<List<Rate>> listCatalog() {
        // The thesaurus name comes from the ThesaurusType enum constant, not from the caller.
        io.reactivex.Single<ItemResult> sD = this.thesaurusRepository.getThesaurus().call(new ThesaurusRequest(ThesaurusType.WEBLITE_NDFL_RATE_REF.getThesaurusName()));
        Function1 function1 = new ThesaurusRepositoryImpl$NdflRatesMapper(RateMapper.INSTANCE);
        // The raw Single is returned as Single<List<Rate>> through an unchecked conversion, so the
        // types rely on what the wrapped mapper produces.
        io.reactivex.Single singleB = sD.map(obj -> ndflRates$lambda$0(function1, obj));
        Intrinsics.checkNotNullExpressionValue(singleB, "map(...)");
        return singleB;
    }

    @Override
    public io.reactivex.Single<List<SourceItem>> listCategories() {
        // This is the same getThesaurus call as listCatalog, and only the thesaurus name differs.
        io.reactivex.Single<ItemResult> sD = this.thesaurusRepository.getThesaurus().call(new ThesaurusRequest(ThesaurusType.WEBLAYT_SALARY_PAY_METHOD_REF.getThesaurusName()));
        Function1 function1 = new ThesaurusRepositoryImpl$SalaryPayMethodsMapper(DescriptionListMapper.INSTANCE);
        io.reactivex.Single singleB = sD.map(obj -> payMethods$lambda$1(function1, obj));
        Intrinsics.checkNotNullExpressionValue(singleB, "map(...)");
        return singleB;
    }
}
