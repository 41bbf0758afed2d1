package api.bindings;

import api.request.RemoveClientCommentRequest;
import io.reactivex.Completable;

/**
 * Data source the app reads through; ReplaceSource in app.remote answers it from BankApi.
 */
public interface RemoveClientCommentDs {
    Completable execute(RemoveClientCommentRequest removeClientCommentRequest);
}
