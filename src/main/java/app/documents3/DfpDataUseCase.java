/*
 * Collects device data for outgoing requests into a two-entry map. The collector is called lazily
 * on each subscription. Any failure becomes an empty map, so subscribers see success either way.
 */
package app.documents3;

import kotlin.TuplesKt;
import kotlin.Unit;

import app.dfp.Currency;
import app.usecase.UseCase2;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

public final class DfpDataUseCase extends UseCase2<Map<String, ? extends String>, Unit> {
   public static final DfpDataUseCase.Companion Companion = new DfpDataUseCase.Companion((DefaultConstructorMarker) null);
   public static final int DFP_LIMIT;
   private final Currency dfpCollector;

   static {
      DFP_LIMIT = 8;
   }

   public DfpDataUseCase(Currency dfpCollector) {
      super();
      Intrinsics.checkNotNullParameter(dfpCollector, "dfpCollector");
      this.dfpCollector = dfpCollector;
   }

   private static final Map buildObservable$buildDfpParams(DfpDataUseCase useCase) {
      // Produces "CB_DFP_DS" mapped to the collector's current data and "CB_DFP_TYPE" mapped to
      // the fixed string "1". The data is read again on every subscription.
      return MapsKt.mapOf(TuplesKt.to("CB_DFP_DS", useCase.dfpCollector.getDfpData()), TuplesKt.to("CB_DFP_TYPE", "1"));
   }

   // errors are swallowed, an empty map is returned instead
   private static final Unit buildObservable$onError(DfpDataUseCase useCase, Throwable error) {
      // The hook ignores both arguments. The recovery itself comes from onErrorReturn in
      // buildObservable.
      return Unit.INSTANCE;
   }

   private static final void buildObservable$lambda$0(Function1 onError, Object error) {
      onError.invoke(error);
   }

   private static final Map buildObservable$lambda$1(Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return MapsKt.emptyMap();
   }

   @Override
   protected Single<Map<String, ? extends String>> buildObservable(Unit unit) {
      DfpDataUseCase useCase = this;
      // fromCallable defers collection until subscription, so an exception thrown by getDfpData
      // becomes an error signal instead of escaping buildObservable.
      Single dfpParams = Single.fromCallable(() -> buildObservable$buildDfpParams(useCase));
      Function1 onError = (Function1<Throwable, Unit>) error -> buildObservable$onError(useCase, error);
      // doOnError runs the hook first. onErrorReturn then replaces the error with an empty map.
      Single result = dfpParams.doOnError(o -> buildObservable$lambda$0(onError, o)).onErrorReturn(e -> buildObservable$lambda$1((Throwable) e));
      Intrinsics.checkNotNullExpressionValue(result, "onErrorReturn(...)");
      return result;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
