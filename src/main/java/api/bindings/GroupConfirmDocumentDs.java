package api.bindings;

import api.request.DalnoLixRequest;
import api.response.ConfirmDocumentResponse;
import io.reactivex.Single;
import java.util.List;

/**
 * Data source the app reads through; ListFetcher in app.remote answers it from BankApi.
 */
public interface GroupConfirmDocumentDs {
    Single<List<ConfirmDocumentResponse>> execute(DalnoLixRequest dalnoLixRequest);
}
