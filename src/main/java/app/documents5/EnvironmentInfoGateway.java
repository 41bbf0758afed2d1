/*
 * Loads environment info through the unauthLiteRepository API and converts the response into an
 * EnvironmentInfoModel with SettingsMapper, wrapped by EnvironmentInfoMapFunction. The request
 * carries no arguments, and a failed call reaches the subscriber as the Single's error, with no
 * mapping.
 */
package app.documents5;

import api.request.EnvironmentInfoRequest;

import app.model4.EnvironmentInfoModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.mapper4.SettingsMapper;

import app.di5.UnauthLiteRepository;

import app.service.StatusService;

public final class EnvironmentInfoGateway
implements StatusService {
    private final UnauthLiteRepository unauthLiteRepository;

    public EnvironmentInfoGateway(UnauthLiteRepository unauthLiteRepository) {
        Intrinsics.checkNotNullParameter(unauthLiteRepository, "unauthLiteRepository");
        this.unauthLiteRepository = unauthLiteRepository;
    }

    /**
     * Adapts the mapper for Single.map: it rejects a null value and casts the result to
     * EnvironmentInfoModel.
     */
    private static final EnvironmentInfoModel invokeEnvironmentMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (EnvironmentInfoModel) function1.invoke(obj);
    }

    @Override
    public io.reactivex.Single<EnvironmentInfoModel> loadStatusDetail() {
        io.reactivex.Single single = (io.reactivex.Single) this.unauthLiteRepository.api().getEnvironmentInfo(new EnvironmentInfoRequest());
        Function1 mapper = new EnvironmentInfoMapFunction(SettingsMapper.INSTANCE);
        io.reactivex.Single mapped = single.map(o -> invokeEnvironmentMapper(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }
}
