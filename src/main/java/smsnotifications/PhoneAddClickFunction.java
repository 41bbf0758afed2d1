/*
 * Lets the add-phone button call PhoneInputPresenter.onPhoneAddClick: invoke forwards to
 * invokeTarget and returns Unit. The receiver is stored as Object and cast to the presenter on
 * each click.
 */
package smsnotifications;

import notificationsettingspresenter.PhoneInputPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;


final class PhoneAddClickFunction implements Function0<Unit> {
        private final Object receiver;

        PhoneAddClickFunction(Object receiver) {
            this.receiver = receiver;
        }

        @Override
        public Unit invoke() {
            invokeTarget();
            return Unit.INSTANCE;
        }

        public final void invokeTarget() {
            ((PhoneInputPresenter) this.receiver).onPhoneAddClick();
        }
    }
