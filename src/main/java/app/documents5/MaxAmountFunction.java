/*
 * Wraps a mapper as a Function1 for Single.map: invoke rejects a null max-refund response, casts
 * the stored receiver to StatusMapper and returns its convert result as an SbpRefundMaxAmount.
 */
package app.documents5;

import api.response.SbpRefundMax;

import app.mapper4.StatusMapper;

import app.model4.SbpRefundMaxAmount;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts StatusMapper.convert to Function1 for max-amount responses.
 */
final class MaxAmountFunction implements Function1<SbpRefundMax, SbpRefundMaxAmount> {
   private final Object receiver;

   MaxAmountFunction(Object receiver) {
      this.receiver = receiver;
   }

   @Override
   public final SbpRefundMaxAmount invoke(SbpRefundMax p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((StatusMapper) this.receiver).convert(p0);
   }
}
