/*
 * Adapts SbpQrCodesPresenter.onAccountSelected to a one-argument Kotlin function. invoke casts its
 * argument to SelectAccountItem, forwards it to the presenter held as receiver and returns Unit.
 * VelleRenFragment sets it as the item-selected callback of the account bottom sheet.
 */
package velleren;

import presentation.document.SbpQrCodesPresenter;

import ui.selectaccount.SelectAccountItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class AccountSelectedHandler extends FunctionReferenceImpl implements Function1 {
    AccountSelectedHandler(Object receiver) {
        super(1, receiver, SbpQrCodesPresenter.class, "onAccountSelected", "onAccountSelected(Lcom/melrinia/mobile/presentation/component/bottom_sheet/product_choose/adapter/SelectAccountDelegateAdapterItem;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        // A null argument passes this cast and is then rejected by the null check in
        // handleAccountSelected.
        this.handleAccountSelected((SelectAccountItem)p1);
        return Unit.INSTANCE;
    }

    public final void handleAccountSelected(SelectAccountItem p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((SbpQrCodesPresenter)this.receiver).onAccountSelected(p0);
    }
}
