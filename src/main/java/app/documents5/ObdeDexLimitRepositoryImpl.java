/*
 * Serves card limit data from two sources. For card details, it loads the card and the client info
 * in parallel on the io scheduler and reduces the client info to pairs of group code and accounts.
 * CardLimitsZipper then sets the card's branch id and group code from the group holding its
 * account. For limits, it issues one corporate card limit reference request per id and gathers the
 * mapped models into one list.
 */
package app.documents5;

import api.request.ThesaurusTopicRequest;
import app.dataprovider.ThesaurusDeps;
import app.documents3.ClientInfoLoader;
import app.documents3.ObdeDexUseCase;
import app.mapper4.LimitMapper;
import app.model4.CardRecord;
import app.model4.ClientInfo;
import app.model4.ObdeDexLimitModel;
import app.service.ObdeDexLimitService;
import app.settings2.ThesaurusType;
import app.usecase.UseCase2;
import io.reactivex.schedulers.Schedulers;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ObdeDexLimitRepositoryImpl implements ObdeDexLimitService {

    private final ClientInfoLoader getClientInfoUseCase;
    private final ObdeDexUseCase obdeDexInfoUseCase;
    private final ThesaurusDeps thesaurusRepository;

    public ObdeDexLimitRepositoryImpl(
        ClientInfoLoader getClientInfoUseCase,
        ObdeDexUseCase obdeDexInfoUseCase,
        ThesaurusDeps thesaurusRepository
    ) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(obdeDexInfoUseCase, "obdeDexInfoUseCase");
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.obdeDexInfoUseCase = obdeDexInfoUseCase;
        this.thesaurusRepository = thesaurusRepository;
    }

    @Override
    public Single<CardRecord> getLimitDetails(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        Single s1 = obdeDexInfoUseCase.getCard(id);
        // The client info only feeds the group lookup, so it is reduced right away to what
        // CardLimitsZipper expects.
        Single clientInfoSingle = UseCase2.execute(getClientInfoUseCase, null, 1, null);
        // Pairs every account group code with the accounts of that group
        Function1<ClientInfo, List> mapRef = new Function1<ClientInfo, List>() {
            @Override
            public final List invoke(ClientInfo clientInfo) {
                Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
                Iterable<ClientInfo.ClientAccountGroup> groups =
                    (Iterable<ClientInfo.ClientAccountGroup>) clientInfo.getAccountGroups();
                // Pair order follows the client's group order, which decides the winner when
                // several groups hold the card's account.
                Collection groupAccounts = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
                for (ClientInfo.ClientAccountGroup group : groups) {
                    groupAccounts.add(TuplesKt.to(group.getCode(), group.getAccounts()));
                }

                return (List) groupAccounts;
            }
        };

        Single s2 = clientInfoSingle.map(item -> mapRef.invoke((ClientInfo) item));
        Intrinsics.checkNotNullExpressionValue(s2, "map(...)");

        // Subscribing both on io lets the card and client info loads run concurrently under zip;
        // an error in either fails the result.
        Single cards = s1.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(cards, "subscribeOn(...)");

        Single info = s2.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(info, "subscribeOn(...)");

        // Emits the card with branch id and group code filled in, or unchanged when no group lists
        // its account.
        Single zipped = Single.zip(cards, info, new CardLimitsZipper());
        Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(s1, s2, BiFun…-> zipper.invoke(t, u) })");

        return zipped;
    }

    @Override
    public Single<List<ObdeDexLimitModel>> getLimits(List<String> limitIds) {
        Intrinsics.checkNotNullParameter(limitIds, "limitIds");
        // An empty id list completes at once, so toList emits an empty list without any request.
        Observable limitIdsObservable = Observable.fromIterable((Iterable)limitIds);
        ObdeDexLimitRepositoryImpl repo = this;
        Function1<String, Single<ObdeDexLimitModel>> mapRef = new Function1<String, Single<ObdeDexLimitModel>>() {
            @Override
            public final Single<ObdeDexLimitModel> invoke(String limitId) {
                Intrinsics.checkNotNullParameter(limitId, "limitId");
                // Each id becomes its own topic request against the limits reference, mapped
                // through LimitMapper.
                Single limitResponse = repo.thesaurusRepository.getThesaurusRequester()
                    .request(new ThesaurusTopicRequest(ThesaurusType.CORP_CARD_LIMITS_REF.getThesaurusName(), limitId));
                Function1 limitMapRef = new ObdeDexLimitMapRef(LimitMapper.INSTANCE);
                return limitResponse.map( it -> (ObdeDexLimitModel) limitMapRef.invoke(it));
            }
        };

        // flatMapSingle runs the requests concurrently and collects results as they arrive, so the
        // list order may differ from limitIds. One failing request fails the whole list.
        Single limits = limitIdsObservable.flatMapSingle( it -> mapRef.invoke((String) it)).toList();
        Intrinsics.checkNotNullExpressionValue(limits, "toList(...)");
        return limits;
    }

}
