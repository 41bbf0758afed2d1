/*
 * Declares session access. A FieldHandler lookup and an ActionHandler getter answer synchronously,
 * session removal returns a Completable, and session info comes as a Single of KeyResponse.
 */
package app.service;

import base.Repository;
import api.response.KeyResponse;
import app.password.ActionHandler;
import app.password.FieldHandler;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface SessionRepository extends Repository {
    FieldHandler findSession(String sessionId);
    Completable removeSession(String logoutType);
    ActionHandler getSession();
    Single<KeyResponse> fetchSessionInfo(String operation, String day, String sessionId);
}
