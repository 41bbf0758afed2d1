package app.documents3;

import dto.ClientInfoResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.mapper4.DocumentMapper2;

import model.ClientInfo;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function adapter that forwards to DocumentMapper2.map. The constructor argument must be a
 * DocumentMapper2, because invoke casts b to that type.
 */
@SuppressWarnings(value = { "unchecked", "rawtype" }) final class ClientInfoMapper
    extends FunctionReferenceImpl implements Function1<ClientInfoResponse, ClientInfo> {
    ClientInfoMapper(Object object) {
        super(1, object, DocumentMapper2.class, "map",
            "map(Lcom/melrinia/mobile/data/model/response/ClientInfoResponse;)Lcom/melrinia/mobile/domain/model/ClientInfo;",
            0);
    }

    @Override
    public final ClientInfo invoke(ClientInfoResponse p0) {
        // A null response is rejected before mapping.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((DocumentMapper2) b).map(p0);
    }
}
