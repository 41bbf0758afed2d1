package app.service;

import app.model4.ClientInfo;
import app.model4.IndicatorCheckModel;

import io.reactivex.Single;

/**
 * Counterparty indicators of a company by its INN: the check summary and the full report text,
 * plus the client info the indicator screens show it against.
 */
public interface IndicatorService {
    Single<IndicatorCheckModel> getCompanyIndicators(String inn);

    Single<ClientInfo> getClientInfo();

    Single<String> getIndicatorCheckResult(String inn);
}
