package app.service;

import base.Repository;

public interface ReadyMarker extends Repository {
    /**
     * Answers synchronously, unlike the y_2-wrapped isReady on other repositories.
     */
    boolean isReady();
}
