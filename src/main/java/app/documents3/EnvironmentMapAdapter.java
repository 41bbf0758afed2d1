/*
 * Wraps SettingsMapper.map as a Kotlin Function1 so it can be handed to an Rx map. The receiver is
 * kept as Object and cast on every call, so a receiver of another type throws ClassCastException.
 */
package app.documents3;

import api.response.publc.EnvironmentInfoResponse;

import app.mapper4.SettingsMapper;
import app.model4.EnvironmentInfoModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class EnvironmentMapAdapter implements Function1<EnvironmentInfoResponse, EnvironmentInfoModel> {
   private final Object receiver;

   EnvironmentMapAdapter(Object receiver) {
      this.receiver = receiver;
   }

   @Override
   public final EnvironmentInfoModel invoke(EnvironmentInfoResponse p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((SettingsMapper) this.receiver).map(p0);
   }
}
