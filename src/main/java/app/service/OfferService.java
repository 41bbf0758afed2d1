package app.service;

import java.util.List;

import base.BaseService;

import model.Offer;

import st.y_2;

public interface OfferService extends BaseService {

    /**
     * Takes no arguments and returns the full Offer list.
     */
    y_2<List<Offer>> listOffers();
}
