/*
 * Adapts SettingsMapper to Kotlin's Function1 so that loadStatusDetail can pass it to Single.map.
 * The mapper is stored as an Object and cast back on every call, and a null response is rejected
 * before mapping.
 */
package app.documents5;

import api.response.publc.EnvironmentInfoResponse;

import app.model4.EnvironmentInfoModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.mapper4.SettingsMapper;

final /* synthetic */ class EnvironmentInfoMapFunction
implements Function1<EnvironmentInfoResponse, EnvironmentInfoModel> {
    private final Object receiver;

    EnvironmentInfoMapFunction(SettingsMapper settingsMapper) {
        this.receiver = settingsMapper;
    }

    @Override
    public final EnvironmentInfoModel invoke(EnvironmentInfoResponse p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return ((SettingsMapper) this.receiver).map(p1);
    }
}
