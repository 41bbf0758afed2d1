package com.melrinia.mobile.presentation.feature.thesaurus.screens.employee

import android.content.Context
import android.content.Intent
import app.settings2.ThesaurusType
import com.melrinia.mobile.R
import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity

/**
 * Picks one of the client's employees from the employee reference book (EMPLOYEE), for the person
 * of a cash request; the pick comes back as EXTRA_KEY_THESAURUS_MODEL. Callers build the intent
 * through launcher.
 */
class EmployeeThesaurusActivity : FullScreenThesaurusActivity() {

    /** Builds the intent that opens this screen. */
    class IntentBuilder {
        fun createIntent(context: Context): Intent =
            Intent(context, EmployeeThesaurusActivity::class.java)
                .putExtra("EXTRA_KEY_THESAURUS_TYPE", ThesaurusType.EMPLOYEE)
                .putExtra("EXTRA_KEY_TOOLBAR_TITLE", context.getString(R.string.employee_thesaurus_title))
                .putExtra("EXTRA_KEY_TOOLBAR_SEARCH_HINT", context.getString(R.string.thesaurus_search))
                .putExtra("EXTRA_KEY_EMPTY_TEXT", context.getString(R.string.thesaurus_nothing_found))
    }

    companion object {
        @JvmField
        val launcher = IntentBuilder()
    }
}
