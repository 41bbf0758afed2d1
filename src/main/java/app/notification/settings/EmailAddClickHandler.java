/*
 * Adapts the presenter's onEmailAddClick to a Kotlin no-argument function; invoke calls it and
 * returns Unit. The receiver is cast on each call, so it must be a
 * NotificationSettingsEmailPresenter.
 */
package app.notification.settings;

import emailsettings.NotificationSettingsEmailPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;


final class EmailAddClickHandler implements Function0<Unit> {
    private final Object receiver;

    EmailAddClickHandler(Object obj) {
        this.receiver = obj;
    }

    public final void onEmailAdd() {
        ((NotificationSettingsEmailPresenter) this.receiver).onEmailAddClick();
    }

    @Override
    public Unit invoke() {
        onEmailAdd();
        return Unit.INSTANCE;
    }
}
