package app.service;

import base.BaseService;

import client.Rating;

import st.y_2;

public interface RatingService extends BaseService {

    /**
     * Takes no arguments, so the rating is not tied to any caller-given id.
     */
    y_2<Rating> loadRating();

}
