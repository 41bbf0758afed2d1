package api.bindings;

import api.request.OperationDocContentRequest;
import api.response.CategoryResult;
import io.reactivex.Single;
import remote.provider.RequestSender;

/**
 * Payment content made from an account operation (CategoryResultSource answers ActionHandlerO from
 * BankApi.getPaymentContentFromOperation).
 */
public interface OperationDocContentDs extends ActionHandlerO, RequestSender<OperationDocContentRequest, Single<CategoryResult>> {
    @Override
    default Single<CategoryResult> send(OperationDocContentRequest request) {
        return execute(request);
    }
}
