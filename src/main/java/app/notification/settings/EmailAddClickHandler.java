package app.notification.settings;

import emailsettings.NotificationSettingsEmailPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to presenter.onEmailAddClick; the receiver is the object given to the
 * constructor.
 */
final class EmailAddClickHandler extends FunctionReferenceImpl implements Function0<Unit> {
    EmailAddClickHandler(Object obj) {
        super(0, obj, NotificationSettingsEmailPresenter.class, "onEmailAddClick", "onEmailAddClick()V", 0);
    }

    /**
     * The cast fails if the receiver is not a NotificationSettingsEmailPresenter.
     */
    public final void onEmailAdd() {
        ((NotificationSettingsEmailPresenter) this.receiver).onEmailAddClick();
    }

    @Override
    public Unit invoke() {
        onEmailAdd();
        return Unit.INSTANCE;
    }
}
