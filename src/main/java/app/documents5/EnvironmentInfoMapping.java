/*
 * Wraps a SettingsMapper receiver as a one-argument function from EnvironmentInfoResponse to
 * EnvironmentInfoModel; the receiver is cast to SettingsMapper on every call.
 */
package app.documents5;

import kotlin.jvm.functions.Function1;


import api.response.publc.EnvironmentInfoResponse;

import app.mapper4.SettingsMapper;

import app.model4.EnvironmentInfoModel;

final class EnvironmentInfoMapping implements Function1<EnvironmentInfoResponse, EnvironmentInfoModel> {
    private final Object receiver;

    EnvironmentInfoMapping(Object obj) {
        this.receiver = obj;
    }

    @Override
    public final EnvironmentInfoModel invoke(EnvironmentInfoResponse p0) {
        return ((SettingsMapper) receiver).map(p0);
    }
}
