package api.bindings;

import remote.provider.Clearable;

/**
 * The short client info source of the unauthorised part (UnauthLiteRepository): execute answers
 * from memory when it holds a value, request is the same call under the name other callers use.
 */
public interface ShortClientInfoDs extends Clearable {
    Object execute(Object request);

    default Object request(Object request) {
        return execute(request);
    }
}
