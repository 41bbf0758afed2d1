package app.sbp.details;

import app.documents3.ClientInfoLoader;

import app.model4.ClientInfo;

import Yt.K_2;

import extensions.ConstantsLookup;

import java.util.Map;

import ju.l_2;

import ku.M_2;
import ku.p_2;

import st.y_2;

import usecase.UseCase2;

public final class SbpBanksLoader {
    private final ClientInfoLoader clientInfoUseCase;

    public SbpBanksLoader(ClientInfoLoader getClientInfoUseCase) {
        p_2.f(getClientInfoUseCase, "getClientInfoUseCase");
        clientInfoUseCase = getClientInfoUseCase;
    }

    /**
     * Each client info result is turned into a new map built from model. The client info only has
     * to be present; the map's contents come from model alone.
     */
    public final y_2<Map<String, String>> loadClientInfoMap(final Map<String, String> model) {
        p_2.f(model, "model");
        y_2 clientInfoSingle = UseCase2.invokeDefault(clientInfoUseCase, null, 1, null);
        l_2<ClientInfo, Map> mapper = (clientInfo) -> applyNdsRule(model, clientInfo);
        Object result = clientInfoSingle.B(value -> invokeMapper(mapper, value));
        p_2.e(result, "map(...)");
        return (y_2) result;
    }

    /**
     * Only the exact value "1" under HAS_NDS keeps NDS_AMOUNT. Any other value, or a missing key,
     * replaces it.
     */
    private static final Map applyNdsRule(Map model, ClientInfo clientInfo) {
        p_2.f(clientInfo, "clientInfo");

        // Создаем изменяемую копию
        Map result = K_2.u(model);

        if (!p_2.a(result.get("HAS_NDS"), "1")) {
            result.put("NDS_AMOUNT", ConstantsLookup.empty(M_2.a));
        }

        return result;
    }

    /**
     * Adapts the mapper to a one-argument callback. The cast assumes the mapper returns a Map.
     */
    private static Map invokeMapper(l_2 function1, Object p0) {
        p_2.f(p0, "p0");
        return (Map) function1.invoke(p0);
    }
}
