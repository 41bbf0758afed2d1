package app.service;

import base.BaseService;

import st.b_2;

public interface SyncService extends BaseService {

    b_2 enableSync(boolean showProgress);

    b_2 disableSync(boolean showProgress);

    /**
     * Returns void, so unlike enableSync and disableSync it yields no b_2.
     */
    void forceSync();

}
