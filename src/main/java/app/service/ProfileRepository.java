package app.service;

import base.Repository;
import app.password.ActionHandler;
import app.password.FieldHandler;

/**
 * Both methods return handler objects directly, with no Single or Completable wrapper.
 */
public interface ProfileRepository extends Repository {
    FieldHandler findProfile(String userId);
    ActionHandler getSession();
}
