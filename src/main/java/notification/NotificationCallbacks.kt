package notification

import android.view.View
import androidx.appcompat.view.ActionMode
import com.melrinia.mobile.lanletia.db.entity.Notification

/**
 * What the VSK notification list asks its screen to do: open an image notification full screen
 * (the tapped view, the image's address, the shared transition's name, the notification's and its
 * sender's ids), start the selection's action mode, redraw after the selection ends, ask before
 * deleting the selected notifications (their ids) and show a notification's details.
 */
class NotificationCallbacks(
    val onImageClick: (View, String, String, Long, Long) -> Unit,
    val onStartActionMode: (ActionMode.Callback) -> ActionMode?,
    val onResetSelectedItems: () -> Unit,
    val onUpdatePopupDeleteMessages: (List<Long>) -> Unit,
    val onItemLongClick: (Notification) -> Unit,
)
