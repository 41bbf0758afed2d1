/*
 * Supplies the offer list as credit lines: each listOffers call sends a new CreditLinesRequest
 * through the repository's credit lines API and converts the response with a function object bound
 * to the shared mapper.
 */
package app.documents5;

import api.request.CreditLinesRequest;

import api.response.CreditsPaymentLines;

import app.mapper4.CreditsPaymentLinesMapper;

import app.model4.CreditLine;

import app.service.OfferService;

import app.di5.CreditRepository;

import app.base.BaseRepository;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import java.util.List;

/**
 * Loads credit lines with one request and maps the response through CreditsPaymentLinesMapper.INSTANCE. A
 * request error passes through unmapped.
 */
public final class CreditLinesService extends BaseRepository implements OfferService {

    private final CreditRepository creditRepository;

    public CreditLinesService(CreditRepository creditRepository) {
        super();
        Intrinsics.checkNotNullParameter(creditRepository, "creditRepository");
        this.creditRepository = creditRepository;
    }

    @Override
    public Single<List<CreditLine>> listOffers() {
        CreditLinesRequest request = new CreditLinesRequest();

        Single<CreditsPaymentLines> linesResponse =
                (Single<CreditsPaymentLines>) this.creditRepository.creditLinesApi().execute(request);

        // CreditLinesMapperFunction casts its receiver to CreditsPaymentLinesMapper, so only that
        // mapper may be bound here; any other object fails with ClassCastException once a response
        // arrives.
        Function1<CreditsPaymentLines, List<CreditLine>> mapper = new CreditLinesMapperFunction(CreditsPaymentLinesMapper.INSTANCE);

        // Mapping runs only after the request succeeds, and an exception thrown by the mapper
        // becomes an error of the returned Single.
        Single<List<CreditLine>> mappedLines = linesResponse.map(value -> mapper.invoke(value));
        Intrinsics.checkNotNullExpressionValue(mappedLines, "map(...)");

        return mappedLines;
    }
}
