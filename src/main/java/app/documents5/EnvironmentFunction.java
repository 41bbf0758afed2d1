/*
 * Wraps a mapper as a Function1 for Single.map: invoke rejects a null environment response, casts
 * the stored receiver to SettingsMapper and returns its convert result; since the receiver is held
 * as Object, a wrong instance fails only at the first invoke.
 */
package app.documents5;

import api.response.publc.EnvironmentInfoResponse;

import app.mapper4.SettingsMapper;

import app.model4.EnvironmentInfoModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts SettingsMapper.convert to Function1 for environment responses.
 */
final class EnvironmentFunction implements Function1<EnvironmentInfoResponse, EnvironmentInfoModel> {
   private final Object receiver;

   EnvironmentFunction(Object receiver) {
      this.receiver = receiver;
   }

   @Override
   public final EnvironmentInfoModel invoke(EnvironmentInfoResponse p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((SettingsMapper) this.receiver).convert(p0);
   }
}
