package app.service;

import base.BaseService;

import model.CardModel;

import st.y_2;

public interface CardService extends BaseService {

    /**
     * The id is a String, so it is passed without parsing.
     */
    y_2<CardModel> loadCard(String id);

}
