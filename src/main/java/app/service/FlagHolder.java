package app.service;

import base.BaseService;

/** Holder of a single boolean state */
public interface FlagHolder extends BaseService {

    /**
     * Only a read is declared here; no setter exists for this state.
     */
    boolean isEnabled();

}
