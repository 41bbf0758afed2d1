/*
 * Wraps a NotificationSettingsPresenter as a one-argument Kotlin function, so the pager's delete
 * option passes the chosen phone to its onDeletePhoneClick. Both the receiver and the argument are
 * cast on every call.
 */
package feature.notification.settings;

import kotlin.Unit;

import notificationsettings.NotificationSettingsPresenter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class PhoneDeleteClickAdapter extends FunctionReferenceImpl implements Function1 {

    PhoneDeleteClickAdapter(Object receiver) {
        super(1, receiver, NotificationSettingsPresenter.class, "onDeletePhoneClick", "onDeletePhoneClick(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object phone) {
        // A non-String argument throws ClassCastException here. A null argument passes through to
        // the presenter unchanged.
        onDeletePhoneClick((String) phone);
        return Unit.INSTANCE;
    }

    public final void onDeletePhoneClick(String phone) {
        ((NotificationSettingsPresenter) receiver).onDeletePhoneClick(phone);
    }
}
