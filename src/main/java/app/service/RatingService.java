package app.service;

import base.BaseService;

import app.auth.AuthResult;

import io.reactivex.Single;

public interface RatingService extends BaseService {

    /**
     * Takes no arguments, so the rating is not tied to any caller-given id.
     */
    Single<AuthResult> loadRating();

}
