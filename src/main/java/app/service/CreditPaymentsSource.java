package app.service;

import java.util.List;

import app.model4.CreditPayment;

import io.reactivex.Single;

/**
 * The payment schedule of one credit, loaded by the credit's id.
 */
public interface CreditPaymentsSource {
    Single<List<CreditPayment>> getCreditPayments(long creditId);
}
