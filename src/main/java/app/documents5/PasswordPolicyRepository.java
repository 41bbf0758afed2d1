/*
 * Implements ProfileRepository by passing calls to PasswordValidator. getSession returns the
 * validator's policy, and findProfile returns the result of validating a given password. The other
 * injected collaborators are stored by the constructor but not read by these two methods.
 */
package app.documents5;

import app.base.BaseRepository;
import app.dataprovider.DateTimeDataSources;
import app.documents3.ClientInfoLoader;
import app.password.ActionHandler;
import app.password.FieldHandler;
import app.password.PasswordValidator;
import app.profile.SystemProperties;
import app.service.ProfileRepository;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordPolicyRepository extends BaseRepository implements ProfileRepository {
    private final SystemProperties systemProperties;
    private final ClientInfoLoader getClientInfoUseCase;
    private final PasswordValidator passwordValidator;
    private final DateTimeDataSources dateTimeRepository;

    public PasswordPolicyRepository(SystemProperties systemProperties, ClientInfoLoader getClientInfoUseCase, PasswordValidator passwordValidator, DateTimeDataSources dateTimeRepository) {
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(passwordValidator, "passwordValidator");
        Intrinsics.checkNotNullParameter(dateTimeRepository, "dateTimeRepository");
        this.systemProperties = systemProperties;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.passwordValidator = passwordValidator;
        this.dateTimeRepository = dateTimeRepository;
    }

    @Override // app.service.ProfileRepository
    public ActionHandler getSession() {
        // Returns whatever policy object the validator currently holds, with no caching here.
        return this.passwordValidator.getPolicy();
    }

    @Override // app.service.ProfileRepository
    public FieldHandler findProfile(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        // The password must be non-null. Validation runs synchronously on the caller's thread and
        // its FieldHandler is returned unchanged.
        return this.passwordValidator.validate(password);
    }
}
