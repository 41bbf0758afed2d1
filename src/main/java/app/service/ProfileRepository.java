package app.service;

import base.Repository;
import handler.ActionHandler;
import handler.FieldHandler;

/**
 * Both methods return handler objects directly, with no y_2 or b_2 wrapper.
 */
public interface ProfileRepository extends Repository {
    FieldHandler findProfile(String userId);
    ActionHandler getSession();
}
