/*
 * Assigns the given EditContactController directly to an EditContactView's controller field and
 * does nothing else.
 */
package app.contact.edit;

import com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_contact.EditContactView;

public final class EditContactInjector {
    public static void setController(EditContactView editContactView, EditContactController editContactController) {
        editContactView.controller = editContactController;
    }
}
