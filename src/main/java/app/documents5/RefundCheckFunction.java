/*
 * Wraps a mapper as a Function1 for Single.map: invoke rejects a null refund-details response,
 * casts the stored receiver to RefundCheckMapper and returns its convert result as a check model.
 */
package app.documents5;

import api.response.SbpRefundDetails;

import app.mapper.refund.RefundCheckMapper;

import app.model4.SbpRefundCheckModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts RefundCheckMapper.convert to Function1.
 */
final class RefundCheckFunction implements Function1<SbpRefundDetails, SbpRefundCheckModel> {
   private final Object receiver;

   RefundCheckFunction(Object receiver) {
      this.receiver = receiver;
   }

   @Override
   public final SbpRefundCheckModel invoke(SbpRefundDetails p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((RefundCheckMapper) this.receiver).convert(p0);
   }
}
