package com.melrinia.mobile.presentation.feature.thesaurus.screens.purpose

import android.content.Context
import android.content.Intent
import app.settings2.ThesaurusType
import cash.SelectedItem
import com.melrinia.mobile.R
import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity
import items.ListItem
import java.math.BigDecimal
import models.ThesaurusModel

/**
 * Picks a purpose of the cash a cash request takes out (withdrawal) for one row of the request's list, from the PURPOSE reference book. Entries already
 * picked on the list's other rows are not offered again. The pick comes back as
 * EXTRA_KEY_THESAURUS_MODEL together with the row's position (EXTRA_KEY_PURPOSE_ITEM_POSITION) and
 * amount (EXTRA_KEY_PURPOSE_ITEM_AMOUNT, a decimal string), which the intent carries and the result
 * intent copies. Callers build the intent through launcher.
 */
class PurposeThesaurusActivity : FullScreenThesaurusActivity() {

    /** Builds the intent that opens this screen for the row at index of items, holding amount. */
    class IntentBuilder {
        fun createIntent(context: Context, index: Int, amount: BigDecimal, items: List<SelectedItem>): Intent =
            Intent(context, PurposeThesaurusActivity::class.java)
                .putExtra("EXTRA_KEY_THESAURUS_TYPE", ThesaurusType.PURPOSE)
                .putExtra("EXTRA_KEY_TOOLBAR_TITLE", context.getString(R.string.purpose_thesaurus_title))
                .putExtra("EXTRA_KEY_TOOLBAR_SEARCH_HINT", context.getString(R.string.thesaurus_search))
                .putExtra("EXTRA_KEY_EMPTY_TEXT", context.getString(R.string.thesaurus_nothing_found))
                .putExtra(EXTRA_KEY_POSITION, index)
                .putExtra(EXTRA_KEY_AMOUNT, amount.toPlainString())
                .putExtra(
                    EXTRA_KEY_TAKEN_CODES,
                    items.filter { it.index != index && it.code.isNotEmpty() }.map { it.code }.toTypedArray()
                )
    }

    /** The rows of the reference book less those the list's other rows already hold. */
    override fun showItems(items: List<ListItem>) {
        val taken = intent.getStringArrayExtra(EXTRA_KEY_TAKEN_CODES)?.toSet().orEmpty()
        super.showItems(if (taken.isEmpty()) items else items.filterNot { it is ThesaurusModel && (it.id in taken || it.code in taken) })
    }

    companion object {
        const val EXTRA_KEY_POSITION = "EXTRA_KEY_PURPOSE_ITEM_POSITION"
        const val EXTRA_KEY_AMOUNT = "EXTRA_KEY_PURPOSE_ITEM_AMOUNT"
        const val EXTRA_KEY_TAKEN_CODES = "EXTRA_KEY_PURPOSE_TAKEN_CODES"

        @JvmField
        val launcher = IntentBuilder()
    }
}
