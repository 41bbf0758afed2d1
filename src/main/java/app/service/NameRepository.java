package app.service;

import base.Repository;
import st.y_2;

public interface NameRepository extends Repository {
    /**
     * Resolves one name per userId, wrapped in y_2 rather than returned directly.
     */
    y_2<String> fetchName(String userId);
}
