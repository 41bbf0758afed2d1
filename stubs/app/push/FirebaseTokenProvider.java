// Stand-in for the app's push token provider (app.push), which reads the token from Firebase Cloud
// Messaging. Firebase needs the project's Firebase configuration (google-services), which the tree
// doesn't hold, so it can't start here. Only what the app calls: getToken(). With no push provider
// there is no token, so the Single fails with "not available".
package app.push;

import io.reactivex.Single;

public final class FirebaseTokenProvider {
    public FirebaseTokenProvider() {
    }

    public final Single<String> getToken() {
        return Single.error(new IllegalStateException("Firebase Cloud Messaging is not available"));
    }

    private final kotlinx.coroutines.flow.MutableStateFlow<String> tokenFlow = kotlinx.coroutines.flow.StateFlowKt.<String>MutableStateFlow(null);

    /** The last token that came (null until one came; without Firebase none comes). */
    public final kotlinx.coroutines.flow.StateFlow<String> getTokenFlow() {
        return this.tokenFlow;
    }

    /** getToken under the name the VSK registration calls. */
    public final Single<String> requestToken() {
        return getToken();
    }
}
