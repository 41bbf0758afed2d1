package api.bindings;

import api.request.ChatMellelorRequest;
import api.response.ChatMellelorVisitorResponse;
import io.reactivex.Single;
import remote.provider.Clearable;

/**
 * The chat visitor data of the current client (GET chat/mellelor/visitor/corp), kept until
 * cleared; CachedChatMellelorVisitorSource in app.remote answers it from BankApi.
 */
public interface ChatMellelorVisitorDataDs extends Clearable {
    Single<ChatMellelorVisitorResponse> request(ChatMellelorRequest request);

    /** request under the name AppStartupRepositoryImpl calls. */
    default Single<ChatMellelorVisitorResponse> execute(ChatMellelorRequest request) {
        return request(request);
    }
}
