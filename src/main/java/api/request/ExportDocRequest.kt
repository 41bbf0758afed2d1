/*
 * Holds one document export keyed by filterId, plus output type, locale, print flag and data.
 * Equality and hash use all five fields.
 */
package api.request

class ExportDocRequest(
    val filterId: String,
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
        other as ExportDocRequest
        if (exportData != other.exportData) return false
        if (locale != other.locale) return false
        if (print != other.print) return false
        if (exportType != other.exportType) return false
        if (filterId != other.filterId) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash folds fields in the order equals checks them, starting from exportData. Each
        // step takes 31 times the sum so far and adds the next field's hash.
        var result = exportData.hashCode()
        result = 31 * result + locale.hashCode()
        result = 31 * result + print.hashCode()
        result = 31 * result + exportType.hashCode()
        result = 31 * result + filterId.hashCode()
        return result
    }
}
