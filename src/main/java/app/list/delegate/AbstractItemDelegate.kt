package app.list.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import items.ListItem

/**
 * Adapter delegate for one kind of list row shown through a view binding (the rows of the events
 * feed). A subclass gives the binding's inflate function, says which rows it takes (isItemType, or
 * the same check under the name matchesItem) and fills a row (render, or the extension View.bind).
 * While the list is in selection mode (isSelectionMode, read by rows as isReadOnly) rows offer
 * selection instead of their swipe menus.
 */
abstract class AbstractItemDelegate<I : ListItem, B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
) : AbsListItemAdapterDelegate<I, ListItem, AbstractItemDelegate.Holder<B>>() {

    var isSelectionMode: Boolean = false

    fun isReadOnly(): Boolean = isSelectionMode

    override fun isForViewType(item: ListItem, items: MutableList<ListItem>, position: Int): Boolean =
        isItemType(item, items, position)

    open fun isItemType(item: ListItem, items: List<ListItem>, index: Int): Boolean = matchesItem(item, items, index)

    // The last name of the row check: a delegate that overrides neither takes no rows.
    open fun matchesItem(item: ListItem, list: List<ListItem>, position: Int): Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup): Holder<B> =
        Holder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(item: I, holder: Holder<B>, payloads: MutableList<Any>) {
        render(holder.itemView, item, holder.binding)
    }

    protected open fun render(view: View, item: I, binding: B) {
        view.bind(item, binding)
    }

    // The last name of the row filling: a delegate that overrides neither leaves the row as inflated.
    open fun View.bind(item: I, binding: B) {
    }

    /** Holder of one row: the row's view binding, whose root is the row view. */
    class Holder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
}
