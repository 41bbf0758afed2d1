package api.bindings;

import remote.provider.Clearable;
import remote.provider.RequestSender;
import remote.provider.Requester;

/**
 * Data source held by the app.di5 holders; like ClientBalanceDataSource it has the general
 * request contract (send / request, clear) with raw request and response types.
 */
public interface GetContractorDataSource extends Clearable, RequestSender, Requester {

    /** send under the name BankingDirectory calls: the Contractor a ContractorsRequest names. */
    @SuppressWarnings("unchecked")
    default Object call(Object request) {
        return send(request);
    }
}
