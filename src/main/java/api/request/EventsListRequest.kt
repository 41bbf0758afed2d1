/*
 * Describes one page of an event search: category, document types, text query, account, date
 * range, start index and page size, plus a light-client flag. Equality and hash cover every field.
 */
package api.request

import app.document.DocumentTypeMapper
import app.settings2.EventCategory
import java.util.Date

/**
 * pageSize has no default, so a caller that keeps the earlier defaults must pass it by name, for
 * example EventsListRequest(pageSize = 20).
 */
class EventsListRequest(
    val category: EventCategory = EventCategory.ALL,
    val docType: List<String> = DocumentTypeMapper.defaultDocTypes(),
    var firstIndex: Int = 0,
    val searchQuery: String? = null,
    val accountId: String? = null,
    val bdate: Date? = null,
    val edate: Date? = null,
    val pageSize: Int,
    val weblite: Boolean = true
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as EventsListRequest
        if (category != other.category) return false
        // List equality compares elements in order, so the same types in another order count as a
        // different request.
        if (docType != other.docType) return false
        if (firstIndex != other.firstIndex) return false
        if (searchQuery != other.searchQuery) return false
        if (accountId != other.accountId) return false
        if (bdate != other.bdate) return false
        if (edate != other.edate) return false
        if (pageSize != other.pageSize) return false
        return weblite == other.weblite
    }

    override fun hashCode(): Int {
        var result = category.hashCode()
        result = 31 * result + docType.hashCode()
        result = 31 * result + firstIndex
        result = 31 * result + (searchQuery?.hashCode() ?: 0)
        result = 31 * result + (accountId?.hashCode() ?: 0)
        result = 31 * result + (bdate?.hashCode() ?: 0)
        result = 31 * result + (edate?.hashCode() ?: 0)
        result = 31 * result + pageSize.hashCode()
        result = 31 * result + weblite.hashCode()
        return result
    }

    /** The document types under the name SearchFetcher reads them by. */
    fun getDocTypes(): List<String> = docType

    /** The light-client flag under the name SearchFetcher reads it by. */
    fun getFilter(): Boolean = weblite
}
