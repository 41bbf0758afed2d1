/*
 * Declares one asynchronous load, with no arguments, that answers a LoginResult.
 */
package app.service;

import base.BaseService;

import api.auth.response.LoginResult;

import io.reactivex.Single;

public interface RatingService extends BaseService {

    Single<LoginResult> loadRating();

}
