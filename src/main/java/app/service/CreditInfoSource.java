package app.service;

import api.response.CreditDetailsResponse;

import app.model4.Credit;

import io.reactivex.Single;

import java.util.List;

/**
 * The details of one credit, loaded by the credit's id; the payment orders a credit tranche pays, by their ids.
 */
public interface CreditInfoSource {
    Single<Credit> getCreditInfo(long creditId);

    Single<List<CreditDetailsResponse.Item>> getPaymentOrders(List<String> ids);
}
