package contract;

import android.app.Activity;

import form.ConfirmForm;
import model.PendingSender;
import model.VskNotification;

/**
 * The VSK confirmation screen as its view model (viewmodel.ConfirmNotificationViewModel) drives
 * it: the waiting confirmation with its sender and form, how many more wait, progress, and the
 * outcome of an answer or of closing it.
 */
public interface ConfirmNotificationVskView {
    /** The screen's activity (for resources). */
    Activity asActivity();

    /** The sender of the confirmation about to be shown. */
    void onSenderReady(PendingSender sender);

    /** Shows the confirmation and its form. */
    void showConfirmForm(VskNotification notification, ConfirmForm confirmForm);

    /** How many confirmations wait besides the one shown (0: none). */
    void showCounter(int count);

    void showProgress();

    void hideProgress();

    /** The answer was taken. */
    void onActionSuccess();

    /** No confirmation waits (any more): the screen closes. */
    void onScreenClosed();

    /** The confirmation shown is no longer waiting (answered or withdrawn elsewhere). */
    void onNotificationCanceled();

    /** Opens the notification settings. */
    void onOpenSettings();

    /** Loading or answering failed. */
    void showError(String errorMessage);
}
