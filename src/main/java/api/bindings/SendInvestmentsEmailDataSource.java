package api.bindings;

import api.request.InvestmentEmailRequest;
import io.reactivex.Completable;

/**
 * Data source the app reads through; InvestmentsEmailSource in app.remote answers it from BankApi.
 */
public interface SendInvestmentsEmailDataSource {
    Completable execute(InvestmentEmailRequest request);
}
