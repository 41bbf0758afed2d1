/*
 * Wraps a ConfirmCloudKeyPresenter as a one-argument Kotlin function that passes an Observable of
 * text to its watchPassword. ConfirmCloudKeyActivity gives it to observeTextChanges for the
 * password field. invoke casts its argument without checking, so anything but an Observable throws
 * ClassCastException.
 */
package com.melrinia.mobile.presentation.feature.es.confirm;

import confirmkey.ConfirmCloudKeyPresenter;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class WatchPasswordRef extends FunctionReferenceImpl implements Function1 {
    WatchPasswordRef(Object obj) {
        super(1, obj, ConfirmCloudKeyPresenter.class, "watchPassword", "watchPassword(Lio/reactivex/Observable;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        watchPasswordField((Observable) obj);
        return Unit.INSTANCE;
    }

    public final void watchPasswordField(Observable<CharSequence> flow) {
        ((ConfirmCloudKeyPresenter) this.receiver).watchPassword(flow);
    }
}
