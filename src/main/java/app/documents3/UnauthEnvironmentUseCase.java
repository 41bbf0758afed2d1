/*
 * Fetches environment info and reduces it to one Integer, the login-attempt limit. buildSingle
 * sends an empty EnvironmentInfoRequest and maps the response through SettingsMapper into an
 * EnvironmentInfoModel. It then reads getMaxLoginAttempts, using a fallback when that value is
 * null.
 */
package app.documents3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import io.reactivex.Single;

import api.request.EnvironmentInfoRequest;

import app.usecase.UseCase2;

import app.mapper4.SettingsMapper;

import app.model4.EnvironmentInfoModel;

import app.dataprovider.ClientInfoDeps;

public final class UnauthEnvironmentUseCase extends UseCase2<Integer, Unit> {
    public static final Companion Companion = new Companion(null);
    private final ClientInfoDeps unauthLiteRepository;

    public UnauthEnvironmentUseCase(ClientInfoDeps unauthLiteRepository) {
        Intrinsics.checkNotNullParameter(unauthLiteRepository, "unauthLiteRepository");
        this.unauthLiteRepository = unauthLiteRepository;
    }

    /**
     * Bridges Function1 into the Rx map and casts to EnvironmentInfoModel; a null response is
     * rejected first.
     */
    private static final EnvironmentInfoModel applyModelMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (EnvironmentInfoModel) mapper.invoke(p0);
    }

    // Falls back to five attempts when the environment sends no limit.
    private static final Integer readLoginAttemptsLimit(EnvironmentInfoModel environmentInfo) {
        Intrinsics.checkNotNullParameter(environmentInfo, "it");
        Integer maxAttempts = environmentInfo.getMaxLoginAttempts();
        // For example, a model with a limit of 3 yields 3, and one with null yields 5.
        return maxAttempts != null ? maxAttempts.intValue() : 5;
    }

    private static final Integer applyLimitMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Integer) mapper.invoke(p0);
    }

    @Override
    protected Single<Integer> buildSingle(Unit params) {
        // params is never read, so its value, null included, has no effect on the request.
        Single observableK =
                (Single) unauthLiteRepository.getEnvironmentInfoDataSource().fetch(new EnvironmentInfoRequest());
        Function1 eventMapper = new EnvironmentInfoMapFunction(SettingsMapper.INSTANCE);
        Single observableB = observableK.map(o -> applyModelMapper(eventMapper, o));
        Function1 limitMapper = (Function1<EnvironmentInfoModel, Integer>) environmentInfo -> readLoginAttemptsLimit(environmentInfo);
        Single limitObservable = observableB.map(o -> applyLimitMapper(limitMapper, o));
        Intrinsics.checkNotNullExpressionValue(limitObservable, "map(...)");
        return limitObservable;
    }

    /**
     * Holds no members. The public constructor taking DefaultConstructorMarker only delegates to
     * the private one so the static Companion field can be built.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
