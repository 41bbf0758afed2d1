package app.service;

import java.util.List;

import base.BaseService;

import app.model4.DeviceInfoModel;

import st.b_2;
import st.y_2;

import kotlin.Pair;

public interface TransferService extends BaseService {

    /**
     * The Pair holds a String first and the DeviceInfoModel list second.
     */
    y_2<Pair<String, List<DeviceInfoModel>>> loadTemplates();

    b_2 removeTemplates(List<String> ids);
}
