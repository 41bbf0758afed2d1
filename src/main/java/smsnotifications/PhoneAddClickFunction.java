package smsnotifications;

import notificationsettingspresenter.PhoneInputPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to onPhoneAddClick on the presenter given at construction. Later presenter
 * changes do not affect it.
 */
final class PhoneAddClickFunction extends FunctionReferenceImpl implements Function0<Unit> {
        PhoneAddClickFunction(Object receiver) {
            super(0, receiver, PhoneInputPresenter.class, "onPhoneAddClick", "onPhoneAddClick()V", 0);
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
