/*
 * Turns the presenter's onChooseAccount into a one-argument Kotlin function that the account
 * delegate can call; invoke passes the chosen account on and returns Unit.
 */
package app.selectitem;

import ui.selectaccount.SelectAccountItem;

import presenter.SelectItemPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class ChooseAccountHandler implements Function1<SelectAccountItem, Unit> {
    private final Object receiver;

    ChooseAccountHandler(Object obj) {
        // The receiver is stored as Object and cast on each call, so it must be a
        // SelectItemPresenter, and a null account fails the check before the presenter is called.
        this.receiver = obj;
    }

    @Override 
    public Unit invoke(SelectAccountItem selectAccountItem) {
        onChooseAccount2(selectAccountItem);
        return Unit.INSTANCE;
    }

    public final void onChooseAccount2(SelectAccountItem p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((SelectItemPresenter) this.receiver).onChooseAccount(p0);
    }
}
