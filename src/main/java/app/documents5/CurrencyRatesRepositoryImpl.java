/*
 * Loads the bank's currency rates together with the server date for the current client. Client
 * info is fetched first, and its client code, or a fallback taken from the account groups, keys
 * the rate request. The rate list is stripped of any rate involving RUR on either side and mapped
 * to BankCurrencyRateModel. Meanwhile the server date is requested in parallel on the io
 * scheduler, and CurrencyRatesZipper joins both into one pair. Any failure in the client info,
 * rate or date request fails the returned Single.
 */
package app.documents5;

import api.request.BankCurrencyRatesRequest;
import api.request.ServerDateRequest;
import api.response.ServerDateResponse;
import api.response.ComplexCurrencyRates;
import app.base.BaseRepository;
import repository.CurrencyRatesRepository;
import repository.DateTimeRepository;
import app.documents3.ClientInfoLoader;
import app.mapper4.RecordMapper;
import app.model4.BankCurrencyRateModel;
import app.model4.ClientInfo;
import app.service.HistoryService;
import app.usecase.UseCase2;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class CurrencyRatesRepositoryImpl extends BaseRepository implements HistoryService {

    private final CurrencyRatesRepository currencyRatesRepository;
    private final DateTimeRepository dateTimeRepository;
    private final ClientInfoLoader getClientInfoUseCase;

    public CurrencyRatesRepositoryImpl(
            CurrencyRatesRepository currencyRatesRepository,
            DateTimeRepository dateTimeRepository,
            ClientInfoLoader getClientInfoUseCase
    ) {
        super();
        Intrinsics.checkNotNullParameter(currencyRatesRepository, "currencyRatesRepository");
        Intrinsics.checkNotNullParameter(dateTimeRepository, "dateTimeRepository");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.currencyRatesRepository = currencyRatesRepository;
        this.dateTimeRepository = dateTimeRepository;
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    @Override
    public Single<Pair<List<BankCurrencyRateModel>, Date>> getCurrencyRates() {
        // Rates depend on the client code, so everything else runs inside the flatMap on this
        // single.
        Single clientInfoSingle = UseCase2.execute(getClientInfoUseCase, null, 1, null);

        Function1<ClientInfo, Single<Pair<List<BankCurrencyRateModel>, Date>>> mapRef = new Function1<ClientInfo
                , Single<Pair<List<BankCurrencyRateModel>, Date>>>() {
            @Override
            public Single<Pair<List<BankCurrencyRateModel>, Date>> invoke(ClientInfo clientInfo) {
                Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
                // The client code comes from the client's general info; the branch below runs only
                // when it is empty.
                String clientCode = clientInfo.getInfo().getClientCode();
                // Without a client code the id of the first visible account group is used
                if (clientCode.length() == 0) {
                    Iterator groups = ((Iterable) clientInfo.getAccountGroups()).iterator();

                    ClientInfo.ClientAccountGroup visibleGroup = null;
                    while (groups.hasNext()) {
                        ClientInfo.ClientAccountGroup clientAccountGroup = (ClientInfo.ClientAccountGroup) groups.next();

                        if (!clientAccountGroup.isHidden()) {
                            visibleGroup = clientAccountGroup;
                            break;
                        }
                    }

                    // Example: groups [hidden, id 5] and [visible, id 12] give "12". When every
                    // group is hidden or there are none, an empty code is sent.
                    clientCode = visibleGroup != null ? Long.valueOf(visibleGroup.getId()).toString() : "";
                }

                Single currencyRatesResponse = (Single<List<ComplexCurrencyRates.Rate>>)
                        currencyRatesRepository.getRequester()
                                .request(new BankCurrencyRatesRequest(clientCode));

                Function1<List<ComplexCurrencyRates.Rate>, List<ComplexCurrencyRates.Rate>> mapRef1 = new Function1
                        <List<ComplexCurrencyRates.Rate>, List<ComplexCurrencyRates.Rate>>() {
                    @Override
                    public List<ComplexCurrencyRates.Rate> invoke(List<ComplexCurrencyRates.Rate> response) {
                        Intrinsics.checkNotNullParameter(response, "response");
                        Collection filtered = new ArrayList();

                        for (Object item : response) {
                            ComplexCurrencyRates.Rate rate = (ComplexCurrencyRates.Rate) item;
                            // A rate is dropped when either currency is RUR. For example, RUR to
                            // USD and EUR to RUR both go, while USD to EUR stays.
                            if (!Intrinsics.areEqual(rate.getCurrencyFrom(), "RUR") && !Intrinsics.areEqual(rate.getCurrencyTo(), "RUR")) {
                                filtered.add(item);
                            }
                        }

                        return (List<ComplexCurrencyRates.Rate>) filtered;
                    }
                };

                Single filteredRatingSingle = currencyRatesResponse.map(
                        item -> mapRef1.invoke((List<ComplexCurrencyRates.Rate>) item));
                // The filtered list goes to RecordMapper through CurrencyListMapRef.
                Function1 mapRef2 = new CurrencyListMapRef(RecordMapper.INSTANCE);
                Single rateModelSingle = filteredRatingSingle.map(
                        item -> (List<BankCurrencyRateModel>) mapRef2.invoke(item));
                Intrinsics.checkNotNullExpressionValue(rateModelSingle, "map(...)");

                // The date request does not depend on the rates, so it is built here and
                // subscribed alongside them.
                Single<ServerDateResponse> dateTimeRequester = (Single)(dateTimeRepository.getRequester().request(new ServerDateRequest()));

                // Both singles are moved to the io scheduler so zip subscribes to them
                // concurrently rather than one after another.
                Single rateModelRequest = rateModelSingle.subscribeOn(Schedulers.io());
                Intrinsics.checkNotNullExpressionValue(rateModelRequest, "subscribeOn(...)");
                Single dateRequest =
                    dateTimeRequester.subscribeOn(Schedulers.io());
                Intrinsics.checkNotNullExpressionValue(dateRequest, "subscribeOn(...)");

                // Emits one Pair of rate models and server date once both complete; if either
                // errors, the zipped single errors too.
                Single zipped = Single.zip(rateModelRequest, dateRequest, new CurrencyRatesZipper());
                Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(s1, s2, BiFun…-> zipper.invoke(t, u) })");

                return zipped;
            }
        };

        // Each client info emission is replaced by the zipped rates-and-date single built above.
        Single result = clientInfoSingle.flatMap(item -> mapRef.invoke((ClientInfo) item));
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }
}
