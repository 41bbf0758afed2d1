/*
 * Turns nullable HTML into a Spannable. A null input gives
 * SpannableString.valueOf(String.resolve()), and any other input is parsed in compact mode, with
 * images loaded through HtmlImageGetter.
 */
package app.ui.util

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import extensions.resolve

object HtmlUtils {
    /**
     * Replaces left/right text alignment with start/end before parsing the html.
     */
    @JvmStatic
    fun htmlToSpannable(
        context: Context,
        html: String?,
    ): Spannable {

        if (html == null) {
            return SpannableString.valueOf(String.resolve())
        }
        // Only these exact spellings change, so "text-align: left" with a space is left as it is.
        val h1 = html
            .replace(
                oldValue = "text-align:left",
                newValue = "text-align:start",
            )
            .replace(
                oldValue = "text-align:right",
                newValue = "text-align:end",
            )

        val spanned = Html.fromHtml(
            h1,
            Html.FROM_HTML_MODE_COMPACT,
            HtmlImageGetter(context),
            null,
        )
        return spanned as Spannable
    }
}
