package app.wizard;

import app.documents3.ClientInfoLoader;
import app.documents4.LoadDocumentUseCase;

/**
 * wizard.WizardQualifier under the name the payment repositories import (the same rules); the
 * dependency graph builds this one, so it serves both names.
 */
public final class WizardQualifier extends wizard.WizardQualifier {
    public WizardQualifier(LoadDocumentUseCase loadDocumentUseCase, ClientInfoLoader clientInfoLoader) {
        super(loadDocumentUseCase, clientInfoLoader);
    }
}
