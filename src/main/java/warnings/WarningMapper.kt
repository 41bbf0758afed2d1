package warnings

import warning.WarningItem

/**
 * Maps one warning of the bank's document check (its key and text) to the item the warnings
 * dialog shows: the text (the key when the text is missing).
 */
object WarningMapper {
    fun map(warning: Map.Entry<String, String?>): WarningItem = WarningItem(warning.value ?: warning.key)
}
