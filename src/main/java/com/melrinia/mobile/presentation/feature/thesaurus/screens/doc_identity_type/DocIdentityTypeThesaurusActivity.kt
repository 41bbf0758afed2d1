package com.melrinia.mobile.presentation.feature.thesaurus.screens.doc_identity_type

import android.content.Context
import android.content.Intent
import app.settings2.ThesaurusType
import com.melrinia.mobile.R
import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity

/**
 * Picks the kind of an identity document from the identity document reference book
 * (IDENTITY_TYPE); the pick comes back as EXTRA_KEY_THESAURUS_MODEL.
 */
class DocIdentityTypeThesaurusActivity : FullScreenThesaurusActivity() {

    /** Builds the intent that opens this screen (the cash request's document kind picker). */
    class IntentBuilder {
        fun createIntent(context: Context): Intent = DocIdentityTypeThesaurusActivity.createIntent(context)
    }

    companion object {
        @JvmField
        val launcher = IntentBuilder()

        @JvmStatic
        fun createIntent(context: Context): Intent =
            Intent(context, DocIdentityTypeThesaurusActivity::class.java)
                .putExtra("EXTRA_KEY_THESAURUS_TYPE", ThesaurusType.IDENTITY_TYPE)
                .putExtra("EXTRA_KEY_TOOLBAR_TITLE", context.getString(R.string.doc_identity_type_title))
                .putExtra("EXTRA_KEY_TOOLBAR_SEARCH_HINT", context.getString(R.string.thesaurus_search))
                .putExtra("EXTRA_KEY_EMPTY_TEXT", context.getString(R.string.thesaurus_nothing_found))
    }
}
