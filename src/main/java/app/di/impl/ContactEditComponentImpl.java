/*
 * Builds the contact editing screen's component: withDependency records the dependency, build()
 * checks it and returns a lambda that, on inject, gives the EditContactView target a new
 * EditContactController over the shared contractor interactor.
 */
package app.di.impl;

import app.contact.data.ContactEditDependency;
import app.contact.edit.EditContactController;
import app.contact.edit.EditContactInjector;
import app.contact.edit2.ContactEditComponent;

import com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_contact.ContactEditScreen;
import com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_contact.EditContactView;

/**
 * AppComponent.getContactEditBuilder(): ContactEditComponent, built as Dagger would: the screen gets
 * a controller for the dependency it was built with.
 */
public final class ContactEditComponentImpl implements ContactEditComponent.ContactEditBuilder {
    private final CoreGraph graph;
    private ContactEditDependency dependency;

    public ContactEditComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public ContactEditComponent.Builder withDependency(ContactEditDependency dependency) {
        this.dependency = dependency;
        return this;
    }

    @Override
    public ContactEditComponent build() {
        // Fails at build time rather than at inject, naming the missing type in the message.
        if (this.dependency == null) {
            throw new IllegalStateException(ContactEditDependency.class.getCanonicalName() + " must be set");
        }
        // Copied to a local so the returned component keeps this dependency even if withDependency
        // is called again on the builder.
        ContactEditDependency dep = this.dependency;
        // The target is cast to EditContactView, so a screen of another type ends in
        // ClassCastException.
        return target -> EditContactInjector.setController((EditContactView) target,
                new EditContactController(dep, ContractorModule.contractorInteractor(graph)));
    }
}
