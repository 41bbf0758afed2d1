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

    Single<VskStateResponse> getRegistrationState( String str);

    Single<VskRegistrationResponse> getRegistrationInfo( String str,  String str2,  PushProvider pushProvider);
}
