package app.documents3;

import api.response.publc.EnvironmentInfoResponse;

import app.mapper4.SettingsMapper;

import app.model4.EnvironmentInfoModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes each EnvironmentInfoResponse to SettingsMapper.map. The receiver
 * must be a SettingsMapper, or invoke throws ClassCastException.
 */
final class EnvironmentInfoMapFunction implements Function1<EnvironmentInfoResponse, EnvironmentInfoModel> {
    private final Object receiver;

    EnvironmentInfoMapFunction(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public final EnvironmentInfoModel invoke(EnvironmentInfoResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((SettingsMapper) this.receiver).map(p0);
    }
}
