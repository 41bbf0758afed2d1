/*
 * Answers contractor lookups by handing each call to an injected data source or use case and
 * adapting the result. Rights come from a use case run with its defaults. Check data is turned
 * into models through SummaryMapper, and a company name is loaded as is. A match count is parsed
 * from quoted text, and each successful count then clears the contractors repository cache. No
 * state is kept beyond the three collaborators set in the constructor.
 */
package app.documents5;

import api.request.CountMatchesRequest;
import api.request.IndicatorCheckRequest;
import api.request.InnRequest;
import app.documents3.IndicatorSettingsSource;
import app.mapper4.SummaryMapper;
import app.model4.IndicatorCheckModel;
import app.model4.RightsModel;
import app.di5.ContractorsRepository;
import app.di5.IndicatorDataSources;
import app.service.ItemRepository;
import app.usecase.UseCase2;
import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class ContractorRepositoryImpl implements ItemRepository {
   private final ContractorsRepository contractorsRepository;
   private final IndicatorSettingsSource getIndicatorRightCaseUseCase;
   private final IndicatorDataSources indicatorRepository;

   public ContractorRepositoryImpl(ContractorsRepository contractorsRepository, IndicatorSettingsSource getIndicatorRightCaseUseCase, IndicatorDataSources indicatorRepository) {
      Intrinsics.checkNotNullParameter(contractorsRepository, "contractorsRepository");
      Intrinsics.checkNotNullParameter(getIndicatorRightCaseUseCase, "getIndicatorRightCaseUseCase");
      Intrinsics.checkNotNullParameter(indicatorRepository, "indicatorRepository");
      this.contractorsRepository = contractorsRepository;
      this.getIndicatorRightCaseUseCase = getIndicatorRightCaseUseCase;
      this.indicatorRepository = indicatorRepository;
   }

   @Override
   public Single<RightsModel> listItems() {
      // The Kotlin default-argument helper gets bit mask 1, so the first argument takes its
      // declared default and the null passed for it is ignored.
      return UseCase2.executeWithDefaults$default(this.getIndicatorRightCaseUseCase, null, 1, null);
   }

   @Override
   public Single<IndicatorCheckModel> findItem(String inn) {
      Intrinsics.checkNotNullParameter(inn, "inn");
      // The request carries only the inn value, and the untyped data source result is cast to
      // Single.
      Single checks = (Single)this.indicatorRepository.getIndicatorCheckDataSource().execute(new IndicatorCheckRequest(inn));
      Function1 checkMapper = new IndicatorCheckMapper(SummaryMapper.INSTANCE);
      // Each emitted check goes through IndicatorCheckMapper, which delegates to the SummaryMapper
      // singleton.
      Single mapped = checks.map(o -> mapIndicatorCheck(checkMapper, o));
      Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
      return mapped;
   }

   @Override
   public Single<String> getItemName(String inn) {
      Intrinsics.checkNotNullParameter(inn, "inn");
      return (Single)this.indicatorRepository.getCompanyNameDataSource().load(new InnRequest(inn));
   }

   @Override
   public Single<Long> countMatches(String groupId, String name, String productLine, String level, List<String> exclude) {
      Intrinsics.checkNotNullParameter(name, "name");
      // Only name is null-checked; groupId, productLine, level and exclude are put into the
      // request exactly as given.
      Single counts = (Single)this.contractorsRepository.getCountDataSource().execute(new CountMatchesRequest(groupId, name, productLine, level, exclude));
      Function1 countParser = (Function1<String, Long>) response -> parseCount(response);
      Single parsed = counts.map(o -> mapCount(countParser, o));
      ContractorRepositoryImpl repository = this;
      Function1 cacheCleaner = (Function1<Long, Unit>) count -> clearCache(repository, count);
      // doOnSuccess runs only after parsing succeeds, so a response that fails to parse errors the
      // Single and leaves the cache untouched.
      Single result = parsed.doOnSuccess(o -> runClearCache(cacheCleaner, o));
      Intrinsics.checkNotNullExpressionValue(result, "doOnSuccess(...)");
      return result;
   }

   private static final IndicatorCheckModel mapIndicatorCheck(Function1 mapper, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (IndicatorCheckModel)mapper.invoke(p0);
   }

   // The count comes back as a quoted string
   private static final Long parseCount(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // Every quote character is removed, not just the outer pair, so "\"42\"" becomes 42 and then
      // 42L; text that is still not a whole number throws NumberFormatException, which surfaces as
      // an error of the Single.
      return Long.parseLong(StringsKt.replace(it, "\"", "", false));
   }

   private static final Long mapCount(Function1 parser, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (Long)parser.invoke(p0);
   }

   /**
    * The whole cache is cleared no matter what the count is; the count only triggers the call.
    */
   private static final Unit clearCache(ContractorRepositoryImpl repository, Long count) {
      repository.contractorsRepository.getCache().clear();
      return Unit.INSTANCE;
   }

   private static final void runClearCache(Function1 cleaner, Object count) {
      cleaner.invoke(count);
   }
}
