package app.documents5;

import api.request.EnvironmentInfoRequest;

import app.model4.EnvironmentInfoModel;

import ju.l_2;

import ku.p_2;

import app.mapper4.SettingsMapper;

import app.di5.UnauthLiteRepository;

import app.service.StatusService;

/**
 * StatusService backed only by UnauthLiteRepository. It holds no state besides that repository.
 */
public final class EnvironmentInfoGateway
implements StatusService {
    private final UnauthLiteRepository unauthLiteRepository;

    public EnvironmentInfoGateway(UnauthLiteRepository unauthLiteRepository) {
        p_2.f(unauthLiteRepository, "unauthLiteRepository");
        this.unauthLiteRepository = unauthLiteRepository;
    }

    private static final EnvironmentInfoModel invokeEnvironmentMapper(l_2 function1, Object obj) {
        p_2.f(obj, "p0");
        return (EnvironmentInfoModel) function1.invoke(obj);
    }

    @Override
    public st.y_2<EnvironmentInfoModel> loadStatusDetail() {
        st.y_2 single = (st.y_2) this.unauthLiteRepository.api().getEnvironmentInfo(new EnvironmentInfoRequest());
        l_2 mapper = new EnvironmentInfoMapFunction(SettingsMapper.INSTANCE);
        st.y_2 mapped = single.B(o -> invokeEnvironmentMapper(mapper, o));
        p_2.e(mapped, "map(...)");
        return mapped;
    }
}
