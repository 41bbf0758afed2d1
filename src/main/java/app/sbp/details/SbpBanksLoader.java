/*
 * Loads client info through the ClientInfoLoader, then emits a copy of the caller's string map
 * adjusted by one rule. The client info is checked for null, but its contents are never read; it
 * only decides when the map is emitted and carries any error through. process is a plain alias for
 * loadClientInfoMap.
 */
package app.sbp.details;

import app.documents3.ClientInfoLoader;

import app.model4.ClientInfo;

import kotlin.collections.MapsKt;

import app.util.ConstantsLookup;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import app.usecase.UseCase2;

public final class SbpBanksLoader {
    private final ClientInfoLoader clientInfoUseCase;

    public SbpBanksLoader(ClientInfoLoader getClientInfoUseCase) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        clientInfoUseCase = getClientInfoUseCase;
    }

    public final Single<Map<String, String>> loadClientInfoMap(final Map<String, String> model) {
        Intrinsics.checkNotNullParameter(model, "model");
        Single clientInfoSingle = UseCase2.invokeDefault(clientInfoUseCase, null, 1, null);
        Function1<ClientInfo, Map> mapper = (clientInfo) -> applyNdsRule(model, clientInfo);
        // The rule runs only after the client-info Single succeeds. If the loader fails, the error
        // reaches the subscriber and no map is emitted.
        Object result = clientInfoSingle.map(value -> invokeMapper(mapper, value));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return (Single) result;
    }

    private static final Map applyNdsRule(Map model, ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");

        // Создаем изменяемую копию
        Map result = MapsKt.toMutableMap(model);

        // Only the exact string "1" keeps the caller's NDS_AMOUNT. For example, "0", "true" or a
        // missing HAS_NDS each replace it with ConstantsLookup.empty. The change lands on the
        // copy, so the caller's map is left untouched.
        if (!Intrinsics.areEqual(result.get("HAS_NDS"), "1")) {
            result.put("NDS_AMOUNT", ConstantsLookup.empty(StringCompanionObject.INSTANCE));
        }

        return result;
    }

    /**
     * Casts the mapper's untyped result back to Map. p0 is the emitted ClientInfo, and it must not
     * be null.
     */
    private static Map invokeMapper(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Map) function1.invoke(p0);
    }

    /** loadClientInfoMap as the transfer's post-processing step before the document is saved. */
    public final Single<Map<String, String>> process(Map<String, String> model) {
        return loadClientInfoMap(model);
    }
}
