package app.service;

import java.util.Map;

import base.BaseService;

import api.ApiResponse;
import meta.MetaValue;

import st.y_2;

public interface ExportService extends BaseService {

    boolean isExported();

    y_2<Map<String, MetaValue>> exportMap(String key);

    /**
     * All three arguments are Strings. isExported answers at once, without y_2.
     */
    y_2<ApiResponse> exportResponse(String id,
                                    String name,
                                    String reason);
}
