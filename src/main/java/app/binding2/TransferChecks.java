package app.binding2;

import payment.document2.PaymentDocument;

/**
 * Transfer-kind checks on a payment document under the name the KPP field uses.
 */
public final class TransferChecks {
    private TransferChecks() {
    }

    /** See TransferAbstractKt.isOwnTransfer: the tax-for-third-party flag is "1". */
    public static final boolean isOwnTransfer(PaymentDocument document) {
        return TransferAbstractKt.isOwnTransfer(document);
    }
}
