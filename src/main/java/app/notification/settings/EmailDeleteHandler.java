package app.notification.settings;

import emailsettings.NotificationSettingsEmailPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to presenter.onDeleteEmailClick taking the tapped address.
 */
final class EmailDeleteHandler extends FunctionReferenceImpl implements Function1<String, Unit> {
    EmailDeleteHandler(Object obj) {
        super(1, obj, NotificationSettingsEmailPresenter.class, "onDeleteEmailClick", "onDeleteEmailClick(Ljava/lang/String;)V", 0);
    }

    @Override
    public Unit invoke(String str) {
        onDeleteEmail(str);
        return Unit.INSTANCE;
    }

    /**
     * Null addresses are rejected before reaching the presenter.
     */
    public final void onDeleteEmail(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((NotificationSettingsEmailPresenter) this.receiver).onDeleteEmailClick(p0);
    }
}
