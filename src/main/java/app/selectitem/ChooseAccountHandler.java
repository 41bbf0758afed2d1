package app.selectitem;

import ui.selectaccount.SelectAccountDelegateAdapterItem;

import presenter.SelectItemPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference that forwards an account choice to the presenter given as receiver. A null item
 * is rejected before the presenter is reached.
 */
final class ChooseAccountHandler extends FunctionReferenceImpl implements Function1<SelectAccountDelegateAdapterItem, Unit> {
    ChooseAccountHandler(Object obj) {
        super(1, obj, SelectItemPresenter.class, "onChooseAccount", "onChooseAccount(Lcom/example/mobile/presentation/component/bottom_sheet/product_choose/adapter/SelectAccountDelegateAdapterItem;)V", 0);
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
