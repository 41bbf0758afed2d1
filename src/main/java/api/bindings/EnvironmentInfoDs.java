package api.bindings;

import remote.provider.Clearable;

/**
 * The environment info (GET environment/info) as the app reads it: execute (also fetch and
 * request) answers from memory when it holds one, refresh always asks the server.
 */
public interface EnvironmentInfoDs extends Clearable {
    Object execute(Object request);

    Object refresh(Object request);

    default Object fetch(Object request) {
        return execute(request);
    }

    default Object request(Object request) {
        return execute(request);
    }

    /** The name EnvironmentInfoGateway calls execute by. */
    default Object getEnvironmentInfo(Object request) {
        return execute(request);
    }
}
