/*
 * Adapts SettingsMapper.map into a Function1 so that OpenApplicationVskActivity can turn the
 * environment response into an EnvironmentInfoModel inside its Rx map step.
 */
package com.melrinia.mobile.presentation.feature.notification.lanletia.view;

import app.mapper4.SettingsMapper;
import app.model4.EnvironmentInfoModel;
import api.response.publc.EnvironmentInfoResponse;

import kotlin.jvm.functions.Function1;

final class EnvironmentInfoMapFunction implements Function1<EnvironmentInfoResponse, EnvironmentInfoModel> {
    private final Object receiver;

    EnvironmentInfoMapFunction(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public final EnvironmentInfoModel invoke(EnvironmentInfoResponse p1) {
        // The receiver is cast on every call, so a receiver that is not a SettingsMapper fails
        // here with ClassCastException.
        return ((SettingsMapper) this.receiver).map(p1);
    }
}
