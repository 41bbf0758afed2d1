/*
 * Static setters that write RcptDetailsFragment's four public dependency fields directly. Each
 * must run before onViewCreated or isValid, because the fragment's getters throw
 * UninitializedPropertyAccessException while a field is still null.
 */
package app.payment.wizard;

import app.payment2.RecipientAccountPresenter;
import app.payment2.InnCheckPresenter;
import app.payment2.TextFieldHandler;
import wizard.WizardOwner;

public final class FragmentFieldSetter {

    /**
     * Field setter methods
     */
    public static void setCodeViewProcessor(RcptDetailsFragment fragment, RecipientAccountPresenter value) {
        // Passing null here leaves getCodeViewProcessor throwing, just as before any injection.
        fragment.codeViewProcessor = value;
    }

    public static void setRcptInnViewProcessor(RcptDetailsFragment fragment, InnCheckPresenter value) {
        fragment.rcptInnViewProcessor = value;
    }

    public static void setRcptNameViewProcessor(RcptDetailsFragment fragment, TextFieldHandler value) {
        fragment.rcptNameViewProcessor = value;
    }

    public static void setWizardOwner(RcptDetailsFragment fragment, WizardOwner value) {
        fragment.wizardOwner = value;
    }
}
