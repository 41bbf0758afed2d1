/*
 * Adapts SummaryMapper to a Kotlin one-argument function so an Rx map step can turn each
 * IndicatorCheck into an IndicatorCheckModel. The receiver is held as Object and cast on every
 * call.
 */
package app.documents5;

import api.response.IndicatorCheck;
import app.mapper4.SummaryMapper;
import app.model4.IndicatorCheckModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class IndicatorCheckMapper implements Function1<IndicatorCheck, IndicatorCheckModel> {
   private final Object receiver;

   IndicatorCheckMapper(Object mapper) {
      this.receiver = mapper;
   }

   @Override
   public final IndicatorCheckModel invoke(IndicatorCheck p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((SummaryMapper)this.receiver).map(p0);
   }
}
