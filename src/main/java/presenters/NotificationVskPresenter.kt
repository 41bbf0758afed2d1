package presenters

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import app.notifications.NotificationRepository
import app.notifications.RuStoreState
import app.notifications.SenderInformationRepository
import app.notifications.model.SenderNotification
import app.notifications.model.SenderSummary
import app.result.ResultView
import app.service.NotificationSenderService
import com.melrinia.mobile.R
import com.melrinia.mobile.lanletia.db.entity.Notification
import com.melrinia.mobile.rustore.RuStoreStateHolder
import dialog.ConfirmDialog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import loader.LoaderView
import util.NotificationScreenHelper

/**
 * The VSK notifications of one sender (app.notifications: the device's store of senders and of
 * their notifications): lists them, newest first, with the RuStore hints when none can come;
 * deletes the ones asked for; shows a notification that comes while the list is open; and keeps
 * the sender's last message in step with what is left.
 */
class NotificationVskPresenter(
    private val service: NotificationSenderService,
    private val senders: SenderInformationRepository,
    private val notifications: NotificationRepository,
) {
    private val disposables = CompositeDisposable()
    private var view: ResultView? = null
    private var senderId = 0L

    val adapter = NotificationVskAdapter()

    /** Hears that a new notification was stored: the open sender's latest one is shown. */
    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val id = senderId
            disposables.add(load(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list -> list.firstOrNull()?.let { view?.showMessageDialog(it) } }, { }))
        }
    }

    fun attachView(view: ResultView) {
        this.view = view
    }

    fun detachView() {
        disposables.clear()
        view = null
    }

    fun setSenderId(senderId: Long) {
        this.senderId = senderId
    }

    /** The sender whose pushes the screen shows itself (0: none, while the screen is away). */
    fun bindSender(senderId: Long, context: Context) {
        NotificationScreenHelper.setCurrentSender(context, senderId.toInt())
    }

    /** The first time the screen opens: a word on how its list works. */
    fun initFragments(fragmentManager: FragmentManager) {
        val context = (view as? LoaderView)?.currentActivity() ?: return
        ConfirmDialog.create(context.getString(R.string.vsk_setup_title), context.getString(R.string.vsk_setup_message),
            context.getString(R.string.ok)).show(fragmentManager, ConfirmDialog::class.java.name)
        NotificationScreenHelper.setSetupDone(context)
    }

    /** Lists the sender's notifications (quietly, without the loader, when refresh is set). */
    fun loadSender(senderId: Long, refresh: Boolean) {
        val loader = view as? LoaderView
        if (!refresh) loader?.showLoader()
        disposables.add(load(senderId)
            .flatMap { list -> service.markSenderNotificationsRead(senderId).toSingleDefault(list) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loader?.hideLoader() }
            .subscribe({ list ->
                adapter.setItems(list, true)
                view?.setTextFieldsEnabled(list.isEmpty())
                val storeReady = RuStoreStateHolder.INSTANCE.state == RuStoreState.READY
                view?.setEmptyState(!storeReady)
                view?.setLoading(storeReady && list.isEmpty())
            }, { error -> view?.showMessage(error.message ?: error.toString()) }))
    }

    fun refreshMessages(senderId: Long) {
        loadSender(senderId, true)
    }

    /** Deletes the notification; the screen then drops it from the list (ResultView.onTimeout). */
    fun removeNotification(id: Long) {
        disposables.add(Single.fromCallable { notifications.delete(id) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.onTimeout(id) }, { error -> view?.showMessage(error.message ?: error.toString()) }))
    }

    /** Deletes every notification of the sender, then lists what is left (none). */
    fun removeAll(senderId: Long) {
        disposables.add(service.deleteNotificationsBySenderId(senderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ refreshMessages(senderId) }, { error -> view?.showMessage(error.message ?: error.toString()) }))
    }

    /** Hides the RuStore hints once the user has read them. */
    fun clearAll() {
        view?.setEmptyState(false)
        view?.setLoading(false)
    }

    /** The session the PIN unlocks is active. */
    fun isPinEnabled(): Boolean = service.isSessionActive

    /** The menu is prepared while the sender's list is on screen: its notifications count as read. */
    fun updateMenu(senderId: Long) {
        disposables.add(service.markSenderNotificationsRead(senderId).subscribeOn(Schedulers.io()).subscribe({ }, { }))
    }

    /** After a deletion: the sender's last message is its latest notification left (or the given text). */
    fun updateSenderInfo(senderId: Long, shortName: String, color: String, text: String) {
        disposables.add(notifications.getNotifications(senderId)
            .flatMapCompletable { left ->
                val latest = left.lastOrNull()
                if (latest != null) service.updateSenderLastMessage(senderId, latest.message, latest.mimeType, latest.clientId)
                else service.updateSenderLastMessage(senderId, text, "text/plain", 0L)
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { error -> view?.showMessage(error.message ?: error.toString()) }))
    }

    private fun load(senderId: Long): Single<List<Notification>> =
        senders.getSenderSummary(senderId).map { sender -> sender as SenderSummary? }.onErrorReturnItem(NO_SENDER)
            .flatMap { sender ->
                notifications.getNotifications(senderId).map { list ->
                    list.map { toItem(it, sender.takeIf { s -> s !== NO_SENDER }) }.sortedByDescending { it.date }
                }
            }

    private fun toItem(notification: SenderNotification, sender: SenderSummary?) = Notification(
        notification.id, notification.senderId, sender?.shortName, sender?.color ?: "",
        notification.message, notification.mimeType, notification.date, notification.isRead,
    )

    private companion object {
        val NO_SENDER = SenderSummary(0L, "", "", "", "", 0L, 0)
    }
}
