/*
 * Wraps a mapper as a Function1 for Single.map: invoke rejects a null B2C transactions response,
 * casts the stored receiver to ItemDetailsMapper and returns its map result as an OperationModel.
 */
package app.documents5;

import api.response.SbpB2CTransactionsResponse;

import app.mapper4.ItemDetailsMapper;

import app.model4.OperationModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts ItemDetailsMapper.convert to Function1.
 */
final class ItemDetailsFunction implements Function1<SbpB2CTransactionsResponse, OperationModel> {
   private final Object receiver;

   ItemDetailsFunction(Object receiver) {
      this.receiver = receiver;
   }

   @Override
   public final OperationModel invoke(SbpB2CTransactionsResponse p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((ItemDetailsMapper) this.receiver).map(p0);
   }
}
