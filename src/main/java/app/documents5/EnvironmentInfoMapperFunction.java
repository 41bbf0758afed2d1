/*
 * Wraps SettingsMapper.map as a Kotlin Function1 so it can be used in Rx map steps.
 */
package app.documents5;

import api.response.publc.EnvironmentInfoResponse;

import app.mapper4.SettingsMapper;
import app.model4.EnvironmentInfoModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bound function reference to SettingsMapper.map.
 */
final class EnvironmentInfoMapperFunction implements Function1<EnvironmentInfoResponse, EnvironmentInfoModel> {
    /**
     * Held as Object and cast on each invoke, so a receiver that is not a SettingsMapper fails
     * with ClassCastException only when the function is called.
     */
    private final Object receiver;


    EnvironmentInfoMapperFunction(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public final EnvironmentInfoModel invoke(EnvironmentInfoResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((SettingsMapper) this.receiver).map(p0);
    }
}
