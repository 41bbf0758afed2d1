package com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_branches

import android.content.Context
import android.content.Intent
import app.settings2.ThesaurusType
import com.melrinia.mobile.R
import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity
import items.ListItem
import models.ThesaurusModel

/**
 * Picks a branch of the bank from the branch reference book (BRANCHES), for the branch where a
 * cash request is served; the branch the document holds now is listed first. The pick comes back
 * as EXTRA_KEY_THESAURUS_MODEL. Callers build the intent through launcher.
 */
class BankBranchesThesaurusActivity : FullScreenThesaurusActivity() {

    /** Builds the intent that opens this screen; branchId is the document's current branch (may be empty). */
    class IntentBuilder {
        fun createIntent(context: Context, branchId: String?): Intent =
            Intent(context, BankBranchesThesaurusActivity::class.java)
                .putExtra("EXTRA_KEY_THESAURUS_TYPE", ThesaurusType.BRANCHES)
                .putExtra("EXTRA_KEY_TOOLBAR_TITLE", context.getString(R.string.bank_branches_thesaurus_title))
                .putExtra("EXTRA_KEY_TOOLBAR_SEARCH_HINT", context.getString(R.string.thesaurus_search))
                .putExtra("EXTRA_KEY_EMPTY_TEXT", context.getString(R.string.thesaurus_nothing_found))
                .putExtra(EXTRA_KEY_BRANCH_ID, branchId.orEmpty())
    }

    /** The current branch first, the others in the order the reference book gives them. */
    override fun showItems(items: List<ListItem>) {
        val branchId = intent.getStringExtra(EXTRA_KEY_BRANCH_ID).orEmpty()
        if (branchId.isEmpty()) {
            super.showItems(items)
            return
        }
        val (current, others) = items.partition { it is ThesaurusModel && (it.id == branchId || it.code == branchId) }
        super.showItems(current + others)
    }

    companion object {
        const val EXTRA_KEY_BRANCH_ID = "EXTRA_KEY_BRANCH_ID"

        @JvmField
        val launcher = IntentBuilder()
    }
}
