package model;

import com.melrinia.mobile.App;
import com.melrinia.mobile.R;

/**
 * The kind of a payment's counterparty as reference-book titles name it; NORMAL is the ordinary
 * counterparty, whose title stands where a reference-book row is missing.
 */
public enum CounterpartyKind {
    NORMAL(R.string.counterparty_kind_normal);

    private final int titleRes;

    CounterpartyKind(int titleRes) {
        this.titleRes = titleRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    /** The kind's title, read through the application's context. */
    public final String getTitle() {
        return App.Companion.getContext().getString(this.titleRes);
    }
}
