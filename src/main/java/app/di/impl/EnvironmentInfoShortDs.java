package app.di.impl;

import api.bindings.EnvironmentInfoDs;
import api.bindings.ShortClientInfoDs;

/**
 * The binding of ShortClientInfoDs: EnvironmentInfoRepository reads the environment info through it
 * (request(EnvironmentInfoRequest) answers the environment info response), so it is the
 * environment info source (ApiModule's SessionCache) under that name.
 */
public final class EnvironmentInfoShortDs implements ShortClientInfoDs {
    private final EnvironmentInfoDs environmentInfoDs;

    public EnvironmentInfoShortDs(EnvironmentInfoDs environmentInfoDs) {
        this.environmentInfoDs = environmentInfoDs;
    }

    @Override
    public Object execute(Object request) {
        return environmentInfoDs.execute(request);
    }

    @Override
    public void clear() {
        environmentInfoDs.clear();
    }
}
