/*
 * Identifies one operation by bic, account, operationId and operationDate, with equality and hash
 * over all four.
 */
package api.request

import java.util.Date

class OperationRequest(
    val bic: String,
    val account: String,
    val operationId: String,
    val operationDate: Date
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as OperationRequest
        if (bic != other.bic) return false
        if (account != other.account) return false
        if (operationId != other.operationId) return false
        if (operationDate != other.operationDate) return false
        return true
    }

    override fun hashCode(): Int {
        var result = bic.hashCode()
        result = 31 * result + account.hashCode()
        result = 31 * result + operationId.hashCode()
        // operationDate is the caller's mutable Date, kept as passed, so changing that Date
        // afterwards changes this request's equals and hashCode.
        result = 31 * result + operationDate.hashCode()
        return result
    }
}
