/*
 * Identifies one document by type and docId, with equals and hashCode built from both, so equal
 * pairs work as the same map key.
 */
package api.request

class DocRequest(val type: String, val docId: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DocRequest
        if (type != other.type) return false
        if (docId != other.docId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + docId.hashCode()
        return result
    }
}
