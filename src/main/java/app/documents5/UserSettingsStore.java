/*
 * Answers AccountRepository calls from two property sets, a password validator, the client-info
 * loader and the server date endpoint. The name and flag methods read properties synchronously,
 * and the password methods delegate to PasswordValidator. The account-group and date methods
 * return RxJava Singles mapped from their responses. The user name is read from systemProperties,
 * whereas all three flags come from clientProperties, although both fields have the same type.
 */
package app.documents5;

import api.request.ServerDateRequest;

import api.response.ServerDateResponse;

import app.documents3.ClientInfoLoader;

import app.base.BaseRepository;

import app.profile.SystemProperties;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.password.PasswordValidator;

import app.model4.ClientInfo;

import app.service.AccountRepository;

import app.dataprovider.DateTimeDataSources;

import app.password.ActionHandler;

import app.password.FieldHandler;

import app.usecase.UseCase2;

public final class UserSettingsStore extends BaseRepository implements AccountRepository {
    private final SystemProperties systemProperties;
    private final ClientInfoLoader getClientInfoUseCase;
    private final PasswordValidator passwordValidator;
    private final DateTimeDataSources dateTimeRepository;
    private final SystemProperties clientProperties;

    public UserSettingsStore(SystemProperties systemProperties, ClientInfoLoader getClientInfoUseCase, PasswordValidator passwordValidator, DateTimeDataSources dateTimeRepository, SystemProperties clientProperties) {
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(passwordValidator, "passwordValidator");
        Intrinsics.checkNotNullParameter(dateTimeRepository, "dateTimeRepository");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        this.systemProperties = systemProperties;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.passwordValidator = passwordValidator;
        this.dateTimeRepository = dateTimeRepository;
        this.clientProperties = clientProperties;
    }

    @Override
    public String getUserName() {
        // Returns the property's string value unparsed, unlike the boolean flags below.
        return this.systemProperties.getProperty("MELRINIA_DSS.KEY_STORING.AGREEMENT");
    }

    @Override
    public ActionHandler getSession() {
        // Gives back the validator's password requirements rather than any session state.
        return this.passwordValidator.getRequirements();
    }

    @Override
    public FieldHandler findAccount(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        // Checks the given password with the validator and returns its result; a null password is
        // rejected first.
        return this.passwordValidator.validate(password);
    }

    @Override
    public io.reactivex.Single<List<ClientInfo.ClientAccountGroup>> listMembers() {
        // Runs the client-info loader once per call; its result is treated as a Single of
        // ClientInfo.
        io.reactivex.Single clientInfo = UseCase2.execute(this.getClientInfoUseCase, null, 1, null);
        // Keeps only the account groups that are not hidden.
        final Function1<ClientInfo, List<ClientInfo.ClientAccountGroup>> visibleGroups = info -> {
            // Order is kept and only non-hidden groups pass. For groups [A visible, B hidden, C
            // visible] the result is [A, C]; with no groups, or all of them hidden, it is an empty
            // list.
            List<ClientInfo.ClientAccountGroup> list = new ArrayList<>();
            for (ClientInfo.ClientAccountGroup group : info.getAccountGroups()) {
                if (!group.isHidden()) {
                    list.add(group);
                }
            }
            return list;
        };
        io.reactivex.Single<List<ClientInfo.ClientAccountGroup>> map = clientInfo.map(o -> visibleGroups.invoke((ClientInfo) o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override
    public boolean isLoggedIn() {
        // Each flag is true only when its client property reads "true", ignoring case; an unset
        // property gives false.
        return Boolean.parseBoolean(this.clientProperties.getProperty("REGISTRY.COMPANY.SNILS.ENABLE"));
    }

    @Override
    public boolean isVerified() {
        return Boolean.parseBoolean(this.clientProperties.getProperty("CERTIFICATE.COMPANY.PHONE.REQUIRED"));
    }

    @Override
    public boolean isLocked() {
        return Boolean.parseBoolean(this.clientProperties.getProperty("REGISTRY.COMPANY.POSITION.ENABLE"));
    }

    @Override
    public io.reactivex.Single<Date> getExpiry() {
        // Asks the date endpoint with an empty ServerDateRequest and emits only the Date from its
        // response.
        io.reactivex.Single call = (io.reactivex.Single) this.dateTimeRepository.getDateTimeDataSource().call(new ServerDateRequest());
        final Function1<ServerDateResponse, Date> toDate = response -> response.getDate();
        io.reactivex.Single<Date> map = call.map(o -> toDate.invoke((ServerDateResponse) o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }


}
