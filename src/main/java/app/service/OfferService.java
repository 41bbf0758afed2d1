/*
 * Declares a single load of credit lines, answered through RxJava Single.
 */
package app.service;

import java.util.List;

import base.BaseService;

import app.model4.CreditLine;

import io.reactivex.Single;

public interface OfferService extends BaseService {

    Single<List<CreditLine>> listOffers();
}
