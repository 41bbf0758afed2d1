package app.service;

import base.BaseRepository;
import st.y_2;

/**
 * getContent is wrapped in y_2, while isSpecial answers directly.
 */
public interface ContentBinding extends BaseRepository {
    y_2<String> getContent();

    boolean isSpecial();
}
