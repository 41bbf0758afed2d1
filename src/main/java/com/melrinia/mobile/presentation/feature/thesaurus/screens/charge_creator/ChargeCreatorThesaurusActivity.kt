package com.melrinia.mobile.presentation.feature.thesaurus.screens.charge_creator

import android.content.Context
import android.content.Intent
import app.profile.PaymentType
import app.settings2.ThesaurusType
import com.melrinia.mobile.R
import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity
import viewstates.ThesaurusViewState

/**
 * Picks the payer status (the charge creator code) of a budget / customs payment from the
 * CHARGE_CREATOR reference book; the pick comes back as EXTRA_KEY_THESAURUS_MODEL, with the payment
 * kind (EXTRA_KEY_PAYMENT_TYPE) and whether the payment is an own transfer (EXTRA_KEY_IS_OWN) the
 * intent carries. Callers build the intent through launcher.
 */
class ChargeCreatorThesaurusActivity : FullScreenThesaurusActivity() {

    /** The payment kind and own transfer the intent carries, so the statuses listed are those for them. */
    override fun buildViewState(): ThesaurusViewState = super.buildViewState().copy(
        paymentType = intent.getStringExtra(EXTRA_KEY_PAYMENT_TYPE)?.let { PaymentType.valueOf(it) },
        isOwn = intent.getBooleanExtra(EXTRA_KEY_IS_OWN, false)
    )

    /** Builds the intent that opens this screen for a payment of the given kind. */
    class IntentBuilder {
        fun createIntent(context: Context, paymentType: PaymentType, isOwn: Boolean): Intent =
            Intent(context, ChargeCreatorThesaurusActivity::class.java)
                .putExtra("EXTRA_KEY_THESAURUS_TYPE", ThesaurusType.CHARGE_CREATOR)
                .putExtra("EXTRA_KEY_TOOLBAR_TITLE", context.getString(R.string.wizard_step_charge_creator))
                .putExtra("EXTRA_KEY_TOOLBAR_SEARCH_HINT", context.getString(R.string.thesaurus_search))
                .putExtra("EXTRA_KEY_EMPTY_TEXT", context.getString(R.string.thesaurus_nothing_found))
                .putExtra(EXTRA_KEY_PAYMENT_TYPE, paymentType.name)
                .putExtra(EXTRA_KEY_IS_OWN, isOwn)
    }

    companion object {
        const val EXTRA_KEY_PAYMENT_TYPE = "EXTRA_KEY_PAYMENT_TYPE"
        const val EXTRA_KEY_IS_OWN = "EXTRA_KEY_IS_OWN"

        @JvmField
        val launcher = IntentBuilder()
    }
}
