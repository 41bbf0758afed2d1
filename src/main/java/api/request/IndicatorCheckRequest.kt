/*
 * Wraps a single inn string, so two requests are equal and hash alike exactly when their inn
 * values match.
 */
package api.request

class IndicatorCheckRequest(val inn: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as IndicatorCheckRequest
        if (inn != other.inn) return false
        return true
    }

    override fun hashCode(): Int {
        return inn.hashCode()
    }
}
