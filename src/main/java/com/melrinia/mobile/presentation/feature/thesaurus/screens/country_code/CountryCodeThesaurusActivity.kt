package com.melrinia.mobile.presentation.feature.thesaurus.screens.country_code

import android.content.Context
import android.content.Intent
import app.settings2.ThesaurusType
import com.melrinia.mobile.R
import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity

/**
 * Picks a country (its code) from the country reference book (COUNTRY); the pick comes back as
 * EXTRA_KEY_THESAURUS_MODEL.
 */
class CountryCodeThesaurusActivity : FullScreenThesaurusActivity() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent =
            Intent(context, CountryCodeThesaurusActivity::class.java)
                .putExtra("EXTRA_KEY_THESAURUS_TYPE", ThesaurusType.COUNTRY)
                .putExtra("EXTRA_KEY_TOOLBAR_TITLE", context.getString(R.string.country_code_title))
                .putExtra("EXTRA_KEY_TOOLBAR_SEARCH_HINT", context.getString(R.string.thesaurus_search))
                .putExtra("EXTRA_KEY_EMPTY_TEXT", context.getString(R.string.thesaurus_nothing_found))

        /** createIntent under the name the recipient forms use. */
        @JvmStatic
        fun newIntent(context: Context): Intent = createIntent(context)
    }
}
