/*
 * Declares a binder that fills a ContractorScreen, along with a fluent builder that takes a
 * DocumentViewAddParams navigator and a DocModel source before build.
 */
package app.payment.binding;

import app.document.DocModel;
import app.payment.screen.ContractorScreen;
import document.addparams.DocumentViewAddParams;

public interface ContractorBinder {
    void bind(ContractorScreen contractorScreen);

    public interface Builder {
        ContractorBinder build();

        Builder withNavigator(DocumentViewAddParams documentViewAddParams);

        Builder withSource(DocModel docModel);
    }
}
