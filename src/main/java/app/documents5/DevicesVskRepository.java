/*
 * Backs TransferService with the device API. Loading fetches the device list, converts the items
 * to DeviceInfoModel objects and pairs the list with the locally stored internal id. Removal sends
 * the given ids in one request. Both calls go through the API objects that DevicesRepository
 * exposes.
 */
package app.documents5;

import api.request.DeviceIdsRequest;
import api.request.EmptyPayload;

import api.response.DeviceItem;

import app.repository.DevicesRepository;
import app.di5.VskRepository;

import app.storage.InternalIdStorage;

import app.documents3.AppLocaleNameUseCase;

import app.mapper4.DocumentMapper;

import app.model4.DeviceInfoModel;

import app.service.TransferService;

import app.base.BaseRepository;

import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class DevicesVskRepository extends BaseRepository implements TransferService {
    private final DevicesRepository devicesRepository;
    private final InternalIdStorage internalIdStorage;
    private final AppLocaleNameUseCase getVskAppLocaleNameUseCase;
    private final VskRepository vskRepository;

    public DevicesVskRepository(DevicesRepository devicesRepository, VskRepository vskRepository, InternalIdStorage internalIdStorage, AppLocaleNameUseCase getVskAppLocaleNameUseCase) {
        Intrinsics.checkNotNullParameter(devicesRepository, "devicesRepository");
        Intrinsics.checkNotNullParameter(vskRepository, "vskRepository");
        Intrinsics.checkNotNullParameter(internalIdStorage, "internalIdStorage");
        Intrinsics.checkNotNullParameter(getVskAppLocaleNameUseCase, "getVskAppLocaleNameUseCase");
        this.devicesRepository = devicesRepository;
        this.vskRepository = vskRepository;
        this.internalIdStorage = internalIdStorage;
        this.getVskAppLocaleNameUseCase = getVskAppLocaleNameUseCase;
    }

    @Override
    public Completable removeTemplates(List<String> ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        // The whole id list goes into a single request object, so the Completable reports the
        // outcome of that request as a whole.
        Completable completableExecute = this.devicesRepository.getRemoveApi().execute(new DeviceIdsRequest(ids));
        return completableExecute;
    }

    @Override
    public Single<Pair<String, List<DeviceInfoModel>>> loadTemplates() {
        Single<List<DeviceItem>> singleExecute = (Single<List<DeviceItem>>) this.devicesRepository.getLoadApi().execute(new EmptyPayload());
        // DocumentMapper converts the whole response list into models in one step.
        Single<List<DeviceInfoModel>> singleMap = singleExecute.map(DocumentMapper.INSTANCE::map);
        Single<Pair<String, List<DeviceInfoModel>>> singleMap2 = singleMap.map(devices -> {
            // The id is read when the response arrives, not when loadTemplates is called, so it
            // reflects the storage at that moment.
            String internalId = this.internalIdStorage.getInternalId();
            if (internalId == null) {
                // A missing id becomes an empty string, so the first element of the pair is never
                // null; callers cannot tell a missing id from an empty one.
                internalId = "";
            }
            return TuplesKt.to(internalId, devices);
        });
        Intrinsics.checkNotNullExpressionValue(singleMap2, "map(...)");
        return singleMap2;
    }
}
