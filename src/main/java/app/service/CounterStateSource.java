package app.service;

import base.BaseRepository;
import st.p_2;

/**
 * Two separate p_2<Integer> sources; neither takes arguments.
 */
public interface CounterStateSource extends BaseRepository {
    p_2<Integer> observeCounter();

    p_2<Integer> observeSecondaryCounter();
}
