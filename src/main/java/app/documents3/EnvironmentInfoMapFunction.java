package app.documents3;

import api.publicresponse.EnvironmentInfoResponse;

import app.mapper4.SettingsMapper;

import app.model4.EnvironmentInfoModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes each EnvironmentInfoResponse to SettingsMapper.map. The object held by the base class
 * must be a SettingsMapper, or invoke throws ClassCastException.
 */
final class EnvironmentInfoMapFunction extends FunctionReferenceImpl implements Function1<EnvironmentInfoResponse, EnvironmentInfoModel> {
    EnvironmentInfoMapFunction(Object receiver) {
        super(1, receiver, SettingsMapper.class, "map",
                "map(Lcom/example/mobile/data/model/response/publc/EnvironmentInfoResponse;)Lcom/example/mobile/domain/model/EnvironmentInfoModel;",
                0);
    }

    @Override
    public final EnvironmentInfoModel invoke(EnvironmentInfoResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((SettingsMapper) this.b).map(p0);
    }
}
