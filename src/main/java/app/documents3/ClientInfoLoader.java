package app.documents3;

import app.usecase.UseCase2;

import api.bindings.ClientInfoDataSource;



import kotlin.jvm.internal.Intrinsics;

import app.mapper4.ClientInfoModelMapper;

import app.model4.ClientInfo;

import app.di5.ClientRepository;

import api.request.EmptyParams;

import io.reactivex.Single;

/**
 * Loads client info and maps it to the domain model. The Boolean input only picks the data source.
 */
public final class ClientInfoLoader extends UseCase2<ClientInfo, Boolean> {

    private final ClientRepository clientRepository;

    public ClientInfoLoader(ClientRepository clientRepository) {
        Intrinsics.checkNotNullParameter(clientRepository, "clientRepository");
        this.clientRepository = clientRepository;
    }

    @Override
    protected Single<ClientInfo> buildUseCase(Boolean refresh) {
        ClientInfoDataSource dataSource = clientRepository.dataSource();
        EmptyParams params = new EmptyParams();
        // Only TRUE selects fetchAll. Both false and null fall through to fetchCached, so a null
        // input does not throw here.
        Single single = Intrinsics.areEqual(refresh, Boolean.valueOf(true)) ? (Single) dataSource.fetchAll(
                params) : (Single) dataSource.fetchCached(params);
        // A new mapper is made on each call, wrapping the shared ClientInfoModelMapper.INSTANCE.
        final ClientInfoMapper clientInfoMapper = new ClientInfoMapper(ClientInfoModelMapper.INSTANCE);

        Single mapped = single.map(o -> clientInfoMapper.invoke((api.response.ClientInfo) o));
        Intrinsics.checkNotNullExpressionValue(mapped, "run(...)");
        return mapped;
    }

    /** execute under the name some callers use: true fetches anew, otherwise the cached info. */
    public final Single<ClientInfo> getClientInfo(Boolean refresh) {
        return execute(refresh);
    }

    /** execute under the name the auth interactor calls. */
    public final Single<ClientInfo> load(Boolean refresh) {
        return execute(refresh);
    }
}
