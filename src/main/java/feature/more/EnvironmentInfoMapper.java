/*
 * Adapts EnvironmentInfoUiMapper to a Kotlin Function1 so that Rx map steps can turn an
 * EnvironmentInfoModel into the screen-level EnvironmentInfo.
 */
package feature.more;

import app.model4.EnvironmentInfoModel;

import feature.more.mapper.EnvironmentInfoUiMapper;

import app.environment.EnvironmentInfo;

import kotlin.jvm.functions.Function1;


/**
 * Function wrapper that forwards to EnvironmentInfoUiMapper.map.
 */
final class EnvironmentInfoMapper implements Function1<EnvironmentInfoModel, EnvironmentInfo> {
  /**
   * Typed as Object and cast on each invoke, so a receiver of another type fails with
   * ClassCastException only when the function is first applied.
   */
  private final Object receiver;

  EnvironmentInfoMapper(Object receiver) {
      this.receiver = receiver;
  }

   @Override
   public final EnvironmentInfo invoke(EnvironmentInfoModel p0) {
      return ((EnvironmentInfoUiMapper)this.receiver).map(p0);
   }
}
