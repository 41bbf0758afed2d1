/*
 * Declares a component that binds a ContactEditScreen, plus a builder that takes a
 * ContactEditDependency before build; ContactEditBuilder is that same builder under another name.
 */
package app.contact.edit2;

import app.contact.data.ContactEditDependency;

import com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_contact.ContactEditScreen;

public interface ContactEditComponent {
    void bindScreen(ContactEditScreen target);

    interface Builder {
        Builder withDependency(ContactEditDependency dependency);

        ContactEditComponent build();
    }

    /** The builder under the name AppComponent uses. */
    interface ContactEditBuilder extends Builder {
    }
}
