package app.service;

import app.model4.Credit;

import io.reactivex.Single;

/**
 * The details of one credit, loaded by the credit's id.
 */
public interface CreditInfoSource {
    Single<Credit> getCreditInfo(long creditId);
}
