package feature.more;

import app.model4.EnvironmentInfoModel;

import feature.more.mapper.EnvironmentInfoUiMapper;

import app.environment.EnvironmentInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function wrapper that forwards to EnvironmentInfoUiMapper.map. The signature string is reference
 * metadata and invoke never reads it.
 */
final class EnvironmentInfoMapper extends FunctionReferenceImpl implements Function1<EnvironmentInfoModel, EnvironmentInfo> {
  EnvironmentInfoMapper(Object receiver) {
      super(1, receiver, EnvironmentInfoUiMapper.class, "map",
              "map(Lcom/example/mobile/domain/model/EnvironmentInfoModel;)Lcom/example/mobile/presentation/feature/more/model/EnvironmentInfoUiModel;",
              0);
  }

   @Override
   public final EnvironmentInfo invoke(EnvironmentInfoModel p0) {
      // Throws ClassCastException if the receiver is not an EnvironmentInfoUiMapper.
      return ((EnvironmentInfoUiMapper)this.receiver).map(p0);
   }
}
