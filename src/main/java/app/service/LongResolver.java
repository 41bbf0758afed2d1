package app.service;

import base.BaseService;

import document.DocModel;

import st.y_2;

public interface LongResolver extends BaseService {

    /**
     * The id is a primitive long, so callers can never pass null.
     */
    y_2<Long> countItems(long id);

    y_2<DocModel> fetchItem(String type, String id);

}
