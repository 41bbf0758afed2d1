/*
 * Holds one credit-info export: output type, locale, a print flag and the data to export, compared
 * and hashed by all four fields.
 */
package api.request

class ExportCreditInfoRequest(
    val exportType: String,
    val locale: String,
    val print: Boolean,
    val exportData: String
) {

    /** The print flag under the name Java callers read it by, as on the other export requests. */
    fun isPrint(): Boolean = print

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ExportCreditInfoRequest
        if (exportType != other.exportType) return false
        if (locale != other.locale) return false
        if (print != other.print) return false
        if (exportData != other.exportData) return false
        return true
    }

    override fun hashCode(): Int {
        var result = exportType.hashCode()
        result = 31 * result + locale.hashCode()
        // Boolean hashCode is 1231 for true and 1237 for false, so the print flag alone changes
        // the hash.
        result = 31 * result + print.hashCode()
        result = 31 * result + exportData.hashCode()
        return result
    }
}
