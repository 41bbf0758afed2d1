/*
 * Shows an alert dialog at once and fills in its message later. onCreateDialog builds the dialog
 * with the sender name, or a fallback title, as its title. It then loads the sender's
 * notifications off the main thread, picks the one with the requested id and sets its formatted
 * date and text on the main thread. The subscription is kept in loading and disposed in onDestroy.
 */
package details

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.notifications.NotificationRepository
import com.melrinia.mobile.R
import format.DateFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date

/**
 * The details of one VSK notification: its sender's name as the title, when it came and its
 * text, read from the device's store (app.notifications.NotificationRepository).
 */
class NotificationDetailsDialog : DialogFragment() {
    private var loading: Disposable? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val shortName = args.getString(ARG_SHORT_NAME)
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(if (shortName.isNullOrEmpty()) getString(R.string.vsk_details_title) else shortName)
            .setMessage("")
            .setPositiveButton(R.string.ok, null)
            .create()
        val id = args.getLong(ARG_ID)
        val context = requireContext().applicationContext
        // When no notification has the id, the search throws, and the error handler closes the
        // dialog. dismissAllowingStateLoss is used because the result may arrive after the state
        // has been saved.
        loading = NotificationRepository(context).getNotifications(args.getLong(ARG_SENDER_ID))
            .map { list -> list.firstOrNull { it.id == id } ?: throw NoSuchElementException("No notification $id") }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ notification ->
                dialog.setMessage(DateFormatter.INSTANCE.formatDate(context, Date(notification.date)) + "\n\n" + notification.message)
            }, { dismissAllowingStateLoss() })
        return dialog
    }

    override fun onDestroy() {
        // Disposing stops a late result from touching a dialog that is gone.
        loading?.dispose()
        super.onDestroy()
    }

    companion object {
        private const val ARG_ID = "ARG_ID"
        private const val ARG_SENDER_ID = "ARG_SENDER_ID"
        private const val ARG_SHORT_NAME = "ARG_SHORT_NAME"
        private const val ARG_COLOR = "ARG_COLOR"

        fun newInstance(id: Long, senderId: Long, shortName: String?, color: String): NotificationDetailsDialog =
            NotificationDetailsDialog().apply {
                arguments = Bundle().apply {
                    putLong(ARG_ID, id)
                    putLong(ARG_SENDER_ID, senderId)
                    putString(ARG_SHORT_NAME, shortName)
                    putString(ARG_COLOR, color)
                }
            }
    }
}
