/*
 * Keeps the document number field of the transaction model in step with the chosen document type.
 * bindText applies input restrictions to the edit text, sets the number field's focused flag from
 * isSignRequired, and hooks a listener on the document type field. Each type change repeats that
 * focus decision and re-runs observeFields, which attaches or detaches a second listener on the
 * series and blank fields. That second listener may replace the number field's hint and ask the
 * wizard owner to refresh.
 */
package app.payment2;

import wizard.WizardOwner;

import kotlin.Unit;

import app.profile.ClientType;

import app.document.DocumentCodes;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.model.ModelHolder;

import app.inputfield.InputFieldViewModel;

import app.util.ConstantsLookup;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.collections.CollectionsKt;

public final class DocumentTypeStep extends BaseFieldPresenter {
    /**
     * Listener for the series and blank fields, built once in the constructor so observeFields can
     * later remove the very object it added.
     */
    private final Function2<String, Boolean, Unit> changeListener;
    /**
     * Listener for the document type field, also held as a single object so observeDocumentType
     * can remove and re-add the same instance.
     */
    private final Function2<String, Boolean, Unit> docTypeListener;
    private final ModelHolder modelHolder2;
    private final WizardOwner wizardOwner;

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getDocumentNumberField();
    }

    public final void bindText(TextInputEditText text) {
        // A null edit text only skips the input restrictions; the focus flag and both
        // subscriptions are still set up.
        if (text != null) {
            applyInputRestrictions(getTransactionModel().getDocumentNumberField().getCurrentState(), text);
        }
        getPreparedAccount().setFocused(isSignRequired());
        observeDocumentType();
        observeFields();
    }

    private final void observeDocumentType() {
        DocumentTypeStep documentTypeStep = this;
        // Removing first means a repeated bindText call leaves one registration of this listener
        // instead of stacking another.
        getTransactionModel().getDocTypeField().removeTextListener(documentTypeStep.docTypeListener);
        getTransactionModel().getDocTypeField().addTextListener(documentTypeStep.docTypeListener);
    }

    private static final Unit onDocumentTypeChanged(DocumentTypeStep documentTypeStep, String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "<unused var>");
        // The new type text passed in is ignored; the focus rule and the series/blank subscription
        // are recomputed from the model's current state.
        documentTypeStep.getPreparedAccount().setFocused(documentTypeStep.isSignRequired());
        documentTypeStep.observeFields();
        return Unit.INSTANCE;
    }

    private final boolean isSignRequired() {
        // True when the type text is "29" or "19", when the client type is BANK_CORR, or when the
        // type text is among the DocumentCodes codes; the result only sets the number field's
        // focused flag.
        return Intrinsics.areEqual(getTransactionModel().getDocTypeField().getDisplayText(), "29") || Intrinsics.areEqual(getTransactionModel().getDocTypeField().getDisplayText(), "19") || this.modelHolder2.getClientInfo().getClientType() == ClientType.BANK_CORR || DocumentCodes.INSTANCE.getCodes().contains(getTransactionModel().getDocTypeField().getDisplayText());
    }

    private final void observeFields() {
        // Types "03", "05", "19" and "20" subscribe to series and blank edits; any other type text
        // unsubscribes, so edits there stop affecting the number field.
        if (CollectionsKt.listOf(new String[]{"03", "05", "19", "20"}).contains(getTransactionModel().getDocTypeField().getDisplayText())) {
            getTransactionModel().getDocumentSeriesField().addTextListener(this.changeListener);
            getTransactionModel().getDocumentBlankField().addTextListener(this.changeListener);
        } else {
            getTransactionModel().getDocumentSeriesField().removeTextListener(this.changeListener);
            getTransactionModel().getDocumentBlankField().removeTextListener(this.changeListener);
        }
    }

    private static final Unit onSeriesOrBlankChanged(DocumentTypeStep documentTypeStep, String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "<unused var>");
        // Acts only when the number field is focused, already has a non-empty hint and its text is
        // exactly "0"; otherwise the event is dropped.
        if (!documentTypeStep.getPreparedAccount().isFocused()) {
            return Unit.INSTANCE;
        }
        if (documentTypeStep.getPreparedAccount().getHint().length() == 0) {
            return Unit.INSTANCE;
        }
        if (!Intrinsics.areEqual(documentTypeStep.getPreparedAccount().getDisplayText(), "0")) {
            return Unit.INSTANCE;
        }
        // Example: number "0", series "12", blank "0" passes this test, so the hint is replaced
        // and the wizard refreshed; with series and blank both "0" nothing changes.
        if (!Intrinsics.areEqual(documentTypeStep.getTransactionModel().getDocumentSeriesField().getDisplayText(), "0") || !Intrinsics.areEqual(documentTypeStep.getTransactionModel().getDocumentBlankField().getDisplayText(), "0")) {
            documentTypeStep.getPreparedAccount().setHint(ConstantsLookup.lookup(StringCompanionObject.INSTANCE));
            documentTypeStep.wizardOwner.refresh();
        }
        return Unit.INSTANCE;
    }

    public DocumentTypeStep(ModelHolder modelHolder, WizardOwner wizardOwner) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(wizardOwner, "wizardOwner");
        this.modelHolder2 = modelHolder;
        this.wizardOwner = wizardOwner;
        DocumentTypeStep documentTypeStep = this;
        // Each lambda captures this presenter and forwards to a static handler; the boolean
        // argument is never read by either handler.
        this.changeListener = (s, z) -> onSeriesOrBlankChanged(documentTypeStep, s, z);
        this.docTypeListener = (s, z) -> onDocumentTypeChanged(documentTypeStep, s, z);
    }
}
