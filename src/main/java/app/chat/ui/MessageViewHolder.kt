/*
 * Base RecyclerView holder for chat message rows: subclasses bind an item into a data-binding
 * layout, and this class adds long-press handling and Picasso image loading. A long press on the
 * row, or on a text view set up with bindLongPressListeners, draws a copy of the row in a
 * PopupWindow at the row's screen position. It then opens an action menu at the anchor view and
 * reports selection through selectionCallback. A chosen entry goes to menuActionCallback with the
 * message id, and dismissing the menu clears the selection and closes the copy.
 */
package app.chat.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.melrinia.mobile.R
import app.binding2.inflater
import app.binding2.setVisibleOrGone
import app.ui.util.UiUtils
import chat.message.MessageAction
import chat.message.MessageItem
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import ru.mellelor.android.sdk.Message
import transformations.CircleTransformation
import transformations.RoundedBorderTransformation
import kotlin.math.absoluteValue

internal abstract class MessageViewHolder<T : ViewDataBinding, G : MessageItem>(
    private val binding: T,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by a text long click and read by onTextTouch, so the ACTION_UP that ends that same
     * gesture is consumed; any later ACTION_DOWN clears it.
     */
    private var longPressed = false
    /**
     * Row copy currently on screen, kept so onPopupDismissed can close it when the menu goes away.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Defaults to the bubble; the menu is shown against this view, and getPopupOffset measures its
     * height and screen position.
     */
    open val anchorView: View get() = rootView
    /**
     * Defaults to layoutId, and showPopup inflates this value as a layout resource, so an override
     * must still name a layout for binding type T.
     */
    open val menuAnchorOffset: Int get() = layoutId
    /** The row's bubble: the menu is anchored to it. */
    abstract val rootView: View
    /** The row's layout: the popup copy of a pressed message inflates it. */
    abstract val layoutId: Int
    /**
     * When true, edit and copy are hidden, and the row gets a long-press listener only if the item
     * can be replied to or edited.
     */
    abstract val isReadOnly: Boolean
    abstract val menuActionCallback: (MessageAction, Message.Id) -> Unit
    /**
     * Called with true when a long press opens the menu and with false when the menu is dismissed.
     */
    abstract val selectionCallback: (Boolean) -> Unit
    /**
     * Called for this holder's binding and also for the fresh binding that showPopup inflates, so
     * it must fully set up a binding it has not seen before.
     */
    abstract fun bindItem(binding: T, item: G)

    /**
     * Does nothing by default; loadPreview calls it with LOADING before the request and then with
     * SUCCESS or ERROR, passing on the binding it was given.
     */
    open fun onLoadStateChanged(state: LoadState, binding: T) {
    }

    enum class LoadState {
        LOADING,
        SUCCESS,
        ERROR,
    }

    /**
     * Both outcomes show the image and hide the progress view; on failure the image view shows
     * whatever error drawable the request set.
     */
    class ProgressImageCallback(
        private val imageView: ImageView,
        private val progress: View,
    ) : Callback {

        override fun onSuccess() {
            imageView.setVisibleOrGone(true)
            progress.setVisibleOrGone(false)
        }

        override fun onError(e: Exception) {
            imageView.setVisibleOrGone(true)
            progress.setVisibleOrGone(false)
        }
    }

    /**
     * Lets a text view open the same menu as the row, and the touch listener keeps the lifted
     * finger after that long press from also counting as a click.
     */
    @SuppressLint("ClickableViewAccessibility")
    protected fun TextView.bindLongPressListeners(item: G) {
        setOnLongClickListener { onTextLongClick(item, it) }
        setOnTouchListener { v, event -> onTextTouch(v, event) }
    }

    /**
     * The else branch clears the listener because holders are recycled, and a listener from an
     * earlier item would otherwise stay attached.
     */
    fun bind(item: G) {
        bindItem(binding, item)
        if (!isReadOnly || item.canBeReplied() || item.canBeEdited()) {
            binding.root.setOnLongClickListener { onRootLongClick(item, it) }
        } else {
            binding.root.setOnLongClickListener(null)
        }
    }

    fun loadPreview(
        url: String,
        ivPreview: ImageView,
        binding: T,
    ) {
        // resize with height 0 keeps the aspect ratio at this width. The corner radius is reduced
        // by half the stroke, e.g. a 12px corner with a 4px stroke gives 10px.
        val s = getContext().resources.getDimension(R.dimen.chat_preview_width).toInt()
        val strokeWidth = getContext().resources.getDimension(R.dimen.chat_preview_stroke_width)
        val radius = getContext().resources.getDimension(R.dimen.chat_preview_corner_radius) - (strokeWidth / 2)
        val color = ContextCompat.getColor(getContext(), R.color.chat_preview_stroke)
        onLoadStateChanged(LoadState.LOADING, binding)
        Picasso.get().load(url)
            .transform(RoundedBorderTransformation(radius, color, strokeWidth))
            .resize(s, 0)
            .into(ivPreview, object : Callback {
                override fun onSuccess() {
                    onLoadStateChanged(LoadState.SUCCESS, binding)
                }

                override fun onError(e: Exception) {
                    onLoadStateChanged(LoadState.ERROR, binding)
                }
            })
    }

    fun loadAvatar(
        url: String,
        ivAvatar: ImageView,
        placeholderRes: Int,
    ) {
        // The placeholder shows while loading and stays on failure; the image is cropped to a
        // circle.
        Picasso.get()
            .load(url)
            .placeholder(placeholderRes)
            .error(placeholderRes)
            .transform(CircleTransformation())
            .into(ivAvatar)
    }

    fun loadQuoteImage(
        url: String,
        ivQuoteImage: ImageView,
        progress: View,
        placeholder: Int,
    ) {
        // The image stays hidden behind the progress view until ProgressImageCallback swaps them
        // back on either outcome.
        ivQuoteImage.setVisibleOrGone(false)
        progress.setVisibleOrGone(true)
        val size = getContext().resources.getDimension(R.dimen.chat_quote_image_width).toInt()
        Picasso.get().load(url).error(placeholder).resize(size, 0)
            .into(ivQuoteImage, ProgressImageCallback(ivQuoteImage, progress))
    }

    private fun onRootLongClick(
        item: G,
        view: View,
    ): Boolean {
        // The copy is shown before the menu; returning true consumes the long click so no normal
        // click follows.
        showPopup(item, menuAnchorOffset)
        showContextMenu(item)
        selectionCallback.invoke(true)
        return true
    }

    private fun onTextLongClick(
        item: G,
        view: View,
    ): Boolean {
        // Differs from onRootLongClick only in setting longPressed for onTextTouch.
        longPressed = true
        showPopup(item, menuAnchorOffset)
        showContextMenu(item)
        selectionCallback.invoke(true)
        return true
    }

    // Swallows the ACTION_UP that ends a long press so the text view does not treat it as a click
    private fun onTextTouch(
        view: View,
        event: MotionEvent,
    ): Boolean {
        return if (event.action == MotionEvent.ACTION_UP && longPressed) {
            longPressed = false
            true
        } else {
            // All events except the swallowed ACTION_UP go to the view's own touch handling.
            if (event.action == MotionEvent.ACTION_DOWN) {
                longPressed = false
            }
            view.onTouchEvent(event)
        }
    }

    @SuppressLint("RestrictedApi")
    private fun showContextMenu(item: G) {
        // The PopupMenu only inflates the menu and holds the click listener; MenuPopupHelper
        // displays that same menu with icons and the vertical offset from getPopupOffset.
        val popupMenu = PopupMenu(getContext(), anchorView).apply {
            inflate(R.menu.message_actions)
            this.setOnMenuItemClickListener { handleMenuItemClick(item, it) }
        }
        popupMenu.let {
            val menuHelper = MenuPopupHelper(getContext(), it.menu as MenuBuilder, anchorView)
            menuHelper.setForceShowIcon(true)
            menuHelper.show(0, getPopupOffset())
            menuHelper.setOnDismissListener { onPopupDismissed() }
        }

        // Reply needs canBeReplied, delete needs canBeEdited, edit needs canBeEdited and not
        // read-only, and copy needs only not read-only.
        popupMenu.menu.apply {
            findItem(R.id.action_reply).isVisible = item.canBeReplied()
            findItem(R.id.action_delete).isVisible = item.canBeEdited()
            findItem(R.id.action_edit).isVisible = item.canBeEdited() && !isReadOnly
            findItem(R.id.action_copy).isVisible = !isReadOnly
        }
    }

    private fun handleMenuItemClick(
        item: G,
        menuItem: MenuItem,
    ): Boolean {
        // Unknown ids return false, so the click is reported as not handled.
        when (menuItem.itemId) {
            R.id.action_edit -> menuActionCallback.invoke(MessageAction.EDIT, item.id)
            R.id.action_delete -> menuActionCallback.invoke(MessageAction.DELETE, item.id)
            R.id.action_copy -> menuActionCallback.invoke(MessageAction.COPY, item.id)
            R.id.action_reply -> menuActionCallback.invoke(MessageAction.REPLY, item.id)
            else -> return false
        }
        return true
    }

    private fun onPopupDismissed() {
        selectionCallback.invoke(false)
        popupWindow?.dismiss()
    }

    private fun getContext(): Context {
        // Row context; showPopup casts it to Activity, so the cast throws unless the row was
        // inflated with an Activity context.
        return binding.root.context
    }

    // Vertical offset for the context menu when the anchor and the menu do not fit on the screen
    private fun getPopupOffset(): Int {
        val displayMetrics = getContext().resources.displayMetrics
        val height = displayMetrics.heightPixels

        val menuHeight = UiUtils.dpToPx(48) * 4
        val popupMenuHeight = anchorView.height + menuHeight

        // With menuHeight 576, screen 2000 and action bar 168: an anchor 1500 tall at y 600 leaves
        // -100, giving offset 576; at y 100 it leaves 400, under 576, giving -400-576 = -976; if
        // the space left is at least menuHeight the offset stays 0.
        return if (popupMenuHeight > height) {
            var offset = 0
            val typedValue = TypedValue()
            getContext().theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)
            val actionBarSize = TypedValue.complexToDimensionPixelSize(
                typedValue.data,
                getContext().resources.displayMetrics,
            )

            val location = IntArray(2)
            anchorView.getLocationOnScreen(location)

            // An anchor starting above the action bar, e.g. at y -200, adds its distance from the
            // top and the bar height: 200+168+576 = 944.
            val shiftedOffset = if (location[1] < actionBarSize) {
                location[1].absoluteValue + actionBarSize + menuHeight
            } else {
                menuHeight
            }

            val remainingSpace = height - (anchorView.height + location[1])
            if (remainingSpace <= 0) {
                offset = shiftedOffset
            } else if (remainingSpace < menuHeight) {
                offset = -remainingSpace - menuHeight
            }
            offset
        } else {
            0
        }
    }

    private fun showPopup(item: G, popupOffset: Int) {
        val location = IntArray(2)
        // Screen coordinates of the real row, so the copy is drawn exactly over it.
        binding.root.getLocationOnScreen(location)

        // The value is inflated as a layout with no parent, and the non-null assertion throws if
        // no binding results.
        val popupBinding = DataBindingUtil.inflate<T>(
            binding.root.inflater(),
            popupOffset,
            null,
            false,
        )!!

        bindItem(popupBinding, item)

        val popupWindow = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        // Transparent so only the copied row shows; with outside touches enabled, a touch
        // elsewhere dismisses the window.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true

        // Shown over the activity's decor view with NO_GRAVITY, so the coordinates are absolute
        // screen positions.
        val decorView = (getContext() as Activity).window.decorView as ViewGroup
        popupWindow.showAtLocation(decorView, Gravity.NO_GRAVITY, location[0], location[1])

        this.popupWindow = popupWindow
    }
}
