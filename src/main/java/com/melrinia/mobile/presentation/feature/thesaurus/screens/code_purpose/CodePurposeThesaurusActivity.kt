/*
 * Opens the generic full-screen reference book on the payment purpose code book, with this
 * screen's title, search hint and no-results text. The class adds no behaviour of its own, so what
 * it shows comes from the extras createIntent puts in.
 */
package com.melrinia.mobile.presentation.feature.thesaurus.screens.code_purpose

import android.content.Context
import android.content.Intent
import app.settings2.ThesaurusType
import com.melrinia.mobile.R
import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity

/**
 * Picks a payment purpose code from its reference book (CODE_PURPOSE); the pick comes back as
 * EXTRA_KEY_THESAURUS_MODEL.
 */
class CodePurposeThesaurusActivity : FullScreenThesaurusActivity() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent =
            Intent(context, CodePurposeThesaurusActivity::class.java)
                .putExtra("EXTRA_KEY_THESAURUS_TYPE", ThesaurusType.CODE_PURPOSE)
                .putExtra("EXTRA_KEY_TOOLBAR_TITLE", context.getString(R.string.code_purpose_title))
                .putExtra("EXTRA_KEY_TOOLBAR_SEARCH_HINT", context.getString(R.string.thesaurus_search))
                .putExtra("EXTRA_KEY_EMPTY_TEXT", context.getString(R.string.thesaurus_nothing_found))
    }
}
