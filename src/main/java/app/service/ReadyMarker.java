package app.service;

import base.Repository;

public interface ReadyMarker extends Repository {
    /**
     * Answers synchronously, unlike the Single-wrapped isReady on other repositories.
     */
    boolean isReady();
}
