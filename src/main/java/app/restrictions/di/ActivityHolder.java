package app.restrictions.di;

import app.restrictions.AccountRestrictionsPresenter;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the account restrictions screen is given by its injector: its presenter.
 */
public final class ActivityHolder {
    private final AccountRestrictionsPresenter presenter;

    public ActivityHolder(AccountRestrictionsPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;
    }

    public final AccountRestrictionsPresenter getPresenter() {
        return this.presenter;
    }
}
