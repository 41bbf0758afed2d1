package app.service;

import base.BaseRepository;
import io.reactivex.Single;

/**
 * getContent is wrapped in Single, while isSpecial answers directly.
 */
public interface ContentBinding extends BaseRepository {
    default Single<String> getContent() { return getAppLocaleName(); }

    default boolean isSpecial() { return isLanletiaChannelDisabled(); }

    /** The names ItemListPresenter (notification channels) gives the two: the VSK app name and its channel flag. */
    default Single<String> getSearchSource() { return getContent(); }

    default boolean isSearchAvailable() { return isSpecial(); }

    /** The names the implementer (ClientLocaleSettings) gives the two values. */
    Single<String> getAppLocaleName();

    boolean isLanletiaChannelDisabled();
}
