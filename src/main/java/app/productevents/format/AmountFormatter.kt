package app.productevents.format

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import java.math.BigDecimal

/**
 * The coloured amount of a feed row (app.ui.util.AmountFormatter.format) with Kotlin parameters,
 * so rows can name its arguments: whole part in textColor, the rest and the currency in
 * deletedColor, fallbackSign shown when the amount carries none; no amount gives an empty text.
 */
object AmountFormatter {
    fun format(
        context: Context,
        amount: BigDecimal?,
        currency: String? = "RUB",
        textColor: Int = 0,
        deletedColor: Int = 0,
        fallbackSign: String? = null,
    ): Spannable = app.ui.util.AmountFormatter.format(context, amount, currency, textColor, deletedColor, fallbackSign)
        ?: SpannableString("")
}
