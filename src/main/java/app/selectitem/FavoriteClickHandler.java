/*
 * Turns the presenter's onFavoriteClicked into a two-argument Kotlin function for the account
 * delegate, passing on the favorite flag and the account id it applies to.
 */
package app.selectitem;

import kotlin.Unit;

import presenter.SelectItemPresenter;

import app.model4.DefaultAccountId;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

final class FavoriteClickHandler implements Function2<Boolean, DefaultAccountId.WithId, Unit> {
    private final Object receiver;

    FavoriteClickHandler(Object obj) {
        this.receiver = obj;
    }

    @Override
    public Unit invoke(Boolean p1, DefaultAccountId.WithId info) {
        // Unboxing the Boolean throws on null, and a null account id fails the check in
        // onFavoriteClicked2, so the presenter only ever gets both values.
        onFavoriteClicked2(p1.booleanValue(), info);
        return Unit.INSTANCE;
    }

    public final void onFavoriteClicked2(boolean z, DefaultAccountId.WithId p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        ((SelectItemPresenter) this.receiver).onFavoriteClicked(z, p1);
    }
}
