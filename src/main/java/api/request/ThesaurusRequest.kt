/*
 * Names one reference by refName, with equality and hash decided by that string alone.
 */
package api.request

class ThesaurusRequest(val refName: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ThesaurusRequest
        if (refName != other.refName) return false
        return true
    }

    override fun hashCode(): Int {
        // Multiplying by 31 keeps equal refNames at equal hashes and does not change which
        // requests are equal.
        return refName.hashCode() * 31
    }
}
