/*
 * Forwards a tap on a QR code row to SbpQrCodesPresenter.onSbpQrCodeClick. invoke casts the
 * argument to SbpQrCodeItemModel, rejects null, calls the presenter stored as receiver and returns
 * Unit. VelleRenFragment installs it as the payments adapter's item-click callback.
 */
package velleren;

import sbp.qr.model.SbpQrCodeItemModel;

import presentation.document.SbpQrCodesPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SbpQrCodeClickHandler extends FunctionReferenceImpl implements Function1 {
    SbpQrCodeClickHandler(Object receiver) {
        super(1, receiver, SbpQrCodesPresenter.class, "onSbpQrCodeClick", "onSbpQrCodeClick(Lcom/melrinia/mobile/presentation/feature/sbp/merchants/details/screens/qrs/list/adapter/item/ThesaurusSbpQrCodeItemModel;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        this.handleSbpQrCodeClick((SbpQrCodeItemModel)p1);
        return Unit.INSTANCE;
    }

    public final void handleSbpQrCodeClick(SbpQrCodeItemModel p0) {
        // Null can reach this point because casting null succeeds, so the check throws at this
        // step instead.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((SbpQrCodesPresenter)this.receiver).onSbpQrCodeClick(p0);
    }
}
