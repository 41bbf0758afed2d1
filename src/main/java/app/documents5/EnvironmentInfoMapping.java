package app.documents5;

import ju.l_2;

import ku.m_2;

import api.response.publc.EnvironmentInfoResponse;

import app.mapper4.SettingsMapper;

import app.model4.EnvironmentInfoModel;

/**
 * Function object that turns an EnvironmentInfoResponse into an EnvironmentInfoModel through
 * SettingsMapper.map; used by getEnvironmentInfo.
 */
final class EnvironmentInfoMapping extends m_2 implements l_2<EnvironmentInfoResponse, EnvironmentInfoModel> {
    EnvironmentInfoMapping(Object obj) {
        super(1, obj, SettingsMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/publc/EnvironmentInfoResponse;)Lcom/melrinia/mobile/domain/model/EnvironmentInfoModel;", 0);
    }

    @Override
    public final EnvironmentInfoModel invoke(EnvironmentInfoResponse p0) {
        return ((SettingsMapper) b).map(p0);
    }
}
