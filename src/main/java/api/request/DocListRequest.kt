/*
 * Carries a document type and a DocFilterRequest body as a value object. equals and hashCode
 * compare both fields, so requests built separately with the same content match.
 */
package api.request

class DocListRequest(val type: String, val body: DocFilterRequest) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DocListRequest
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
