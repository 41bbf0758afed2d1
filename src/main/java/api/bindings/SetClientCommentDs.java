package api.bindings;

import api.request.SetClientCommentRequest;
import io.reactivex.Completable;

/**
 * Data source the app reads through; CommentCompletableUseCase in app.remote answers it from BankApi.
 */
public interface SetClientCommentDs {
    Completable execute(SetClientCommentRequest request);
}
