/*
 * Interface with a nested builder that takes DocModel and DocumentViewAddParams values through
 * paired setters. build returns a ScreenRenderer whose render and inject methods both act on an
 * SbpB2bTransferFragment.
 */
package app.feature.screens;

import app.document.DocModel;

import app.transfer.sbp.SbpB2bTransferFragment;

import document.addparams.DocumentViewAddParams;

public interface ScreenRenderer {
    void render(final SbpB2bTransferFragment fragment);

    interface Builder {
        ScreenRenderer build();

        Builder withService(final DocModel service);

        Builder withParams(final DocumentViewAddParams addParams);
        Builder docModel(final DocModel docModel);
        Builder actionParams(final DocumentViewAddParams actionParams);
    }

    void inject(final SbpB2bTransferFragment fragment);
}
