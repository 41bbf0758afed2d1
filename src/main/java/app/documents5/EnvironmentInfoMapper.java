/*
 * Lets SettingsMapper.map turn an EnvironmentInfoResponse into an EnvironmentInfoModel wherever a
 * Function1 is expected, such as in an Rx map step.
 */
package app.documents5;

import kotlin.jvm.functions.Function1;


import app.mapper4.SettingsMapper;

import api.response.publc.EnvironmentInfoResponse;

import app.model4.EnvironmentInfoModel;

/**
 * Function wrapper that forwards to SettingsMapper.map on the given receiver.
 */
final class EnvironmentInfoMapper implements Function1<EnvironmentInfoResponse, EnvironmentInfoModel> {
    /**
     * Held as Object and cast on each call, so a receiver that is not a SettingsMapper fails only
     * at invoke.
     */
    private final Object receiver;

    EnvironmentInfoMapper(Object receiver) {
        this.receiver = receiver;
    }

    @Override // Function1
    public final EnvironmentInfoModel invoke(EnvironmentInfoResponse p0) {
        return ((SettingsMapper) this.receiver).map(p0);
    }
}
