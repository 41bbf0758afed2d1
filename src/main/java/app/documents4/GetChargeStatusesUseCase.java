/*
 * Fetches document list items for three payment kinds at once through ChargeCreatorStatusesUseCase
 * and returns them together. Tax, customs and budget statuses are each requested as a separate
 * Single and subscribed on the io scheduler, so the three requests run in parallel. They are then
 * zipped into a Triple in that order. The caller's third-party flag applies to the tax and budget
 * requests only.
 */
package app.documents4;

import app.document.DocListItem;
import app.documents3.ChargeCreatorStatusesUseCase;
import app.payment.type.PaymentTransferType;

import io.reactivex.rxkotlin.Singles;

import io.reactivex.schedulers.Schedulers;

import app.usecase.UseCase2;

import kotlin.KotlinNothingValueException;
import kotlin.Triple;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public final class GetChargeStatusesUseCase extends UseCase2<Triple<? extends List<? extends DocListItem>, ? extends List<? extends DocListItem>, ? extends List<? extends DocListItem>>, GetChargeStatusesUseCase.ChargeStatusParam> {
    private final ChargeCreatorStatusesUseCase chargeCreatorStatusesUseCase;

    public GetChargeStatusesUseCase(ChargeCreatorStatusesUseCase chargeCreatorStatusesUseCase) {
        Intrinsics.checkNotNullParameter(chargeCreatorStatusesUseCase, "getChargeCreatorStatusesUseCase");
        this.chargeCreatorStatusesUseCase = chargeCreatorStatusesUseCase;
    }

    /**
     * Parameter holding only the third-party flag. equals, hashCode and toString follow that flag,
     * so two params with the same flag are interchangeable.
     */
    public static final class ChargeStatusParam {
        private final boolean isThirdParty;

        public ChargeStatusParam(boolean z) {
            this.isThirdParty = z;
        }

        public final boolean isThirdParty() {
            return this.isThirdParty;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof ChargeStatusParam) && this.isThirdParty == ((ChargeStatusParam) obj).isThirdParty;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.isThirdParty);
        }

        @Override
        public String toString() {
            return "Param(isThirdParty=" + this.isThirdParty + ")";
        }
    }

    @Override
    protected Single<Triple<List<DocListItem>, List<DocListItem>, List<DocListItem>>> buildStream(ChargeStatusParam chargeStatusParam) {
        // A null parameter goes to onNullParam. If that returns, KotlinNothingValueException is
        // thrown and no request is built.
        if (chargeStatusParam == null) {
            onNullParam();
            throw new KotlinNothingValueException();
        }
        ChargeCreatorStatusesUseCase.Param param = new ChargeCreatorStatusesUseCase.Param(PaymentTransferType.TO_TAX.mapToPaymentType(), chargeStatusParam.isThirdParty());
        ChargeCreatorStatusesUseCase chargeCreatorStatusesUseCase = this.chargeCreatorStatusesUseCase;
        Single<List<DocListItem>> statuses = chargeCreatorStatusesUseCase.getStatuses(param);
        // Customs statuses are always requested with the third-party flag false, whatever the
        // parameter says.
        ChargeCreatorStatusesUseCase.Param param2 = new ChargeCreatorStatusesUseCase.Param(PaymentTransferType.TO_CUSTOMS.mapToPaymentType(), false);
        Single<List<DocListItem>> statuses2 = chargeCreatorStatusesUseCase.getStatuses(param2);
        ChargeCreatorStatusesUseCase chargeCreatorStatusesUseCase2 = this.chargeCreatorStatusesUseCase;
        Single<List<DocListItem>> statuses3 = chargeCreatorStatusesUseCase2.getStatuses(new ChargeCreatorStatusesUseCase.Param(PaymentTransferType.TO_BUDGET.mapToPaymentType(), chargeStatusParam.isThirdParty()));
        Singles singles = Singles.INSTANCE;
        // Each source gets its own io subscription, so no request waits for another to finish.
        Single subscribeOn = statuses.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        Single subscribeOn2 = statuses2.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn2, "subscribeOn(...)");
        Single subscribeOn3 = statuses3.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn3, "subscribeOn(...)");
        // The zip emits once all three succeed, as Triple(tax, customs, budget). If any one fails,
        // the whole result fails with that error.
        return singles.zip(subscribeOn, subscribeOn2, subscribeOn3);
    }
}
