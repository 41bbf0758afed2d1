package com.melrinia.mobile.presentation.feature.thesaurus.screens.kbk

import android.content.Context
import android.content.Intent
import app.settings2.ThesaurusType
import com.melrinia.mobile.R
import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity
import items.ListItem
import models.ThesaurusModel
import payment.document2.PaymentDocument

/**
 * Picks a budget classification code from the KBK reference book; the code the document holds now
 * is listed first. The pick comes back as EXTRA_KEY_THESAURUS_MODEL. Callers build the intent
 * through launcher.
 */
class KbkThesaurusActivity : FullScreenThesaurusActivity() {

    /** Builds the intent that opens this screen for the given document. */
    class IntentBuilder {
        fun createIntent(context: Context, document: PaymentDocument): Intent =
            Intent(context, KbkThesaurusActivity::class.java)
                .putExtra("EXTRA_KEY_THESAURUS_TYPE", ThesaurusType.KBK)
                .putExtra("EXTRA_KEY_TOOLBAR_TITLE", context.getString(R.string.kbk_thesaurus_title))
                .putExtra("EXTRA_KEY_TOOLBAR_SEARCH_HINT", context.getString(R.string.thesaurus_search))
                .putExtra("EXTRA_KEY_EMPTY_TEXT", context.getString(R.string.thesaurus_nothing_found))
                .putExtra(EXTRA_KEY_KBK, document.chargeKbk.value.orEmpty())
    }

    /** The document's current code first, the others in the order the reference book gives them. */
    override fun showItems(items: List<ListItem>) {
        val kbk = intent.getStringExtra(EXTRA_KEY_KBK).orEmpty()
        if (kbk.isEmpty()) {
            super.showItems(items)
            return
        }
        val (current, others) = items.partition { it is ThesaurusModel && (it.code == kbk || it.id == kbk) }
        super.showItems(current + others)
    }

    companion object {
        const val EXTRA_KEY_KBK = "EXTRA_KEY_KBK"

        @JvmField
        val launcher = IntentBuilder()
    }
}
