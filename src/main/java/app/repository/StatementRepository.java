package app.repository;

import api.request.BankAccountRequest;
import api.response.InvestmentDetailsDto;

import app.auth.BankApi;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import remote.provider.RequestSender;

/**
 * The account statement source: its sender asks the bank for one page of an account's statement
 * (POST statement/{bic}/{account}/filter with the request's body).
 */
public final class StatementRepository {
    private final BankApi api;
    private final RequestSender<BankAccountRequest, Single<InvestmentDetailsDto>> statementSender;

    public StatementRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
        this.statementSender = this::send;
    }

    public final RequestSender<BankAccountRequest, Single<InvestmentDetailsDto>> getStatementSender() {
        return this.statementSender;
    }

    private Single<InvestmentDetailsDto> send(BankAccountRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.getAccountStatement(request.getBic(), request.getAccount(), request.getBody());
    }
}
