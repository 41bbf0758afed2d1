// Stand-in for the app's push token provider (app.push), which reads the token from Firebase Cloud
// Messaging. Firebase needs the project's Firebase configuration (google-services), which the tree
// doesn't hold, so it can't start here. Only what the app calls: getToken(). As the service does, it
// gives this install a token of its own making, made on first use and kept in the app's own settings
// (a file of its own) until the app's data is cleared; no push message ever comes with it.
package app.push;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.Single;

import java.util.UUID;

public final class FirebaseTokenProvider {
    static final String FILE = "firebase_token_standin";
    private static final String KEY = "token";

    public FirebaseTokenProvider() {
    }

    public final Single<String> getToken() {
        return Single.fromCallable(this::current);
    }

    /** This install's token: the one kept, else a new one, kept from now on. */
    private String current() {
        if (this.tokenFlow.getValue() == null) {
            Context context = com.melrinia.mobile.App.Companion.getContext();
            SharedPreferences prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
            String token = prefs.getString(KEY, null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "") + ":" + UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString(KEY, token).commit();
            }
            this.tokenFlow.setValue(token);
        }
        return this.tokenFlow.getValue();
    }

    private final kotlinx.coroutines.flow.MutableStateFlow<String> tokenFlow = kotlinx.coroutines.flow.StateFlowKt.<String>MutableStateFlow(null);

    /** The token as it came (the service hands it over when the app starts). */
    public final kotlinx.coroutines.flow.StateFlow<String> getTokenFlow() {
        current();
        return this.tokenFlow;
    }

    /** getToken under the name the VSK registration calls. */
    public final Single<String> requestToken() {
        return getToken();
    }
}
