package app.documents5;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.mapper4.SettingsMapper;

import api.environment.EnvironmentInfoResponse;

import app.model4.EnvironmentInfoModel;

/**
 * Function wrapper that forwards to SettingsMapper.map on the given receiver. The arity, name and
 * signature passed to super only describe the target.
 */
final class EnvironmentInfoMapper extends FunctionReferenceImpl implements Function1<EnvironmentInfoResponse, EnvironmentInfoModel> {
    EnvironmentInfoMapper(Object receiver) {
        super(1, receiver, SettingsMapper.class, "map", "map(Lcom/example/mobile/data/model/response/publc/EnvironmentInfoResponse;)Lcom/example/mobile/domain/model/EnvironmentInfoModel;", 0);
    }

    @Override // Function1
    public final EnvironmentInfoModel invoke(EnvironmentInfoResponse p0) {
        return ((SettingsMapper) this.receiver).map(p0);
    }
}
