/*
 * Drives the confirmation screen through a nullable view and one current confirmation, which
 * loadNotification, show, confirmAction and cancelNotification all read and write. attachView has
 * to come first, because each result that reaches a null view is dropped. A load fetches the
 * waiting list and then the first item's sender, and passes both to show on the main thread. show
 * reports a vanished current item, closes the screen on an empty list, or puts the first item on
 * screen. Answering and canceling run on the io scheduler, clear current on success, and send any
 * failure through showError; onCleared disposes all pending work.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import app.error.ErrorMapper;
import app.notifications.PendingConfirmationRepository;
import app.notifications.SenderInformationRepository;
import app.resource.ids.StringRes;

import contract.ConfirmNotificationVskView;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import model.PendingSender;
import model.VskNotification;

/**
 * The VSK confirmation screen: shows the oldest confirmation waiting (with its sender and form)
 * and how many more wait, sends the answer the user picks, or closes the confirmation unanswered.
 * On a reload (the counter broadcast) a confirmation that no longer waits is reported as
 * canceled and the next one is shown; with none left the screen closes.
 */
public final class ConfirmNotificationViewModel extends ViewModel {
    private final PendingConfirmationRepository confirmations;
    private final SenderInformationRepository senders;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until attachView and again after onCleared; each callback checks it before use, so
     * results that arrive late are dropped.
     */
    private ConfirmNotificationVskView view;
    /**
     * The confirmation whose form is on screen. show sets it, and a successful answer or cancel
     * clears it. While it is null, confirmAction returns at once and cancelNotification only
     * closes the screen.
     */
    private VskNotification current;

    public ConfirmNotificationViewModel(PendingConfirmationRepository confirmations, SenderInformationRepository senders) {
        Intrinsics.checkNotNullParameter(confirmations, "confirmations");
        Intrinsics.checkNotNullParameter(senders, "senders");
        this.confirmations = confirmations;
        this.senders = senders;
    }

    public final void attachView(ConfirmNotificationVskView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    /** Loads the confirmations waiting (refresh: quietly, after the counter broadcast). */
    public final void loadNotification(final boolean refresh) {
        // Refresh loads skip the spinner, and doFinally below applies the same test so
        // showProgress and hideProgress stay paired.
        if (!refresh && this.view != null) {
            this.view.showProgress();
        }
        Single<Pair<List<VskNotification>, PendingSender>> loaded = this.confirmations.getPendingConfirmations().flatMap(list -> {
            if (list.isEmpty()) {
                // Nothing waits, so a placeholder sender (id 0, empty name and colour) keeps the
                // pair shape; show closes the screen before reading it.
                return Single.just(new Pair<>(list, new PendingSender(0L, "", "")));
            }
            // Only the first confirmation's sender is looked up, because only that one is shown.
            final long senderId = list.get(0).getSenderId();
            // A failed sender lookup does not fail the load; it yields a sender with just the id
            // and empty texts.
            return this.senders.getSenderSummary(senderId)
                    .map(sender -> new PendingSender(sender.getId(), sender.getShortName(), sender.getColor()))
                    .onErrorReturnItem(new PendingSender(senderId, "", ""))
                    .map(sender -> new Pair<>(list, sender));
        });
        // Work runs on the io scheduler and results arrive on the main thread, where the view may
        // be touched.
        this.disposables.add(loaded.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (!refresh && this.view != null) {
                        this.view.hideProgress();
                    }
                })
                .subscribe(result -> show(result.getFirst(), result.getSecond(), refresh), this::showError));
    }

    private void show(List<VskNotification> waiting, PendingSender sender, boolean refresh) {
        ConfirmNotificationVskView view = this.view;
        if (view == null) {
            return;
        }
        VskNotification shown = this.current;
        // The current confirmation has left the list, so the view hears it was canceled before
        // anything else is drawn.
        if (shown != null && !contains(waiting, shown.getId())) {
            this.current = null;
            view.onNotificationCanceled();
        }
        if (waiting.isEmpty()) {
            view.onScreenClosed();
            return;
        }
        VskNotification first = waiting.get(0);
        // Counts the confirmations behind the shown one: with 3 waiting it shows 2, with 1 waiting
        // it shows 0.
        view.showCounter(waiting.size() - 1);
        // A reload keeps the form on screen while the same confirmation is still the first one.
        if (!refresh || this.current == null || this.current.getId() != first.getId()) {
            this.current = first;
            view.onSenderReady(sender);
            view.showConfirmForm(first, first.getForm());
        }
    }

    /**
     * Linear scan that compares ids; an empty list gives false.
     */
    private static boolean contains(List<VskNotification> list, long id) {
        for (VskNotification notification : list) {
            if (notification.getId() == id) {
                return true;
            }
        }
        return false;
    }

    /** Sends the answer with the chosen action's code. */
    public final void confirmAction(int actionCode) {
        VskNotification notification = this.current;
        if (notification == null) {
            return;
        }
        if (this.view != null) {
            this.view.showProgress();
        }
        // The spinner is hidden in doFinally, on success and on error alike.
        this.disposables.add(this.confirmations.answer(notification, actionCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (this.view != null) {
                        this.view.hideProgress();
                    }
                })
                .subscribe(() -> {
                    // Cleared so that a later reload does not report this answered confirmation as
                    // canceled.
                    this.current = null;
                    if (this.view != null) {
                        this.view.onActionSuccess();
                    }
                }, this::showError));
    }

    /** Closes the confirmation shown without an answer; the screen then closes. */
    public final void cancelNotification() {
        VskNotification notification = this.current;
        if (notification == null) {
            if (this.view != null) {
                this.view.onScreenClosed();
            }
            return;
        }
        // No spinner here, and on success the screen closes instead of moving to the next
        // confirmation.
        this.disposables.add(this.confirmations.cancel(notification.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    this.current = null;
                    if (this.view != null) {
                        this.view.onScreenClosed();
                    }
                }, this::showError));
    }

    private void showError(Throwable error) {
        ConfirmNotificationVskView view = this.view;
        if (view != null) {
            // ErrorMapper turns the error into a message, given vskConfirmationFailed as its
            // string resource, and the text is resolved against the view's activity.
            view.showError(ErrorMapper.map(error, StringRes.vskConfirmationFailed).getMessage(view.asActivity()));
        }
    }

    @Override
    protected void onCleared() {
        // Disposing stops pending loads and requests, so no subscriber callback runs after the
        // model is cleared.
        this.disposables.dispose();
        this.view = null;
    }
}
