/*
 * Wraps onDeleteEmailClick of the receiver, which must be a NotificationSettingsEmailPresenter, as
 * a Kotlin function of the email string returning Unit.
 */
package app.notification.settings;

import emailsettings.NotificationSettingsEmailPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class EmailDeleteHandler implements Function1<String, Unit> {
    private final Object receiver;

    EmailDeleteHandler(Object obj) {
        this.receiver = obj;
    }

    @Override
    public Unit invoke(String str) {
        onDeleteEmail(str);
        return Unit.INSTANCE;
    }

    public final void onDeleteEmail(String p0) {
        // A null email throws here before reaching the presenter.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((NotificationSettingsEmailPresenter) this.receiver).onDeleteEmailClick(p0);
    }
}
