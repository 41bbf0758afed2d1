package com.melrinia.mobile.presentation.feature.notification.lanletia.view;

import app.mapper4.SettingsMapper;
import app.model4.EnvironmentInfoModel;
import app.response.EnvironmentInfoResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to SettingsMapper.map. invoke casts the stored receiver, so the constructor must
 * be given a SettingsMapper or each call throws ClassCastException.
 */
final class EnvironmentInfoMapFunction extends FunctionReferenceImpl
        implements Function1<EnvironmentInfoResponse, EnvironmentInfoModel> {
    EnvironmentInfoMapFunction(Object receiver) {
        super(1, receiver, SettingsMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/publc/EnvironmentInfoResponse;)Lcom/melrinia/mobile/domain/model/EnvironmentInfoModel;", 0);
    }

    @Override
    public final EnvironmentInfoModel invoke(EnvironmentInfoResponse p1) {
        return ((SettingsMapper) this.receiver).map(p1);
    }
}
