/*
 * Pairs a type with a RefsFilterRequest body. equals and hashCode use both, so matching content
 * gives matching requests.
 */
package api.request

class ThesaurusFilteredRequest(val type: String, val body: RefsFilterRequest) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ThesaurusFilteredRequest
        if (type != other.type) return false
        if (body != other.body) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + body.hashCode()
        return result
    }
}
