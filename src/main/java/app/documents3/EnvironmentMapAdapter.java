package app.documents3;

import api.response.publc.EnvironmentInfoResponse;

import app.mapper4.SettingsMapper;
import app.model4.EnvironmentInfoModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference wrapping SettingsMapper.map for use in Single.map. The receiver must be a
 * SettingsMapper, since invoke casts it.
 */
final class EnvironmentMapAdapter extends FunctionReferenceImpl implements Function1<EnvironmentInfoResponse, EnvironmentInfoModel> {
   EnvironmentMapAdapter(Object receiver) {
      super(1, receiver, SettingsMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/publc/EnvironmentInfoResponse;)Lcom/melrinia/mobile/domain/model/EnvironmentInfoModel;", 0);
   }

   @Override
   public final EnvironmentInfoModel invoke(EnvironmentInfoResponse p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((SettingsMapper) this.receiver).map(p0);
   }
}
