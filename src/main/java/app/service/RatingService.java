package app.service;

import base.BaseService;

import client.Rating;

import io.reactivex.Single;

public interface RatingService extends BaseService {

    /**
     * Takes no arguments, so the rating is not tied to any caller-given id.
     */
    Single<Rating> loadRating();

}
