/*
 * Serves client lists and push-message operations by handing request objects to the two injected
 * repositories and returning their RxJava results. getClients runs the client request and maps the
 * returned ClientItem list through ListMapper, via ClientsMapperReference, into
 * ShortClientInfoModel items. The three push methods pass their arguments to PushRepository calls
 * unchanged and add no mapping. Both repositories are set once in the constructor and are final,
 * so each call just starts a new repository execution.
 */
package app.documents5;

import api.request.ClientInfoRequest;

import api.pushrequest.PushMessagesRequest;

import app.repository.PushRepository;
import app.di5.ClientRepository;

import app.base.BaseRepository;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.service.ClientPushService;

import app.mapper4.ListMapper;

import app.model4.ShortClientInfoModel;

import pushresponse.PushMessage;

public final class ClientPushInteractor extends BaseRepository implements ClientPushService {

    private final ClientRepository clientRepository;
    private final PushRepository pushRepository;

    public ClientPushInteractor(
            ClientRepository clientRepository,
            PushRepository pushRepository
    ) {
        Intrinsics.checkNotNullParameter(clientRepository, "clientRepository");
        Intrinsics.checkNotNullParameter(pushRepository, "pushRepository");
        this.clientRepository = clientRepository;
        this.pushRepository = pushRepository;
    }

    /**
     * Adapter used inside the map lambda. It rejects a null element, runs the given function and
     * casts its result to List, so a function returning something else fails with
     * ClassCastException inside the Single.
     */
    private static final List applyClientsMapping(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }

    @Override
    public io.reactivex.Single<List<ShortClientInfoModel>> getClients() {
        io.reactivex.Single d =
                (io.reactivex.Single) this.clientRepository.getClients().execute(new ClientInfoRequest());

        Function1 function1 =
                new ClientsMapperReference(ListMapper.INSTANCE);

        // map runs only when the Single emits a value; an error from the repository passes
        // straight through without reaching the mapper.
        io.reactivex.Single m = d.map(o -> applyClientsMapping(function1, o));
        Intrinsics.checkNotNullExpressionValue(m, "map(...)");
        return m;
    }

    @Override
    public io.reactivex.Single<List<PushMessage>> getPushMessages(String lastMessageId, int pageSize, List<Long> clientIds, String startDate, String endDate) {
        // lastMessageId, clientIds, startDate and endDate are not checked here, so null values
        // reach PushMessagesRequest as given.
        return (io.reactivex.Single) this.pushRepository.getPushMessages().execute(new PushMessagesRequest(lastMessageId, pageSize, clientIds, startDate, endDate));
    }

    @Override
    public io.reactivex.Completable markPushMessagesRead(List<String> messageIds) {
        Intrinsics.checkNotNullParameter(messageIds, "messageIds");
        return this.pushRepository.markRead().execute(messageIds);
    }

    @Override
    public io.reactivex.Completable removePushMessages(List<String> messageIds) {
        Intrinsics.checkNotNullParameter(messageIds, "messageIds");
        return this.pushRepository.removeMessages().execute(messageIds);
    }
}
