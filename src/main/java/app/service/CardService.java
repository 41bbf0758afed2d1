/*
 * Declares a single card load by String id, answered through RxJava Single.
 */
package app.service;

import base.BaseService;

import app.model4.AccountRestrictionsModel;

import io.reactivex.Single;

public interface CardService extends BaseService {

    Single<AccountRestrictionsModel> loadCard(String id);

}
