package app.service;

import base.BaseService;

import app.model4.EnvironmentInfoModel;

import st.y_2;

public interface StatusService extends BaseService {

    /**
     * Takes no arguments and yields a single EnvironmentInfoModel.
     */
    y_2<EnvironmentInfoModel> loadStatusDetail();
}
