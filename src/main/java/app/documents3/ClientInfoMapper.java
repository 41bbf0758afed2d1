package app.documents3;



import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.mapper4.ClientInfoModelMapper;

import app.model4.ClientInfo;

/**
 * Function adapter that forwards to ClientInfoModelMapper.map. The constructor argument must be a
 * ClientInfoModelMapper, because invoke casts b to that type.
 */
@SuppressWarnings(value = { "unchecked", "rawtype" }) final class ClientInfoMapper
    implements Function1<api.response.ClientInfo, ClientInfo> {
    private final Object receiver;

    ClientInfoMapper(Object object) {
        this.receiver = object;
    }

    @Override
    public final ClientInfo invoke(api.response.ClientInfo p0) {
        // A null response is rejected before mapping.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ClientInfoModelMapper) receiver).map(p0);
    }
}
