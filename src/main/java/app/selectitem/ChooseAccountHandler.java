package app.selectitem;

import ui.selectaccount.SelectAccountDelegateAdapterItem;

import presenter.SelectItemPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference that forwards an account choice to the presenter given as receiver. A null item
 * is rejected before the presenter is reached.
 */
final class ChooseAccountHandler implements Function1<SelectAccountDelegateAdapterItem, Unit> {
    private final Object receiver;

    ChooseAccountHandler(Object obj) {
        this.receiver = obj;
    }

    @Override 
    public Unit invoke(SelectAccountDelegateAdapterItem selectAccountItem) {
        onChooseAccount2(selectAccountItem);
        return Unit.INSTANCE;
    }

    public final void onChooseAccount2(SelectAccountDelegateAdapterItem p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((SelectItemPresenter) this.receiver).onChooseAccount(p0);
    }
}
