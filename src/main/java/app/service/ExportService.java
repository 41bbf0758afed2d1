package app.service;

import java.util.Map;

import base.BaseService;

import api.ApiResponse;
import meta.MetaValue;

import io.reactivex.Single;

public interface ExportService extends BaseService {

    boolean isExported();

    Single<Map<String, MetaValue>> exportMap(String key);

    /**
     * All three arguments are Strings. isExported answers at once, without Single.
     */
    Single<ApiResponse> exportResponse(String id,
                                    String name,
                                    String reason);

    /**
     * Saves the customer (clientId, clientName) of the SBP QR code qrId in the SBP customers
     * reference; answers the saved entry.
     */
    Single<api.response.TopicContentResponse> createSbpCustomer(String qrId, String clientId, String clientName);
}
