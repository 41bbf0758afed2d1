/*
 * Sends push-related requests through the VSK repository's senders: one fetches info for an
 * optional session token, and the other registers a public key and a push key for a given push
 * provider. Each call builds a fresh request and returns the sender's result cast to Single.
 */
package app.documents5;

import app.base.BaseRepository;
import vsk.request.RegistrationRequestBody;
import vsk.request.SessionToken;
import app.di5.VskRepository;
import app.service.Router;

public final class PushRegistrationRepository extends BaseRepository implements Router {
    
    private final VskRepository vskRepository;
    
    public PushRegistrationRepository(@org.jetbrains.annotations.NotNull
    app.di5.VskRepository vskRepository) {
        super();
        this.vskRepository = vskRepository;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public io.reactivex.Single<vsk.VskCheckResponse> fetchVskInfo(@org.jetbrains.annotations.Nullable
    java.lang.String sessionToken) {
        // The token is nullable and is wrapped as it is, so a null token is still put in a
        // SessionToken and passed to the sender.
        return (io.reactivex.Single) vskRepository.getInfoSender().send(new SessionToken(sessionToken));
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public io.reactivex.Single<String> registerPushKeys(@org.jetbrains.annotations.NotNull
    java.lang.String publicKey, @org.jetbrains.annotations.NotNull
    java.lang.String pushKey, @org.jetbrains.annotations.NotNull
    codes.PushProvider pushType) {
        return (io.reactivex.Single) vskRepository.getRegistrationSender()
                .send(new RegistrationRequestBody(publicKey, pushKey, pushType));
    }
}
