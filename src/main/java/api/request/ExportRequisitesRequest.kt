/*
 * Holds a requisites export with output type, locale, print flag and data, and equals and hashCode
 * use all four fields.
 */
package api.request

class ExportRequisitesRequest(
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
        other as ExportRequisitesRequest
        if (exportData != other.exportData) return false
        if (locale != other.locale) return false
        if (print != other.print) return false
        if (exportType != other.exportType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = exportData.hashCode()
        result = 31 * result + locale.hashCode()
        // A true print flag adds 1231 and false adds 1237 here. The sum is then multiplied by 31
        // before exportType joins.
        result = 31 * result + print.hashCode()
        result = 31 * result + exportType.hashCode()
        return result
    }
}
