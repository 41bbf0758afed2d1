/*
 * Holds a print-form statement export: output type, locale, print flag and export data, with
 * equals and hash over all four.
 */
package api.request

class ExportPrintFormStatementRequest(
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
        other as ExportPrintFormStatementRequest
        if (exportData != other.exportData) return false
        if (locale != other.locale) return false
        if (print != other.print) return false
        if (exportType != other.exportType) return false
        return true
    }

    override fun hashCode(): Int {
        // Requests that equals finds equal get the same hash here, since every compared field
        // feeds it.
        var result = exportData.hashCode()
        result = 31 * result + locale.hashCode()
        result = 31 * result + print.hashCode()
        result = 31 * result + exportType.hashCode()
        return result
    }
}
