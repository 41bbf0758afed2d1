package app.service;

import base.Repository;
import app.action.DocumentAction;
import io.reactivex.Single;
import io.reactivex.Observable;

public interface TimerRepository extends Repository {
    /**
     * The elapsed value comes as a Long inside Observable, unlike the Single used elsewhere.
     */
    Observable<Long> getElapsed();
    Single<Boolean> updateState(String docId, DocumentAction action);
}
