package app.service;

import base.BaseService;

import io.reactivex.Completable;

public interface SyncService extends BaseService {

    Completable enableSync(boolean showProgress);

    Completable disableSync(boolean showProgress);

    /**
     * Returns void, so unlike enableSync and disableSync it yields no Completable.
     */
    void forceSync();

}
