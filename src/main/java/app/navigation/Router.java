/*
 * Declares a router that shows or injects a CreditTrancheOrdersFragment; its nested builder
 * collects DocModel and DocumentViewAddParams values before build returns the router.
 */
package app.navigation;

import credit.tranche.orders.CreditTrancheOrdersFragment;
import app.document.DocModel;
import document.addparams.DocumentViewAddParams;

public interface Router {
    void show(CreditTrancheOrdersFragment fragment);

    public interface Builder {
        Router build();

        Builder withCallback(DocumentViewAddParams params);

        Builder withRouter(DocModel docModel);
        Builder withDocModel(DocModel docModel);
        Builder withActionParams(DocumentViewAddParams actionParams);
    }

    void inject(CreditTrancheOrdersFragment fragment);
}
