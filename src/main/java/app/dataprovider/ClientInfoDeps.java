/*
 * Holds three client-info sources fixed at construction and implements UnauthLiteRepository,
 * exposing each under a bare accessor and a get-prefixed override. getEnvironmentInfoDataSource
 * adds a third name for the environment source. All names for a source return the same field, so
 * nothing is recomputed or cached beyond the constructor's assignment.
 */
package app.dataprovider;

import api.bindings.ShortClientInfoDs;
import api.bindings.EnvironmentInfoDs;
import api.bindings.LoadFileForAppUpdateDs;
import app.di5.UnauthLiteRepository;

public final class ClientInfoDeps implements UnauthLiteRepository {
    private final ShortClientInfoDs shortClientInfoDs;
    private final EnvironmentInfoDs environmentInfoDs;
    private final LoadFileForAppUpdateDs loadFileForAppUpdateDs;

    @Override
    public EnvironmentInfoDs environmentInfoDs() {
        return environmentInfoDs;
    }

    @Override
    public LoadFileForAppUpdateDs loadFileForAppUpdateDs() {
        return loadFileForAppUpdateDs;
    }

    @Override
    public ShortClientInfoDs shortClientInfoDs() {
        return shortClientInfoDs;
    }

    /**
     * Parameters run ShortClientInfoDs, EnvironmentInfoDs, LoadFileForAppUpdateDs, the order the
     * factory relies on; values are stored unchecked.
     */
    public ClientInfoDeps(
            final ShortClientInfoDs shortClientInfoDs,
            final EnvironmentInfoDs environmentInfoDs,
            final LoadFileForAppUpdateDs loadFileForAppUpdateDs
    ) {
        this.shortClientInfoDs = shortClientInfoDs;
        this.environmentInfoDs = environmentInfoDs;
        this.loadFileForAppUpdateDs = loadFileForAppUpdateDs;
    }

    /**
     * Same field as environmentInfoDs(); both overrides must keep returning it so the interface's
     * two names stay in step.
     */
    @Override
    public EnvironmentInfoDs getEnvironmentInfoDs() {
        return environmentInfoDs;
    }

    @Override
    public LoadFileForAppUpdateDs getLoadFileForAppUpdateDs() {
        return loadFileForAppUpdateDs;
    }

    @Override
    public ShortClientInfoDs getShortClientInfoDs() {
        return shortClientInfoDs;
    }

    /** The environment info source under the name the use cases call it by. */
    public EnvironmentInfoDs getEnvironmentInfoDataSource() {
        return environmentInfoDs;
    }
}
