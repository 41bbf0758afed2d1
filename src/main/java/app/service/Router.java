package app.service;

import base.BaseRepository;
import codes.PushProvider;
import vskresponse.VskStateResponse;
import vsk.response.VskRegistrationResponse;
import io.reactivex.Single;

/**
 * Callers that leave out the String of getRegistrationState go through
 * getRegistrationState$default.
 */
public interface Router extends BaseRepository {
    /**
     * Only bit 1 of i is read; when it is set, str is replaced by null.
     */
    static Single getRegistrationState$default(Router router, String str, int i, Object obj) {
        // obj must be null; any other value throws UnsupportedOperationException.
        if (obj != null) {
            throw new UnsupportedOperationException( "Super calls with default arguments not supported in this target, function: getRegistrationState" );
        }
        // With i = 1, this calls getRegistrationState(null); with i = 0, str is passed as given.
        return router.getRegistrationState( (i & 1) != 0 ? null : str);
    }

    default Single<vsk.VskCheckResponse> getRegistrationState( String str) { return fetchVskInfo(str); }

    /** The VSK state check (vsk/mobile/state) for the given token hash, or the stored one for null. */
    Single<vsk.VskCheckResponse> fetchVskInfo(String sessionToken);

    /** The VSK registration of this device's public key and push token (vsk/mobile/registration). */
    Single<String> registerPushKeys(String publicKey, String pushKey, PushProvider pushType);

    /** getRegistrationState$default under the name AppStartupRepositoryImpl calls (the VSK status check). */
    static Single getVskStatus$default(Router router, String str, int i, Object obj) {
        return getRegistrationState$default(router, str, i, obj);
    }

    /** The same VSK status check under the name FeatureFlagsInteractor calls. */
    static Single checkVskStatus$default(Router router, String str, int i, Object obj) {
        return getRegistrationState$default(router, str, i, obj);
    }

    default Single<String> getRegistrationInfo( String str,  String str2,  PushProvider pushProvider) { return registerPushKeys(str, str2, pushProvider); }

    /** registerPushKeys with its answer (the registered user id) as a RegistrationResult. */
    default Single<app.lanletia.api.RegistrationResult> registerDevice(String publicKey, String pushKey, PushProvider pushType) {
        return registerPushKeys(publicKey, pushKey, pushType).map(app.lanletia.api.RegistrationResult::new);
    }

    /** The device the VSK is active on now: the VSK state check for the given token hash, or the stored one for null. */
    default Single<vsk.VskCheckResponse> getActiveDevice(String str) { return getRegistrationState(str); }

    /** getActiveDevice with its token hash left out (bit 1 of i set). */
    static Single getActiveDevice$default(Router router, String str, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getActiveDevice");
        }
        return router.getActiveDevice((i & 1) != 0 ? null : str);
    }
}
