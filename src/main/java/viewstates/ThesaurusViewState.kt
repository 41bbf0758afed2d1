package viewstates

import app.profile.PaymentType
import app.settings2.ThesaurusType

/**
 * What the full-screen thesaurus shows: toolbar title and search hint, the list sections, which
 * thesaurus is searched and the text shown when nothing is found; for the payer statuses
 * (CHARGE_CREATOR), the payment's kind and whether it is an own transfer.
 */
data class ThesaurusViewState(
    val toolbarTitle: String,
    val toolbarSearchHint: String,
    val items: Array<ThesaurusSectionItem>,
    val thesaurusType: ThesaurusType,
    val emptyText: String,
    val paymentType: PaymentType? = null,
    val isOwn: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThesaurusViewState) return false
        return toolbarTitle == other.toolbarTitle &&
            toolbarSearchHint == other.toolbarSearchHint &&
            items.contentEquals(other.items) &&
            thesaurusType == other.thesaurusType &&
            emptyText == other.emptyText &&
            paymentType == other.paymentType &&
            isOwn == other.isOwn
    }

    override fun hashCode(): Int {
        var result = toolbarTitle.hashCode()
        result = 31 * result + toolbarSearchHint.hashCode()
        result = 31 * result + items.contentHashCode()
        result = 31 * result + thesaurusType.hashCode()
        result = 31 * result + emptyText.hashCode()
        result = 31 * result + (paymentType?.hashCode() ?: 0)
        result = 31 * result + isOwn.hashCode()
        return result
    }
}
