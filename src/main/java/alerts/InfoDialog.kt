package alerts

/**
 * Kotlin entry to [infodialog.InfoDialog] for callers that name its parts: an optional title, the
 * message and the button's text (OK when none).
 */
object InfoDialog {
    fun newInstance(
        title: String? = null,
        message: String,
        confirmText: String? = null,
        cancelable: Boolean = false
    ): infodialog.InfoDialog = infodialog.InfoDialog.INSTANCE.newInstance(title, message, confirmText, cancelable)
}
