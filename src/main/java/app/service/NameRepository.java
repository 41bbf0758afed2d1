package app.service;

import base.Repository;
import io.reactivex.Single;

public interface NameRepository extends Repository {
    /**
     * Resolves one name per userId, wrapped in Single rather than returned directly.
     */
    Single<String> fetchName(String userId);
}
