@file:JvmName("B2bTransferExtensions")

package extensions

import android.text.Html
import app.error.AppError

/** The empty string. */
fun String.Companion.empty(): String = ""

/** This text, or default when it is null. */
fun String?.orDefault(default: String): String = this ?: default

/** The plain text of an HTML fragment (tags dropped, entities decoded). */
fun String.parseHtml(): String = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY).toString().trim()

/** The map with every value as text (null values dropped). */
fun Map<String, Any?>.toStringMap(): Map<String, String> =
    entries.mapNotNull { (key, value) -> value?.let { key to it.toString() } }.toMap()

/** The error to show the user: the bank's message for it, or defaultMessageRes when it has none. */
fun Throwable.toUserMessage(defaultMessageRes: Int): AppError = ThrowableMapper.toAppError(this, defaultMessageRes)
