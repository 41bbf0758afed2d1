/*
 * Wraps the private InnCheckPresenter.innIsValid as a Function1 predicate, so the debounced INN
 * stream can filter on it.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class InnValidator implements Function1<String, Boolean> {
    private final Object receiver;

    InnValidator(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public final Boolean invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "p0");
        return InnCheckPresenter.access$innIsValid((InnCheckPresenter)this.receiver, str);
    }
}
