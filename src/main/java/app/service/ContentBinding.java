package app.service;

import base.BaseRepository;
import io.reactivex.Single;

/**
 * getContent is wrapped in Single, while isSpecial answers directly.
 */
public interface ContentBinding extends BaseRepository {
    Single<String> getContent();

    boolean isSpecial();
}
