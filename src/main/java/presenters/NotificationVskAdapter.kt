/*
 * Holds one sender's notifications and the ids the user has selected, and draws each row from
 * both. setItems replaces the list or puts unseen ids on top, and drops selected ids that left the
 * list. A tap toggles an id; the first selection asks the callbacks to start an action mode, and
 * an empty selection finishes it. Ending the mode by any path clears the selection and tells the
 * callbacks, and its delete item hands over the selected ids first.
 */
package presenters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ActionMode
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.melrinia.mobile.R
import com.melrinia.mobile.lanletia.db.entity.Notification
import com.squareup.picasso.Picasso
import format.DateFormatter
import notification.NotificationCallbacks
import java.util.Date

/**
 * The VSK notifications of one sender, newest first. A tap selects a notification (the first one
 * starts the action mode, whose "delete" asks to delete the selected ones) or, on an image, opens
 * it; holding one shows its details.
 */
class NotificationVskAdapter : RecyclerView.Adapter<NotificationVskAdapter.Holder>() {
    /**
     * Row positions index this list; removeById uses them for notifyItemRemoved.
     */
    private val items = mutableListOf<Notification>()
    /**
     * Ids, not rows, so a selection survives rebinding; insertion order is kept, so the delete
     * callback gets ids in the order they were picked.
     */
    private val selectedIds = linkedSetOf<Long>()
    private var callbacks: NotificationCallbacks? = null
    /**
     * Non-null while the selection mode is on screen; set from onStartActionMode and cleared in
     * onDestroyActionMode.
     */
    private var actionMode: ActionMode? = null

    /** The notification the user selected last; null when none is. */
    var selectedItem: Any? = null
        private set

    fun setCallbacks(callbacks: NotificationCallbacks) {
        this.callbacks = callbacks
    }

    /** replace: the list becomes items; otherwise the new ones (by id) go on top. */
    fun setItems(newItems: List<Notification>, replace: Boolean) {
        if (replace) {
            items.clear()
            items.addAll(newItems.sortedByDescending { it.date })
        } else {
            // Example: ids [5, 3] and new [7, 5] give [7, 5, 3]; only the new ones are sorted,
            // among themselves.
            val known = items.map { it.id }.toSet()
            items.addAll(0, newItems.filter { it.id !in known }.sortedByDescending { it.date })
        }
        // Keeps only the selected ids that are still in the list.
        selectedIds.retainAll(items.map { it.id }.toSet())
        notifyDataSetChanged()
    }

    fun removeById(id: Long) {
        val index = items.indexOfFirst { it.id == id }
        if (index >= 0) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
        selectedIds.remove(id)
        if ((selectedItem as? Notification)?.id == id) selectedItem = null
    }

    fun clearSelection() {
        selectedIds.clear()
        selectedItem = null
        // Finishing the mode reaches onDestroyActionMode, which also clears the ids and calls
        // onResetSelectedItems.
        actionMode?.finish()
        actionMode = null
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_notification_vsk, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        holder.date.text = DateFormatter.INSTANCE.formatDate(context, Date(item.date))
        // Set on every bind because recycled rows carry the state of the last item they showed.
        holder.itemView.isActivated = item.id in selectedIds
        holder.itemView.setBackgroundColor(if (item.id in selectedIds) SELECTED else Color.TRANSPARENT)
        if (item.isImage) {
            holder.text.visibility = View.GONE
            holder.image.visibility = View.VISIBLE
            // The name is unique per id, so the opened image can match its row for the transition.
            val transitionName = "notification_image_${item.id}"
            ViewCompat.setTransitionName(holder.image, transitionName)
            // For image notifications the text is the image's source, given to Picasso to load.
            Picasso.get().load(item.text).into(holder.image)
            holder.image.setOnClickListener {
                // While anything is selected, a tap on the image toggles the row instead of
                // opening it.
                if (selectedIds.isEmpty()) callbacks?.onImageClick?.invoke(holder.image, item.text, transitionName, item.id, item.senderId)
                else toggle(item)
            }
        } else {
            holder.text.visibility = View.VISIBLE
            holder.image.visibility = View.GONE
            holder.text.text = item.text
        }
        holder.itemView.setOnClickListener { toggle(item) }
        holder.itemView.setOnLongClickListener {
            callbacks?.onItemLongClick?.invoke(item)
            // Returning true consumes the hold, so no tap follows it.
            true
        }
    }

    private fun toggle(item: Notification) {
        // remove returns false when the id was absent, and the id is then added; deselecting the
        // last-picked row clears selectedItem without falling back to another selected one.
        if (!selectedIds.remove(item.id)) {
            selectedIds.add(item.id)
            selectedItem = item
        } else if ((selectedItem as? Notification)?.id == item.id) {
            selectedItem = null
        }
        if (selectedIds.isEmpty()) {
            actionMode?.finish()
        } else if (actionMode == null) {
            // If no callback is set, actionMode stays null and the next toggle tries again.
            actionMode = callbacks?.onStartActionMode?.invoke(selectionMode)
        }
        // The title is the selection count; for example two selected rows show "2".
        actionMode?.title = selectedIds.size.toString()
        notifyDataSetChanged()
    }

    private val selectionMode = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.menu_notification_vsk, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            if (item.itemId != R.id.menu_item_delete) return false
            // The ids are copied before mode.finish, because finishing clears selectedIds in
            // onDestroyActionMode.
            callbacks?.onUpdatePopupDeleteMessages?.invoke(selectedIds.toList())
            mode.finish()
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            actionMode = null
            selectedIds.clear()
            callbacks?.onResetSelectedItems?.invoke()
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * !! fails as soon as a row is created if the layout lacks one of these views.
         */
        val date: TextView = view.findViewById(R.id.tv_date)!!
        val text: TextView = view.findViewById(R.id.tv_text)!!
        val image: ImageView = view.findViewById(R.id.iv_image)!!
    }

    private companion object {
        const val SELECTED = 0x220000FF
    }
}
