package app.documents5;

import data.response.publc.EnvironmentInfoResponse;

import app.model4.EnvironmentInfoModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.mapper4.SettingsMapper;

/**
 * Wraps SettingsMapper.map as the mapping step of loadStatusDetail, turning one
 * EnvironmentInfoResponse into one EnvironmentInfoModel.
 */
final /* synthetic */ class EnvironmentInfoMapFunction
extends FunctionReferenceImpl
implements Function1<EnvironmentInfoResponse, EnvironmentInfoModel> {
    EnvironmentInfoMapFunction(SettingsMapper settingsMapper) {
        super(1, settingsMapper, SettingsMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/publc/EnvironmentInfoResponse;)Lcom/melrinia/mobile/domain/model/EnvironmentInfoModel;", 0);
    }

    @Override
    public final EnvironmentInfoModel invoke(EnvironmentInfoResponse p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return ((SettingsMapper) this.b).map(p1);
    }
}
