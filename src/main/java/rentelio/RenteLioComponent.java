package rentelio;

import app.document.DocModel;
import document.addparams.DocumentViewAddParams;

/**
 * Subcomponent of the document view ({@link RenteLioFragment}). Its builder takes the screen's
 * arguments.
 */
public interface RenteLioComponent {
    void inject(RenteLioFragment fragment);

    interface Builder {
        Builder docModel(DocModel docModel);
        Builder actionParams(DocumentViewAddParams actionParams);
        RenteLioComponent build();
    }
}
