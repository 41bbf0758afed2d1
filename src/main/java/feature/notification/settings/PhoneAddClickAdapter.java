/*
 * Wraps a NotificationSettingsPresenter as a no-argument Kotlin function, so the add-phone
 * button's click calls its onPhoneAddClick. The receiver is stored untyped and cast on every call,
 * so any other object fails with ClassCastException only at click time.
 */
package feature.notification.settings;

import kotlin.Unit;

import notificationsettings.NotificationSettingsPresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class PhoneAddClickAdapter extends FunctionReferenceImpl implements Function0 {

    PhoneAddClickAdapter(Object receiver) {
        super(0, receiver, NotificationSettingsPresenter.class, "onPhoneAddClick", "onPhoneAddClick()V", 0);
    }

    @Override
    public Object invoke() {
        // The call returns Unit so it fits Function0's Object result.
        onPhoneAddClick();
        return Unit.INSTANCE;
    }

    public final void onPhoneAddClick() {
        ((NotificationSettingsPresenter) receiver).onPhoneAddClick();
    }
}
