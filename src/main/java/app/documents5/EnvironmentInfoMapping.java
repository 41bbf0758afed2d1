package app.documents5;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import api.response.publc.EnvironmentInfoResponse;

import app.mapper4.SettingsMapper;

import app.model4.EnvironmentInfoModel;

/**
 * Function object that turns an EnvironmentInfoResponse into an EnvironmentInfoModel through
 * SettingsMapper.map; used by getEnvironmentInfo.
 */
final class EnvironmentInfoMapping extends FunctionReferenceImpl implements Function1<EnvironmentInfoResponse, EnvironmentInfoModel> {
    EnvironmentInfoMapping(Object obj) {
        super(1, obj, SettingsMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/publc/EnvironmentInfoResponse;)Lcom/melrinia/mobile/domain/model/EnvironmentInfoModel;", 0);
    }

    @Override
    public final EnvironmentInfoModel invoke(EnvironmentInfoResponse p0) {
        return ((SettingsMapper) b).map(p0);
    }
}
