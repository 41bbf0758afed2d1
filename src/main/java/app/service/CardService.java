package app.service;

import base.BaseService;

import model.CardModel;

import io.reactivex.Single;

public interface CardService extends BaseService {

    /**
     * The id is a String, so it is passed without parsing.
     */
    Single<CardModel> loadCard(String id);

}
