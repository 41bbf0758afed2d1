package remote;

import remote.provider.Clearable;
import remote.provider.RequestSender;
import remote.provider.Requester;

/**
 * Data source held by InvestmentDataSourcesHolder (sending an investment's documents by e-mail);
 * like api.bindings.ClientBalanceDataSource it has the general request contract (send / request,
 * clear) with raw request and response types.
 */
public interface InvestmentEmailDataSource extends Clearable, RequestSender, Requester {
}
