/*
 * Holds an export of type, locale, print flag and data, compared and hashed by all four fields.
 */
package api.request

/**
 * With no isPrint() here, Java code reads the flag through the Kotlin getter getPrint(), not the
 * isPrint() its sibling export requests offer.
 */
class ExportObdeDexRequest(
    val exportType: String,
    val locale: String,
    val print: Boolean,
    val exportData: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ExportObdeDexRequest
        if (exportData != other.exportData) return false
        if (locale != other.locale) return false
        if (print != other.print) return false
        if (exportType != other.exportType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = exportData.hashCode()
        result = 31 * result + locale.hashCode()
        result = 31 * result + print.hashCode()
        result = 31 * result + exportType.hashCode()
        return result
    }
}
