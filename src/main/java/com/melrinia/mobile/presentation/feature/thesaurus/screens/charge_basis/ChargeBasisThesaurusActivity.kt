package com.melrinia.mobile.presentation.feature.thesaurus.screens.charge_basis

import android.content.Context
import android.content.Intent
import app.settings2.ThesaurusType
import com.melrinia.mobile.R
import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity

/**
 * Picks the basis of a budget / customs payment from the payment basis reference book
 * (CHARGE_BASIS); the pick comes back as EXTRA_KEY_THESAURUS_MODEL. Callers build the intent
 * through launcher.
 */
class ChargeBasisThesaurusActivity : FullScreenThesaurusActivity() {

    /** Builds the intent that opens this screen. */
    class IntentBuilder {
        fun createIntent(context: Context): Intent =
            Intent(context, ChargeBasisThesaurusActivity::class.java)
                .putExtra("EXTRA_KEY_THESAURUS_TYPE", ThesaurusType.CHARGE_BASIS)
                .putExtra("EXTRA_KEY_TOOLBAR_TITLE", context.getString(R.string.wizard_step_charge_basis))
                .putExtra("EXTRA_KEY_TOOLBAR_SEARCH_HINT", context.getString(R.string.thesaurus_search))
                .putExtra("EXTRA_KEY_EMPTY_TEXT", context.getString(R.string.thesaurus_nothing_found))
    }

    companion object {
        @JvmField
        val launcher = IntentBuilder()
    }
}
