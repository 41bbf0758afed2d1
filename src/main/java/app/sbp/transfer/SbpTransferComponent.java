package app.sbp.transfer;

import app.document.DocModel;
import document.addparams.DocumentViewAddParams;

/**
 * Subcomponent of the SBP transfer document screen ({@link SbpTransferFragment}). Its builder
 * takes the screen's arguments.
 */
public interface SbpTransferComponent {
    void inject(SbpTransferFragment fragment);

    interface Builder {
        Builder docModel(DocModel docModel);
        Builder actionParams(DocumentViewAddParams actionParams);
        SbpTransferComponent build();
    }
}
