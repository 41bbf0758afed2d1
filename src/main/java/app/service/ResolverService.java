package app.service;

import base.BaseService;

import document.DocModel;

import st.y_2;

public interface ResolverService extends BaseService {

    y_2<DocModel> resolveItem(String type, String id);

    /**
     * accountId is a primitive long, while resolveItem takes String ids.
     */
    y_2<Long> countResolved(long accountId);
}
