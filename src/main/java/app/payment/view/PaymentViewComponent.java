package app.payment.view;

import app.document.DocModel;
import document.addparams.DocumentViewAddParams;

/**
 * Subcomponent of the payment document view ({@link PaymentViewFragment}). Its builder takes the
 * screen's arguments.
 */
public interface PaymentViewComponent {
    void inject(PaymentViewFragment fragment);

    interface Builder {
        Builder docModel(DocModel docModel);
        Builder addParams(DocumentViewAddParams addParams);
        PaymentViewComponent build();
    }
}
