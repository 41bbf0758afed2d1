package app.service;

import base.BaseRepository;
import io.reactivex.Observable;

/**
 * Two separate Observable<Integer> sources; neither takes arguments.
 */
public interface CounterStateSource extends BaseRepository {
    Observable<Integer> observeCounter();

    Observable<Integer> observeSecondaryCounter();
}
