package formatting

import java.math.RoundingMode

/**
 * Rewrites number text to a fixed number of fraction digits ("120,5" with 2 digits gives "120.50").
 * Spaces are dropped and a comma is read as the decimal point; text that is no number is left as it is.
 */
object NumberFormatter {
    fun format(value: String, fractionDigits: Int): String {
        val number = value.filterNot { it.isWhitespace() }.replace(',', '.').toBigDecimalOrNull() ?: return value
        return number.setScale(fractionDigits, RoundingMode.HALF_EVEN).toPlainString()
    }
}
