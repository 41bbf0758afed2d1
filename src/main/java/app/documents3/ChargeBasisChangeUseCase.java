package app.documents3;

import app.usecase.UseCase;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

import payment.document2.PaymentDocument;

/**
 * Applies a newly chosen charge basis (payment basis, field 106) to the document: the code goes
 * into CHARGE_BASIS (a no-op when it came from that field), and with the "no basis" code ("0" or "00") the basis document's number and
 * date (CHARGE_NUM_DOC / CHARGE_DATE_DOC) are set to "0" and locked; any other code unlocks them
 * again and drops a "0" left there by the no-basis case (values the user typed are kept).
 * Works on the document in memory only; nothing is sent to the bank.
 */
public final class ChargeBasisChangeUseCase extends UseCase<ChargeBasisChangeUseCase.Params> {

    @Override
    protected Completable buildUseCase(Params params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return Completable.fromAction(() -> apply(params.getChargeBasis(), params.getDocument()));
    }

    private static void apply(String chargeBasis, PaymentDocument document) {
        document.getChargeBasis().setText(chargeBasis);
        boolean noBasis = Intrinsics.areEqual(chargeBasis, "0") || Intrinsics.areEqual(chargeBasis, "00");
        for (app.inputfield.InputFieldViewModel field : new app.inputfield.InputFieldViewModel[]{document.getChargeNumDoc(), document.getChargeDateDoc()}) {
            if (noBasis) {
                field.setText("0");
            } else if (Intrinsics.areEqual(field.getDisplayText(), "0")) {
                field.setText("");
            }
            field.setEnabled(!noBasis);
        }
    }

    /** The chosen charge basis code and the document it applies to. */
    public static final class Params {
        private final String chargeBasis;
        private final PaymentDocument document;

        public Params(String chargeBasis, PaymentDocument document) {
            Intrinsics.checkNotNullParameter(chargeBasis, "chargeBasis");
            Intrinsics.checkNotNullParameter(document, "document");
            this.chargeBasis = chargeBasis;
            this.document = document;
        }

        public final String getChargeBasis() {
            return this.chargeBasis;
        }

        public final PaymentDocument getDocument() {
            return this.document;
        }
    }
}
