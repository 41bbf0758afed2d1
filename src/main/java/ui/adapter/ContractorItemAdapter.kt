/*
 * Presents a fixed list of client accounts as labelled rows. Each row shows either the bare
 * account number or, with showCodePrefix, a star, the number cut by StringSplitter.take, and the
 * amount formatted with its currency. getLabel returns this text as a CharSequence. getView writes
 * the same text into a newly inflated row. Observer registration is ignored, so the adapter sends
 * no change notifications.
 */
package ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.database.DataSetObserver
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding2.ViewGroupKt
import app.model4.ClientInfo.ClientAccountGroup.ClientAccount
import app.resource.ids.LayoutIds
import app.resource.ids.ResourceIds
import app.text.StringSplitter
import app.ui.labels.LabelListAdapter
import app.ui.util.AmountFormatter

class ContractorItemAdapter : LabelListAdapter {
        private val items: List<ClientAccount>
        private val showCodePrefix: Boolean
        /**
         * The one-argument constructor sets showCodePrefix to true.
         */
        constructor(items: List<ClientAccount>) : this(items, true)

        constructor(items: List<ClientAccount>, showCodePrefix: Boolean) {
            this.items = items
            this.showCodePrefix = showCodePrefix
        }

        override fun areAllItemsEnabled(): Boolean {
            return true
        }

        override fun getLabel(ctx: Context, position: Int): CharSequence {
            val item = items[position]
            val name: String = item.number
            val value: CharSequence = AmountFormatter.formatWithCurrency(ctx, item.amount, item.currency)

            return if (showCodePrefix)
                // Example: account number N and amount text A give "*" + take(N, 7) + two spaces +
                // A. Without the prefix, only N is returned.
                TextUtils.concat("*" + StringSplitter.take(name, 7) + "  ", value)
            else
                name
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun getItem(position: Int): Any {
            return items[position]
        }

        override fun getItemId(position: Int): Long {
            // hasStableIds returns true, so the account id is taken to identify the same account
            // across data changes.
            return items[position].id.toLong()
        }

        override fun getItemViewType(position: Int): Int {
            return 0
        }

        @SuppressLint("ViewHolder")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // A new row is inflated on each call and convertView is never reused, which is why the
            // ViewHolder lint warning is suppressed. A null parent throws at !!.
            val view = ViewGroupKt.inflateChild(parent!!, LayoutIds.account_item, false) as ViewGroup

            // Throws if the account_item layout has no view with the account_text id.
            val text = view.findViewById<TextView>( ResourceIds.account_text)!!
            val item = items[position]
            val name: String = item.number
            val value: CharSequence = AmountFormatter.formatWithCurrency(
                view.context, item.amount, item.currency
            )

            if (showCodePrefix)
                // Builds the same text as getLabel, so the label and the row stay consistent.
                text.text = TextUtils.concat("*" + StringSplitter.take(name, 7) + "  ", value)
            else
                text.text = name

            return view
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        override fun hasStableIds(): Boolean {
            return true
        }

        override fun isEmpty(): Boolean {
            return items.isEmpty()
        }

        override fun isEnabled(position: Int): Boolean {
            return true
        }

        /**
         * Both observer methods do nothing, so list views that register never hear of changes.
         */
        override fun registerDataSetObserver(observer: DataSetObserver) {}
        override fun unregisterDataSetObserver(observer: DataSetObserver) {}
    }
