/*
 * Wraps a mapper as a Function1 for Single.map: invoke rejects a null operation response, casts
 * the stored receiver to ExtendedDetailsMapper and returns its map result as an OperationModel.
 */
package app.documents5;

import api.response.OperationResponse;

import app.mapper4.ExtendedDetailsMapper;

import app.model4.OperationModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts ExtendedDetailsMapper.convert to Function1.
 */
final class ExtendedDetailsFunction implements Function1<OperationResponse, OperationModel> {
   private final Object receiver;

   ExtendedDetailsFunction(Object receiver) {
      this.receiver = receiver;
   }

   @Override
   public final OperationModel invoke(OperationResponse p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((ExtendedDetailsMapper) this.receiver).map(p0);
   }
}
