/*
 * Base class for the account handlers and ResidencyPresenter. It holds one ModelHolder and exposes
 * that holder's payment document, client type and transfer type to subclasses.
 */
package app.accounts;

import app.payment.type.PaymentTransferType;

import app.profile.ClientType;

import app.model.ModelHolder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import payment.document2.PaymentDocument;

public abstract class DocumentHolderPresenter {
    /**
     * Each getter reads through this holder when it is called and nothing is cached, so a subclass
     * always gets what the holder returns at that moment.
     */
    private final ModelHolder docHolder;

    public DocumentHolderPresenter(@NotNull ModelHolder docHolder) {
        Intrinsics.checkNotNullParameter(docHolder, "docHolder");
        this.docHolder = docHolder;
    }

    @NotNull
    protected final ClientType getSettings() {
        return docHolder.getClientInfo().getClientType();
    }

    @NotNull
    protected final PaymentDocument getSession() {
        return docHolder.getTransactionModel();
    }

    @NotNull
    protected final PaymentTransferType getChannel() {
        return docHolder.getPaymentTransferType();
    }
}
