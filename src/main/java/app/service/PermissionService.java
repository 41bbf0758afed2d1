package app.service;

import base.BaseService;

import kotlin.Pair;

public interface PermissionService extends BaseService {

    /**
     * Answers at once with a Pair of Booleans, not through a Single.
     */
    Pair<Boolean, Boolean> getPermissions();
}
