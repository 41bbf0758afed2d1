/*
 * Declares the dependency-injection component for the requisites screen. A nested builder collects
 * a document id, an account id and RxPermissions instances, and build() produces the component.
 * The component then injects into, or shows, a RequisitesFragment.
 */
package app.products.requisites;

import com.melrinia.mobile.presentation.feature.products.requisites.RequisitesFragment;

import com.tbruyelle.rxpermissions2.RxPermissions;

public interface RequisitesComponent {

    void showRequisites(RequisitesFragment requisitesFragment);

    interface RequisitesComponentBuilder {
        RequisitesComponentBuilder setRequisitesType(RxPermissions permissionRequester);

        RequisitesComponentBuilder setDocumentId(String docId);

        RequisitesComponent build();
        RequisitesComponentBuilder accountId(String accountId);
        RequisitesComponentBuilder rxPermissions(RxPermissions rxPermissions);
    }

    void inject(RequisitesFragment fragment);
}
