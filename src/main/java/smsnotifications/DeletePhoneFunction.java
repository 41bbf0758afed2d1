/*
 * Forwards a phone string to PhoneInputPresenter.onDeletePhoneClick and returns Unit, letting the
 * pager adapter's option callback reach the presenter. The receiver is stored as Object and cast
 * on every call, and a null phone string is rejected first.
 */
package smsnotifications;

import notificationsettingspresenter.PhoneInputPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class DeletePhoneFunction implements Function1<String, Unit> {
        private final Object receiver;

        DeletePhoneFunction(Object receiver) {
            this.receiver = receiver;
        }

        @Override
        public Unit invoke(String phone) {
            invokeTarget(phone);
            return Unit.INSTANCE;
        }

        public final void invokeTarget(String p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            ((PhoneInputPresenter) this.receiver).onDeletePhoneClick(p0);
        }
    }
