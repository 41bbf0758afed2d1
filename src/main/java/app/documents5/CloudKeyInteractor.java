/*
 * Handles cloud key operations behind SessionRepository. Password checks and password requirements
 * go to the PasswordValidator. Key removal and key lookup are sent as requests to data sources
 * taken from CloudKeysRepository. The class keeps no state beyond these two collaborators, so its
 * methods can be called in any order.
 */
package app.documents5;

import api.request.ActionRequest;
import api.request.KeyRequest;
import api.response.KeyResponse;

import app.di5.CloudKeysRepository;

import app.base.BaseRepository;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import app.password.ActionHandler;
import app.password.FieldHandler;
import app.password.PasswordValidator;

import app.service.SessionRepository;

public final class CloudKeyInteractor extends BaseRepository implements SessionRepository {
    private final CloudKeysRepository cloudKeysRepository;
    private final PasswordValidator passwordValidator;

    public CloudKeyInteractor(CloudKeysRepository cloudKeysRepository, PasswordValidator passwordValidator) {
        Intrinsics.checkNotNullParameter(cloudKeysRepository, "cloudKeysRepository");
        Intrinsics.checkNotNullParameter(passwordValidator, "passwordValidator");
        this.cloudKeysRepository = cloudKeysRepository;
        this.passwordValidator = passwordValidator;
    }

    @Override
    public FieldHandler findSession(String password) {
        // The password goes straight to the validator, and the FieldHandler it returns is passed
        // back with no further checks here.
        Intrinsics.checkNotNullParameter(password, "password");
        return this.passwordValidator.validate(password);
    }

    @Override
    public Completable removeSession(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // The key id is wrapped in an ActionRequest, and the data source's own Completable is
        // returned, so its completion and errors reach the caller unchanged.
        return this.cloudKeysRepository.getKeyActionDs().execute(new ActionRequest(keyId));
    }

    @Override
    public ActionHandler getSession() {
        return this.passwordValidator.getRequirements();
    }

    @Override
    public Single<KeyResponse> fetchSessionInfo(String keyId, String keyName, String keyPassword) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(keyName, "keyName");
        Intrinsics.checkNotNullParameter(keyPassword, "keyPassword");
        KeyRequest authRequest = new KeyRequest(keyId, keyName, keyPassword);
        // The data source result is cast to a raw Single and returned as Single<KeyResponse>; its
        // element type is not checked here.
        return (Single) this.cloudKeysRepository.getKeyDs().execute(authRequest);
    }
}
