/*
 * Bundles the four objects that every field presenter of a payment form needs, so they can be
 * passed around as one argument. All four are required at construction, and the holder offers no
 * setters, so its references stay fixed for the life of the form.
 */
package app.model;

import app.model4.ClientInfo;
import app.payment.type.PaymentTransferType;

import kotlin.jvm.internal.Intrinsics;

import navigation.Navigator;

import payment.document2.PaymentDocument;

/**
 * What the field presenters of one payment form share: the client the payment is made for, the
 * navigator of the form, the transfer type and the document being edited.
 */
public final class ModelHolder {
    public static final int $stable = 8;
    private final ClientInfo clientInfo;
    private final Navigator navigator;
    private final PaymentTransferType paymentTransferType;
    private final PaymentDocument transactionModel;

    public ModelHolder(ClientInfo clientInfo, Navigator navigator, PaymentTransferType paymentTransferType, PaymentDocument transactionModel) {
        // Each of the four arguments must be non-null, so a holder can't be built before the
        // client, navigator, transfer type and document all exist.
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(paymentTransferType, "paymentTransferType");
        Intrinsics.checkNotNullParameter(transactionModel, "transactionModel");
        this.clientInfo = clientInfo;
        this.navigator = navigator;
        this.paymentTransferType = paymentTransferType;
        this.transactionModel = transactionModel;
    }

    public final ClientInfo getClientInfo() {
        return this.clientInfo;
    }

    public final Navigator getNavigator() {
        return this.navigator;
    }

    public final PaymentTransferType getPaymentTransferType() {
        return this.paymentTransferType;
    }

    /**
     * The getter's name differs from its type: it returns the PaymentDocument being edited.
     */
    public final PaymentDocument getTransactionModel() {
        return this.transactionModel;
    }
}
