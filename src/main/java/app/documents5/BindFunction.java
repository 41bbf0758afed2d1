/*
 * Wraps a mapper instance as a Kotlin Function1 for Single.map: invoke rejects a null response,
 * casts the held receiver to ItemMapper and returns its map result.
 */
package app.documents5;

import api.response.BindResponse;

import app.mapper4.ItemMapper;

import app.model4.BindModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts ItemMapper.convert to Function1 for bind responses.
 */
final class BindFunction implements Function1<BindResponse, BindModel> {
   private final Object receiver;

   BindFunction(Object receiver) {
      this.receiver = receiver;
   }

   @Override
   public final BindModel invoke(BindResponse p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((ItemMapper) this.receiver).map(p0);
   }
}
